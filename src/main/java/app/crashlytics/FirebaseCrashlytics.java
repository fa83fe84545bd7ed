/*
 * Offers a small API over a CrashlyticsCore. log stamps each message with the milliseconds since
 * the core started and dispatches it. setCollectionEnabled persists the choice and completes or
 * renews the core's pending collection task. setUserId stores a sanitized id and dispatches a
 * metadata update only when the id changes, and setCustomKey forwards to the key tracker.
 * getInstance fetches the component from the default ComponentRegistry.
 */
package app.crashlytics;

import state.CollectionState;

import metadata.MetadataStore;

import keys.InvalidateCallbackTracker;

import work.MetadataRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;

import components.ComponentRegistry;

import shared.TaskExecutor;

import android.content.Context;
import android.content.SharedPreferences;

import core.CrashlyticsCore;
import core.LogTask;
import core.ReceiptDialog;

import util.Sanitizer;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class FirebaseCrashlytics {

    public final CrashlyticsCore core;

    public FirebaseCrashlytics(CrashlyticsCore crashlyticsCore) {
        this.core = crashlyticsCore;
    }

    public final void log(String str) {
        CrashlyticsCore crashlyticsCore = this.core;
        // This is relative rather than wall-clock time: a core started at 1,000 ms that logs at
        // 1,500 ms stamps the entry with 500.
        long currentTimeMillis = System.currentTimeMillis() - crashlyticsCore.startTime;
        ReceiptDialog receiptDialog = crashlyticsCore.receipt;
        LogTask logTask = new LogTask(receiptDialog, currentTimeMillis, str);
        receiptDialog.dispatcher.dispatch(logTask);
    }

    public final void setCollectionEnabled(boolean z) {
        CrashlyticsCore crashlyticsCore = this.core;
        Boolean valueOf = Boolean.valueOf(z);
        CollectionState collectionState = crashlyticsCore.collectionState;
        // Takes collectionState's monitor first and its inner lock second, always in that order.
        synchronized (collectionState) {
            collectionState.flagged = false;
            collectionState.override = valueOf;
            SharedPreferences.Editor edit = ((SharedPreferences) collectionState.prefs).edit();
            // apply writes the preference asynchronously, so the in-memory override set above is
            // what takes effect immediately.
            edit.putBoolean("firebase_crashlytics_collection_enabled", z);
            edit.apply();
            synchronized (collectionState.lock) {
                // Complete the pending task once enabled, start a fresh one once disabled.
                if (collectionState.hasOverride()) {
                    // resolved records whether the current task source is completed, so each
                    // source is completed at most once and is replaced only after it has been
                    // completed.
                    if (!collectionState.resolved) {
                        ((TaskCompletionSource) collectionState.taskSource).trySetResult(null);
                        collectionState.resolved = true;
                    }
                } else if (collectionState.resolved) {
                    collectionState.taskSource = new TaskCompletionSource();
                    collectionState.resolved = false;
                }
            }
        }
    }

    public static FirebaseCrashlytics getInstance() {
        FirebaseCrashlytics firebaseCrashlytics = (FirebaseCrashlytics) ComponentRegistry.getDefault().get(FirebaseCrashlytics.class);
        // Throws NullPointerException when the registry holds no FirebaseCrashlytics.
        if (firebaseCrashlytics != null) {
            return firebaseCrashlytics;
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    public final void setUserId(String str) {
        MetadataStore metadataStore = this.core.receipt.metadata;
        // The id passes through Sanitizer with a limit of 1024 before it is compared.
        String str2 = Sanitizer.sanitize(str, 1024);
        AtomicMarkableReference obj = (AtomicMarkableReference) metadataStore.userId;
        // The compare and set run under the reference's monitor. An equal value, including null
        // against null, returns early and dispatches nothing. A new value is stored with its mark
        // set, and the dispatch below happens after the lock is released.
        synchronized (obj) {
            String str3 = (String) ((AtomicMarkableReference) metadataStore.userId).getReference();
            if (str2 == null ? str3 == null : str2.equals(str3)) {
                return;
            }
            ((AtomicMarkableReference) metadataStore.userId).set(str2, true);
        }
        ((TaskExecutor) metadataStore.dispatcher).dispatch(new MetadataRunnable(4, metadataStore));
    }

    public final void setCustomKey(String str, String str2) {
        ReceiptDialog receiptDialog = this.core.receipt;
        try {
            MetadataStore metadataStore = receiptDialog.metadata;
            ((InvalidateCallbackTracker) metadataStore.tracker).putCustomKey(str, str2);
        } catch (IllegalArgumentException e) {
            // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE; with a null context the exception
            // is always swallowed.
            Context context2 = receiptDialog.context;
            // Rethrow only in debuggable apps.
            if (context2 != null && (context2.getApplicationInfo().flags & 2) != 0) {
                throw e;
            }
        }
    }
}
