package launching;

/** Takes the error that ended a launched job (ActionDispatcher kind 4 hands it on). */
public interface ErrorHandler {
    void handle(Throwable error);
}
