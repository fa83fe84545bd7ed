/*
 * Part of the Crashlytics stand-in (see core.CrashlyticsCore): the write of changed metadata,
 * which here only clears the changed mark of the user id (there is no disk to write to).
 */
package work;

import java.util.concurrent.atomic.AtomicMarkableReference;

import metadata.MetadataStore;

public final class MetadataRunnable implements Runnable {
    /** 4: the user id. */
    private final int kind;
    private final MetadataStore store;

    public MetadataRunnable(int kind, MetadataStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public void run() {
        @SuppressWarnings("unchecked")
        AtomicMarkableReference<Object> userId = (AtomicMarkableReference<Object>) store.userId;
        synchronized (userId) {
            userId.attemptMark(userId.getReference(), false);
        }
    }
}
