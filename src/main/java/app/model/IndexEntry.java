package app.model;

import java.util.Objects;

/** One "key;value" line of an index asset (the licences list: a library's name and its licence). */
public final class IndexEntry {
    public final String key;
    public final String value;

    public IndexEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexEntry)) {
            return false;
        }
        IndexEntry that = (IndexEntry) other;
        return Objects.equals(key, that.key) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    @Override
    public String toString() {
        return "IndexEntry(key=" + key + ", value=" + value + ")";
    }
}
