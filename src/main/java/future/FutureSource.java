package future;

/** Attaches the completer of a new future and names that future for its toString. */
public interface FutureSource {
    Object attachCompleter(FutureCompleter completer);
}
