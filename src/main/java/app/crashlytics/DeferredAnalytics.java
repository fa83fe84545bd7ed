/*
 * Holds three swappable slots, a connector, a queue and a handler, whose contents depend on which
 * constructor ran. The Looper constructor makes a LooperHandler the queue, which post uses as an
 * Executor. The registrar constructor starts with a DeferredConnector, a list queue and a
 * TaskScheduler, and registers a CrashlyticsAnalyticsListener that later replaces the connector
 * and the handler.
 */
package app.crashlytics;

import scheduling.TaskScheduler;

import handlers.LooperHandler;

import app.factory.SessionHolder;

import android.os.Looper;

import registrar.AnalyticsRegistrar;

import runnables.TaskRunnable;

import connector.DeferredConnector;

import locks.ButtonClickListener;
import locks.ProcessLock;

import app.util.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class DeferredAnalytics {

    /**
     * Volatile because the listener replaces it from the provider callback while other threads
     * read it.
     */
    public volatile Object connector;

    public final Object queue;

    public volatile Object handler;

    public DeferredAnalytics(Looper looper, SessionHolder sessionHolder, String str) {
        LooperHandler looperHandler = new LooperHandler(looper);
        this.queue = looperHandler;
        this.handler = sessionHolder;
        Preconditions.checkNotEmpty(str);
        this.connector = new ProcessLock(str, sessionHolder);
    }

    public DeferredAnalytics(AnalyticsRegistrar analyticsRegistrar) {
        DeferredConnector deferredConnector = new DeferredConnector();
        TaskScheduler taskScheduler = new TaskScheduler(27);
        this.connector = deferredConnector;
        this.queue = new ArrayList();
        // All three slots are assigned before this object is passed to the registrar, so the
        // listener never sees them unset.
        this.handler = taskScheduler;
        analyticsRegistrar.register(new CrashlyticsAnalyticsListener(this));
    }

    /**
     * Needs the Looper constructor; with the registrar constructor the queue is an ArrayList and
     * the Executor cast throws ClassCastException.
     */
    public final void post(ButtonClickListener workerFactory) {
        TaskRunnable taskRunnable = new TaskRunnable(this, 18, workerFactory);
        Executor executor = (Executor) this.queue;
        executor.execute(taskRunnable);
    }
}
