package app.data;

/** A source of items that a kind-1 app.flow.LongBitSet holds (it requires one that is not null). */
public interface DataSource {
}
