/*
 * Bridges a DeferredAnalytics holder to an analytics provider that becomes available later. Until
 * then, addListener parks each observer in the owner's queue and also hands it to the owner's
 * current connector. handleEvent forwards bundles to whatever handler the owner holds at that
 * moment. When onProviderAvailable runs, it registers a completion listener with the provider,
 * builds a SyncRepository and a TaskExecutor, replays every queued observer into the repository,
 * and swaps both into the owner's connector and handler slots. The queue is only touched while
 * holding the owner's monitor.
 */
package app.crashlytics;

import app.cache2.EventLogger;
import analytics.Provider;

import connector.AnalyticsConnector;
import connector.DeferredConnector;

import core.LiveDataObserver;

import app.factory.AppBarConfiguration;

import handles.Listener;

import handling.AnalyticsEventHandler;

import inject.ProviderListener;
import inject.Settings2;

import jobs.SyncRepository;

import shared.OnCompleteListener;
import shared.TaskExecutor;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class CrashlyticsAnalyticsListener implements AnalyticsConnector, AnalyticsEventHandler, ProviderListener {
    public final DeferredAnalytics owner;

    public CrashlyticsAnalyticsListener(DeferredAnalytics deferredAnalytics) {
        this.owner = deferredAnalytics;
    }

    @Override
    public final void onProviderAvailable(Settings2 settings2) {
        // The provider is used both as a Provider and as an EventLogger, so the object from
        // settings2.get() must implement both or the casts throw ClassCastException.
        Provider provider = (Provider) settings2.get();
        final AppBarConfiguration appBarConfiguration = new AppBarConfiguration(provider);
        final OnCompleteListener onCompleteListener = new OnCompleteListener(13, false);
        // Register under the "clx" origin, falling back to "crash".
        Listener listener = ((EventLogger) provider).registerListener("clx", onCompleteListener);
        if (listener == null) {
            listener = ((EventLogger) provider).registerListener("crash", onCompleteListener);
        }
        // When neither origin registers, nothing is swapped: the owner keeps its current connector
        // and handler, and addListener keeps queuing.
        if (listener != null) {
            final SyncRepository syncRepository = new SyncRepository(8, false);
            final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            TaskExecutor taskExecutor = new TaskExecutor();
            // The executor is fully set up before the locked block below publishes it through the
            // owner's volatile handler field.
            taskExecutor.lock = new Object();
            taskExecutor.wrapper = appBarConfiguration;
            taskExecutor.unit = timeUnit;
            final DeferredAnalytics deferredAnalytics = this.owner;
            // Locks the same owner monitor as addListener. An observer added at the same time is
            // therefore either already in the queue for this replay, or is added after the swap
            // and goes straight to the repository.
            synchronized (deferredAnalytics) {
                // Hand the queued listeners over to the live repository.
                Iterator it = ((ArrayList) deferredAnalytics.queue).iterator();
                while (it.hasNext()) {
                    ((AnalyticsConnector) syncRepository).addListener((LiveDataObserver) it.next());
                }
                onCompleteListener.repository = syncRepository;
                onCompleteListener.task = taskExecutor;
                // Once connector is no longer a DeferredConnector, addListener stops queuing.
                deferredAnalytics.connector = syncRepository;
                deferredAnalytics.handler = taskExecutor;
            }
        }
    }

    @Override
    public final void addListener(LiveDataObserver liveDataObserver) {
        DeferredAnalytics deferredAnalytics = this.owner;
        synchronized (deferredAnalytics) {
            // Queued observers are replayed into the live repository when the provider arrives;
            // the call below runs in either case.
            if (deferredAnalytics.connector instanceof DeferredConnector) {
                ((ArrayList) deferredAnalytics.queue).add(liveDataObserver);
            }
            ((AnalyticsConnector) deferredAnalytics.connector).addListener(liveDataObserver);
        }
    }

    /**
     * Takes no lock; the volatile handler read sees the TaskExecutor once the swap has happened,
     * and before that the handler the owner was built with.
     */
    @Override
    public final void handleEvent(Bundle bundle) {
        ((AnalyticsEventHandler) this.owner.handler).handleEvent(bundle);
    }
}
