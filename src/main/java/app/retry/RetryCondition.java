package app.retry;

/** Whether the retrying that a kind-4 app.flow.LongBitSet times is active. */
public interface RetryCondition {
    boolean isActive();
}
