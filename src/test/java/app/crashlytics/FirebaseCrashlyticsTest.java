/*
 * Drives FirebaseCrashlytics and inspects its core's fields directly: the collection state's task
 * source, and the receipt's metadata and logs. The first test uses getInstance. The second builds
 * a fresh instance over a new CrashlyticsCore, so exactly one log line exists after one log call.
 */
package app.crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import core.CrashlyticsCore;

import java.util.concurrent.atomic.AtomicMarkableReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's Crashlytics entry point over the in-memory Crashlytics stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseCrashlyticsTest {

    /**
     * Reaches into the core's collection state for its task source. The cast to
     * TaskCompletionSource is needed to get at its task.
     */
    private static Task<?> pendingTask(FirebaseCrashlytics crashlytics) {
        return ((TaskCompletionSource<?>) crashlytics.core.collectionState.taskSource).getTask();
    }

    @Test
    public void collectionChoiceIsPersistedAndReleasesTheWaitingTaskOnlyWhenOn() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Held before any switch, so the test can show that this exact task is the one completed
        // when collection is turned on.
        Task<?> waiting = pendingTask(crashlytics);

        crashlytics.setCollectionEnabled(false);
        // The choice is persisted in SharedPreferences. Because the default passed here is true, a
        // missing key would also fail this check.
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
                .getBoolean("firebase_crashlytics_collection_enabled", true));
        assertFalse(waiting.isComplete());

        crashlytics.setCollectionEnabled(true);
        assertTrue(waiting.isComplete());

        // Switching off again starts a fresh task for those who wait from now on.
        crashlytics.setCollectionEnabled(false);
        assertFalse(pendingTask(crashlytics).isComplete());
        assertTrue(waiting.isComplete());
    }

    @Test
    public void userIdIsStoredTrimmedAndLogLinesAreKept() {
        FirebaseCrashlytics crashlytics = new FirebaseCrashlytics(new CrashlyticsCore());
        crashlytics.setUserId("  user-7  ");
        // The id is kept in an AtomicMarkableReference, so its reference is read to see the
        // trimmed value.
        assertEquals("user-7", ((AtomicMarkableReference<?>) crashlytics.core.receipt.metadata.userId).getReference());

        crashlytics.log("opened receipt");
        assertEquals(1, crashlytics.core.receipt.logs.size());
        // The stored line has text before the message, so only its ending is compared.
        assertTrue(crashlytics.core.receipt.logs.get(0).endsWith(" opened receipt"));
    }
}
