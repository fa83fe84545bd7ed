/*
 * Value object holding a library name, a Firelog switch and a Firelog event type, with equals and
 * hashCode over all three fields.
 */
package app.flow;

public final class LoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggingOptions(int firelogEventType, String libraryName, boolean enableFirelog) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoggingOptions) {
            LoggingOptions other = (LoggingOptions) obj;
            // libraryName must be non-null, because both equals and hashCode dereference it.
            boolean sameName = this.libraryName.equals(other.libraryName);
            if (sameName && this.enableFirelog == other.enableFirelog) {
                if (this.firelogEventType == other.firelogEventType) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false; each step folds the next
        // field in with the odd multiplier 1000003, so options that are equal always hash equally.
        int hash = ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231);
        return (hash * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=" + this.enableFirelog + ", firelogEventType=" + this.firelogEventType + "}";
    }
}
