/*
 * Forwards analytics events to the SDK client and keeps one listener registration per origin.
 * logEvent drops events whose origin is in EventFilter.excludedOrigins or that fail EventFilter's
 * checks. Events that pass go to the client wrapped in a q0_2 object. registerListener builds a
 * wrapper only for the "fiam" and "clx" origins, registers it with the SDK through a
 * ListenerAdapter, and records it in listeners, so a later request for the same non-empty origin
 * returns null. The static instance field is never assigned in this class.
 */
package app.cache2;

import ui.FocusChangeListener;

import android.os.Bundle;

import analytics.EventFilter;
import analytics.ListenerAdapter;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.q0_2;

import app.media.MultiSourceProvider;

import events.EventListener;

import sdk.AnalyticsSdk;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import app.util.Preconditions;

public final class EventLogger implements AnalyticsConnector {
    public static volatile EventLogger instance;
    public final AnalyticsSdk service;
    /**
     * Maps an origin string to the wrapper object registered for it; it is written only after a
     * successful registration.
     */
    public final ConcurrentHashMap listeners;

    public EventLogger(AnalyticsSdk analyticsSdk) {
        Preconditions.checkNotNull(analyticsSdk);
        this.service = analyticsSdk;
        this.listeners = new ConcurrentHashMap<>();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        if (EventFilter.excludedOrigins.contains(str)) {
            return;
        }
        if (EventFilter.hasValidParams(bundle, str2) && EventFilter.isEventAllowed(str, str2, bundle)) {
            // Only the "clx" origin's "_ae" event gets the extra "_r" = 1 entry. It is written
            // into the caller's own bundle before sending.
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1L);
            }
            // The SDK's client field is cast to h0_2, so a client of any other type fails here
            // with ClassCastException.
            h0_2 h0_2_ = (h0_2) this.service.client;
            h0_2_.getClass();
            h0_2_.e(new q0_2(h0_2_, str, str2, bundle));
        }
    }

    @Override
    public final MultiSourceProvider registerListener(String str, EventListener listener) {
        if (EventFilter.excludedOrigins.contains(str)) {
            return null;
        }
        // An empty origin skips this duplicate check, but it matches neither branch below and
        // still returns null.
        if (!str.isEmpty() && this.listeners.containsKey(str) && this.listeners.get(str) != null) {
            return null;
        }
        Object obj;
        // For "fiam" the wrapper is handed to the SDK at the next lines before its H set is
        // created.
        if ("fiam".equals(str)) {
            R1_2 r1_2 = new R1_2();
            obj = r1_2;
            r1_2.L = listener;
            this.service.registerEventListener(new ListenerAdapter(0, obj));
            r1_2.H = new HashSet<>();
        } else if ("clx".equals(str)) {
            FocusChangeListener focusChangeListener = new FocusChangeListener(29);
            obj = focusChangeListener;
            focusChangeListener.listener = listener;
            this.service.registerEventListener(new ListenerAdapter(1, obj));
        } else {
            obj = null;
        }
        // Any origin other than "fiam" or "clx" ends here and is not recorded.
        if (obj == null) {
            return null;
        }
        this.listeners.put(str, obj);
        return new MultiSourceProvider(22);
    }

}
