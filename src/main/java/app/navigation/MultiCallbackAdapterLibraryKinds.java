/*
 * Holds one kind number and one target object and serves many callback interfaces at once, each
 * method casting the target to whatever type that interface's kinds need. Methods with a switch
 * pick their branch by kind, while the others use the target the same way for every kind. The work
 * spans several areas: encoding payloads to bytes, chaining and describing futures, setting output
 * rotations, running event-store database transactions, handling image-reader callbacks, and
 * forwarding surface demands, bundle results and task results. A target of the wrong type for a
 * kind shows up as a ClassCastException inside the called method.
 */
package app.navigation;

import com.google.android.gms.tasks.Task;
import java.util.Map;
import com.google.android.gms.tasks.Tasks;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.camera.core.impl.S_2;
import androidx.camera.core.impl.T_2;
import app.camera.processing.OutputNode;
import app.camera.processing.OutputSpec;
import app.camera.processing.OutputSurfaceHandle;
import app.camera.processing.SettableResult;
import app.camera.wrapper.CaptureFailure;
import app.camera.wrapper.ImageQueue;
import app.camera.wrapper.IndexedTask;
import app.camera.wrapper.SessionHandle;
import app.camera.wrapper.SurfaceDemand;
import app.camera.wrapper.TransformInfo;
import app.camera.wrapper.TransformObserver;
import app.completer.FutureCompleter;
import app.completer.FutureResolver;
import app.cursor.CursorHandler;
import app.events.MetricsSnapshot;
import app.eventstore.EventStore;
import app.eventstore.StoreCursorCallback;
import app.executors.TaskExecutor;
import app.fetch.DataFetcher;
import app.fetch.IndexedFunction;
import app.fetchdata.FetchRequest;
import app.flow.DebugLog;
import app.flow.ExecutorProvider;
import app.fragmentresult.BundleResultListener;
import kotlin.jvm.functions.Function2;
import app.futures.AsyncTransform;
import app.futures.FutureChains;
import app.geometry.GeometryConstants;
import app.guard.GuardedWork;
import app.jobs.PreviewHost;
import app.jobs.PreviewTask;
import app.jobs.TexturePreview;
import app.model.TextEncodings;
import app.pending.PendingResult;
import app.query.LoaderFunction;
import app.steps.StepInput;
import app.steps.StepResult;
import app.steps.ValueSource;
import app.sync2.Payload;
import app.sync2.PayloadEncoder;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Continuation;
import app.transform.ValueTransformer;
import app.transport.TransportKey;
import app.upload.MetricsUploader;
import app.upload.TransportRescheduler;
import java.util.HashMap;
import java.util.Set;
import app.binder.BinderStub;
import app.dynamic.WrappedObject;
import app.dynamic.WrappedObjects;
import app.maps.errors.RemoteCallFailure;
import app.maps.internal.MarkerDelegate;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.model.Marker;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * callback interfaces of {@link MultiCallbackAdapter} that no app code reaches. App files create
 * the adapter only as {@code new MultiCallbackAdapter(0|5|10|16|17|18|19, ...)} and hand it on as a
 * window-insets listener, an activity-result callback, a task completion listener, a marker click
 * listener and a zoom callback; none of the methods below serves those kinds. They are the
 * libraries' own work, done by the real libraries on the build: CameraX's surface request and
 * image-reader callbacks (image queue kind 3, latest-image close), its rotation observer, surface
 * futures and future completers (kinds 6, 11, 12, 15, 20, 24), the fragment-result forwarding to a
 * Kotlin function, the Play services task continuations, and datatransport's payload encoding and
 * event-store work (kinds 25, 26, 27 and rescheduling). Moved here unchanged from
 * MultiCallbackAdapter, with the imports that only they use.
 */
final class MultiCallbackAdapterLibraryKinds implements B.E_2, S_2, FutureResolver, Continuation,
        SuccessContinuation, TransformObserver, BundleResultListener, AsyncTransform, ValueTransformer, GuardedWork {
    final int kind;
    final Object target;

    /**
     * Stores both values without checking them, so any mismatch between kind and target type only
     * appears when a callback runs.
     */
    MultiCallbackAdapterLibraryKinds(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Same for every kind: the payload is encoded by the shared encoder, and the encoded form is
     * turned into bytes with the default charset.
     */
    @Override
    public Object transform(Object object) {
        Payload payload = (Payload) object;
        return PayloadEncoder.shared.encode(payload).getBytes(TextEncodings.DEFAULT_CHARSET);
    }

    @Override
    public PendingResult apply(Object object) {
        // The argument is a Void and is never used. Kind 15 returns the session's ready future,
        // and every other kind treats the target as a PreviewHost and waits for its surface.
        int n = this.kind;
        Void unused = (Void)object;
        switch (n) {
            case 15: {
                SessionHandle sessionHandle = (SessionHandle) this.target;
                return sessionHandle.readyFuture;
            }
        }

        PreviewHost previewHost = (PreviewHost) this.target;
        return previewHost.surfaceSource.awaitSurface();
    }

    /**
     * The target is read as a map from output spec to output node, and every node gets a rotation
     * from the same TransformInfo.
     */
    @Override
    public final void updateRotations(TransformInfo info) {
        for (Map.Entry<OutputSpec, OutputNode> entry : (Set<Map.Entry<OutputSpec, OutputNode>>) ((Map) this.target).entrySet()) {
            // Example: rotationDegrees 90 and rotationOffset 270 give -180, which the normalizing
            // step turns into (-180 % 360 + 360) % 360 = 180.
            int offset = info.rotationDegrees - ((OutputSpec)entry.getKey()).rotationOffset;
            if (((OutputSpec)entry.getKey()).mirrored) {
                // Mirroring negates the offset before normalizing, so 90 becomes -90 and then 270.
                offset = -offset;
            }
            RectF referenceRect = GeometryConstants.REFERENCE_RECT;
            // Normalize into the range [0, 360)
            int outputRotationDegrees = (offset % 360 + 360) % 360;
            ((OutputNode)entry.getValue()).setRotation(outputRotationDegrees, -1);
        }
    }

    /**
     * Kinds 25 to 27 each run inside a transaction whose endTransaction sits in finally. If a step
     * throws before setTransactionSuccessful, SQLite rolls back the whole transaction.
     */
    @Override
    public Object runGuarded() {
        Object object = this.target;
        switch (this.kind) {
            case 25: {
                EventStore eventStore = (EventStore) object;
                int snapshotDefault = MetricsSnapshot.DEFAULT_VALUE;
                IndexedFunction function = new IndexedFunction(12);
                HashMap hashMap = new HashMap<>();
                SQLiteDatabase sQLiteDatabase = eventStore.getDatabase();
                sQLiteDatabase.beginTransaction();
                try {
                    // The dropped-event rows are read through a CursorHandler that fills the map
                    // with the help of the IndexedFunction, and the snapshot it builds is the
                    // result.
                    MetricsSnapshot snapshot = (MetricsSnapshot) EventStore.withCursor(sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(eventStore, (Map)hashMap, function, 11));
                    sQLiteDatabase.setTransactionSuccessful();
                    return snapshot;
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }
            }
            case 26: {
                EventStore eventStore = (EventStore) object;
                // Example: a clock time of 1,000,000 ms and a maximum age of 600,000 ms give a
                // cutoff of 400,000, so only events stamped before 400,000 are touched.
                long cutoff = eventStore.clock.getTime() - eventStore.config.maxEventAgeMs;
                SQLiteDatabase sQLiteDatabase = eventStore.getDatabase();
                sQLiteDatabase.beginTransaction();
                try {
                    String[] stringArray = new String[]{String.valueOf(cutoff)};
                    // Events older than the cutoff are counted per transport name first, inside
                    // the same transaction and with the same condition as the delete that follows.
                    EventStore.withCursor(sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", stringArray), new StoreCursorCallback(0, eventStore));
                    // The number of deleted rows is returned as the result, boxed as an Integer.
                    int deleted = sQLiteDatabase.delete("events", "timestamp_ms < ?", stringArray);
                    sQLiteDatabase.setTransactionSuccessful();
                    return deleted;
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }
            }
            case 27: {
                EventStore eventStore = (EventStore) ((MetricsUploader) object).eventStore;
                SQLiteDatabase sQLiteDatabase = eventStore.getDatabase();
                sQLiteDatabase.beginTransaction();
                try {
                    // Clearing the dropped-event log and stamping the upload time happen in one
                    // transaction, so either both take effect or neither does.
                    sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    sQLiteDatabase.setTransactionSuccessful();
                    return null;
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }
            }
            // Every stored transport key is loaded and scheduled again with the arguments 1 and
            // false. This branch then falls out of the switch and returns null.
            default: {
                TransportRescheduler rescheduler = (TransportRescheduler) object;
                for (TransportKey transportKey : (Iterable<TransportKey>) ((EventStore) rescheduler.store).loadAll(new LoaderFunction(6))) {
                    rescheduler.scheduler.schedule(transportKey, 1, false);
                }
            }
        }
        return null;
    }

    /**
     * The default kind takes the latest image and closes it at once. A null image or an
     * IllegalStateException only leads to a CaptureFailure being built.
     */
    @Override
    public final void g(T_2 imageReader) {
        try {
            switch (this.kind) {
                default: {
                    try {
                        AutoCloseable closeable = imageReader.x();
                        if (closeable != null) {
                            DebugLog.check();
                            closeable.toString();
                            closeable.close();
                            break;
                        }
                        CaptureFailure failure = new CaptureFailure("Failed to acquire latest image", null);
                        DebugLog.check();
                        break;
                    }
                    catch (IllegalStateException illegalStateException) {
                        CaptureFailure failure = new CaptureFailure("Failed to acquire latest image", illegalStateException);
                        DebugLog.check();
                        break;
                    }
                }
                // Kind 3 counts the image as pending before handing the reader to the queue.
                case 3: {
                    ImageQueue imageQueue = (ImageQueue) this.target;
                    Object lock = imageQueue.lock;
                    // In this method the counter is changed only while holding the queue's own
                    // lock.
                    synchronized (lock) {
                        imageQueue.pendingImages++;
                    }
                    imageQueue.handleImage(imageReader);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method as the same object without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void h(SurfaceDemand surfaceDemand) {
        ((B.E_2)this.target).h(surfaceDemand);
    }

    /**
     * The arguments are passed on in swapped order: key first, bundle second.
     */
    @Override
    public final void deliver(Bundle bundle, String key) {
        ((Function2)this.target).call(key, bundle);
    }

    /**
     * Each listed kind either stores the completer where its target will complete it or hands it
     * to a task, and then returns a label for the future. Kinds not listed treat the target as a
     * DataFetcher.
     */
    @Override
    public final Object describeFuture(FutureCompleter completer) {
        Object object = this.target;
        switch (this.kind) {
            default: {
                break;
            }
            case 24: {
                ((TexturePreview) object).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            }
            case 20: {
                FetchRequest fetchRequest = (FetchRequest) object;
                // The completer travels with an IndexedTask of kind 21, and the request owner's
                // executor runs it.
                fetchRequest.owner.executor.execute(new IndexedTask(fetchRequest, 21, completer));
                return "fetchData";
            }
            case 12: {
                ((OutputSurfaceHandle) object).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            }
            case 11: {
                ((SettableResult) object).completer = completer;
                // The label carries the target's hashCode, which tells settable futures apart in
                // debug output.
                return "SettableFuture hashCode: " + ((Object)this.target).hashCode();
            }
            case 6: {
                TaskExecutor executor = ExecutorProvider.directExecutor();
                PendingResult pendingResult = (PendingResult) object;
                // Propagates the pending result into the completer on a direct executor, with
                // false as the first argument.
                FutureChains.propagate(false, pendingResult, completer, executor);
                return "nonCancellationPropagating[" + object + "]";
            }
        }

        DataFetcher fetcher = (DataFetcher)object;
        ExecutorProvider.workerExecutor().execute(new PreviewTask(fetcher, 4, completer));
        // Example: a fetcher whose text is F, run when uptime is 5000 ms, gets the label "F
        // [fetch@5000]".
        return object + " [fetch@" + SystemClock.uptimeMillis() + "]";
    }

    /**
     * The argument is ignored, and the result is read from the target task instead.
     */
    @Override
    public final Object then(Task flow) {
        return (StepResult) ((Task)this.target).getResult();
    }

    @Override
    public final Task then(Object object) {
        // The input is cast but not used, and the returned task is already complete with the
        // target as its value.
        StepInput input = (StepInput) object;
        return Tasks.forResult((ValueSource) this.target);
    }

    /**
     * Marker.getTag() as play-services-maps does it over its binder (transaction 30, the tag's
     * object wrapper unwrapped), inlined into MultiCallbackAdapter.k (kind 19, the map's marker
     * click); MultiCallbackAdapter now calls the real Marker.getTag(). Moved here unchanged.
     */
    static Object markerTag(Marker marker) {
        Object object;
        try {
            // The parcel is recycled only after its strong binder has been read, and the
            // unwrapping then works on the wrapper object alone.
            BinderStub stub = (MarkerDelegate) marker.delegate;
            Parcel parcel = stub.transact(stub.obtainParcel(), 30);
            WrappedObject wrapped = WrappedObjects.fromBinder(parcel.readStrongBinder());
            parcel.recycle();
            object = WrappedObjects.unwrap(wrapped);
        }
        catch (RemoteException remoteException) {
            // A failed binder call is rethrown as RemoteCallFailure with the RemoteException as
            // its cause.
            throw new RemoteCallFailure(remoteException);
        }
        return object;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the throwable
        // is thrown exactly as it is. The RuntimeException return type only lets callers write
        // throw, so the compiler sees that path end.
        throw (T) thrown;
    }
}
