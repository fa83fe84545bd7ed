/*
 * Bundles several unrelated jobs around nine untyped Object fields whose meaning depends on the
 * method used: three builders that validate and cast the fields into an encoder config, an
 * app-exit record or a device record; a settings loader reading a cached JSON file; a Provider
 * that resolves nine providers into an Uploader; and a map lifecycle helper that queues callbacks
 * and creates the map view delegate on demand. A static helper shows a services-error message with
 * an optional resolution button. Each method casts fields to the types it expects, so an instance
 * should be filled only for the method it serves.
 */
package app.map.bridge;

import errors.RemoteCallException;

import app.camera.wrapper.StringBuilderUtils;

import parsing.SettingsV3Parser;

import defaults.FallbackSettingsParser;

import app.coroutine.ItemClickListener;

import creators.MapsCreators;

import delegates.MapViewDelegate;

import layouts.IncludedLayouts;

import platform.DelegateCreatedListener;
import app.factory.PlatformUtils;

import scheduling.Uploader;
import scheduling.WorkScheduler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.impl.u0_2;
import androidx.camera.core.impl.w0_2;

import availability.AvailabilityChecker;
import availability.DefaultAvailabilityChecker;
import availability.ServicesUnavailableException;

import backends.BackendRegistry;

import cache.CachedSettingsStore;

import com.google.android.gms.maps.GoogleMapOptions;

import dynamic.ObjectHolder;
import dynamic.PendingOperation;

import encoder.DataSpace;
import encoder.VideoEncoderConfig;

import inject.Provider;

import persistence.ClientHealthMetricsStore;
import persistence.EventStore;

import settings.CacheBehavior;
import settings.Settings;

import streams.StreamUtils;

import synchronization.SynchronizationGuard;

import time.Clock;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import reports.AppExitInfo;
import reports.DeviceInfo;

import common.ConnectionErrorMessages;

import org.json.JSONObject;

public final class MapLoadingController implements Provider {
    /**
     * For example state is the mime type in buildEncoderConfig, the pid in buildProcessInfo, the
     * arch in buildDeviceInfo, a Context provider in get and the created map wrapper in
     * onCreateMap.
     */
    public Object state;
    public Object label;
    public Object queue;
    public Object size;
    public Object source;
    public Object holder;
    public Object timestamp;
    public Object options;
    public Object results;

    /**
     * Adds to container a vertical LinearLayout (orientation 1) of wrap-content views: a TextView
     * with the error text for the current availability code, and a button only when a resolution
     * intent exists.
     */
    public static void showPlayServicesError(FrameLayout container) {
        AvailabilityChecker gmsApi = DefaultAvailabilityChecker.INSTANCE;
        Context context = container.getContext();
        // One availability result drives the message, the button label and the resolution intent,
        // so all three describe the same status.
        int availability = gmsApi.checkAvailability(context, AvailabilityChecker.REQUIRED_VERSION);
        String message = ConnectionErrorMessages.getErrorMessage(context, availability);
        String positive = ConnectionErrorMessages.getErrorButtonText(context, availability);

        LinearLayout linearLayout = new LinearLayout(container.getContext());
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        container.addView(linearLayout);

        TextView textView = new TextView(container.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(message);
        linearLayout.addView(textView);

        Intent intent = gmsApi.getResolutionIntent(availability, context, null);
        if (intent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(positive);
            linearLayout.addView(button);
            button.setOnClickListener(new ItemClickListener(context, 1, intent));
        }
    }

    /**
     * Collects the name of every null field before failing, so one exception lists all gaps: with
     * state and label null the message reads Missing required properties: mimeType profile.
     */
    public VideoEncoderConfig buildEncoderConfig() {
        String missing = "";
        if (this.state == null) missing = " mimeType";
        if (this.label == null) missing = missing.concat(" profile");
        if (this.queue == null) missing = StringBuilderUtils.concat(missing, " inputTimebase");
        if (this.size == null) missing = StringBuilderUtils.concat(missing, " resolution");
        if (this.source == null) missing = StringBuilderUtils.concat(missing, " colorFormat");
        if (this.holder == null) missing = StringBuilderUtils.concat(missing, " dataSpace");
        if (this.timestamp == null) missing = StringBuilderUtils.concat(missing, " frameRate");
        if (this.options == null) missing = StringBuilderUtils.concat(missing, " IFrameInterval");
        if (this.results == null) missing = StringBuilderUtils.concat(missing, " bitrate");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Each field is cast to the parameter type it feeds, so a value of the wrong type fails
        // here with ClassCastException.
        return new VideoEncoderConfig((String) this.state, (Integer) this.label, (u0_2) this.queue,
                (Size) this.size, (Integer) this.source, (DataSpace) this.holder,
                (Integer) this.timestamp, (Integer) this.options, (Integer) this.results);
    }

    /**
     * Only the first seven fields are required; options and results become the trailing String and
     * List arguments and may be null.
     */
    public AppExitInfo buildProcessInfo() {
        String missing = "";
        if (this.state == null) missing = " pid";
        if (this.label == null) missing = missing.concat(" processName");
        if (this.queue == null) missing = StringBuilderUtils.concat(missing, " reasonCode");
        if (this.size == null) missing = StringBuilderUtils.concat(missing, " importance");
        if (this.source == null) missing = StringBuilderUtils.concat(missing, " pss");
        if (this.holder == null) missing = StringBuilderUtils.concat(missing, " rss");
        if (this.timestamp == null) missing = StringBuilderUtils.concat(missing, " timestamp");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new AppExitInfo((Integer) this.state, (String) this.label, (Integer) this.queue,
                (Integer) this.size, (Long) this.source, (Long) this.holder,
                (Long) this.timestamp, (String) this.options, (List) this.results);
    }

    /**
     * All nine fields are required here, with holder supplying the Boolean simulator flag.
     */
    public DeviceInfo buildDeviceInfo() {
        String missing = "";
        if (this.state == null) missing = " arch";
        if (this.label == null) missing = missing.concat(" model");
        if (this.queue == null) missing = StringBuilderUtils.concat(missing, " cores");
        if (this.size == null) missing = StringBuilderUtils.concat(missing, " ram");
        if (this.source == null) missing = StringBuilderUtils.concat(missing, " diskSpace");
        if (this.holder == null) missing = StringBuilderUtils.concat(missing, " simulator");
        if (this.timestamp == null) missing = StringBuilderUtils.concat(missing, " state");
        if (this.options == null) missing = StringBuilderUtils.concat(missing, " manufacturer");
        if (this.results == null) missing = StringBuilderUtils.concat(missing, " modelClass");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new DeviceInfo((Integer) this.state, (String) this.label, (Integer) this.queue,
                (Long) this.size, (Long) this.source, (Boolean) this.holder,
                (Integer) this.timestamp, (String) this.options, (String) this.results);
    }

    /**
     * Returns null for SKIP_CACHE_LOOKUP, a missing or unreadable file, JSON that fails to parse,
     * any exception while parsing settings, or settings past expiresAtMillis unless the policy is
     * IGNORE_CACHE_EXPIRATION. Uses size as the store holding the file, label as a holder whose H
     * is the PlatformUtils given to the parser, and queue as another PlatformUtils.
     */
    public Settings loadCachedSettings(CacheBehavior cachePolicy) {
        JSONObject json = null;
        FileInputStream in = null;
        try {
            if (!CacheBehavior.SKIP_CACHE_LOOKUP.equals(cachePolicy)) {
                CachedSettingsStore fetcher = (CachedSettingsStore) this.size;
                // getClass() throws NullPointerException at once when no store is set; the outer
                // catch turns that into a null result.
                fetcher.getClass();
                try {
                    File settingsFile = (File) fetcher.file;
                    if (settingsFile.exists()) {
                        in = new FileInputStream(settingsFile);
                        String raw = StreamUtils.readToString(in);
                        json = new JSONObject(raw);
                    }
                } catch (Exception ignored) {
                    // Read or parse failures discard the file's content, and the finally block
                    // closes the stream whether or not reading succeeded.
                    json = null;
                } finally {
                    StreamUtils.closeQuietly(in);
                }
                if (json != null) {
                    w0_2 parser = (w0_2) this.label;
                    parser.getClass();
                    // A missing settings_version key makes getInt throw, which the outer catch
                    // turns into null; version 3 uses SettingsV3Parser and every other version the
                    // fallback parser, both built with 29.
                    int schemaVersion = json.getInt("settings_version");
                    Settings parsed = (schemaVersion != 3 ? new FallbackSettingsParser(29) : new SettingsV3Parser(29))
                            .parseSettings((PlatformUtils) parser.H, json);
                    json.toString();
                    ((PlatformUtils) this.queue).getClass();
                    long now = System.currentTimeMillis();
                    // Example: settings that expired one second ago give null under any policy
                    // except IGNORE_CACHE_EXPIRATION, which returns them.
                    if (!CacheBehavior.IGNORE_CACHE_EXPIRATION.equals(cachePolicy)
                            && parsed.expiresAtMillis < now) {
                        return null;
                    }
                    return parsed;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Reads the current value of the AtomicReference stored in options without touching the file.
     */
    public Settings getCachedSettings() {
        return (Settings) ((AtomicReference) this.options).get();
    }

    /**
     * Removes operations from the tail of the queue while the last one's state is at least the
     * given code, stopping at the first smaller state or an empty list: states 1, 3, 5 with code 4
     * leave 1, 3. Earlier entries with a large state stay.
     */
    public void trimOldCallbacks(int largestUnavailableCode) {
        while (!((LinkedList) this.queue).isEmpty()
                && ((PendingOperation) ((LinkedList) this.queue).getLast()).getState() >= largestUnavailableCode) {
            ((LinkedList) this.queue).removeLast();
        }
    }

    @Override
    public Object get() {
        Context context = (Context) ((Provider) this.state).get();
        BackendRegistry executors = (BackendRegistry) ((Provider) this.label).get();
        EventStore videoProvider = (EventStore) ((Provider) this.queue).get();
        WorkScheduler systemInfo = (WorkScheduler) ((Provider) this.size).get();
        Executor executor = (Executor) ((Provider) this.source).get();
        SynchronizationGuard mediaSource = (SynchronizationGuard) ((Provider) this.holder).get();
        Clock backgroundTask = (Clock) ((Provider) this.timestamp).get();
        Clock subscription = (Clock) ((Provider) this.options).get();
        ClientHealthMetricsStore audioProvider = (ClientHealthMetricsStore) ((Provider) this.results).get();
        return new Uploader(context, executors, videoProvider, systemInfo, executor,
                mediaSource, backgroundTask, subscription, audioProvider);
    }

    /**
     * If the map wrapper already exists in state the callback runs at once. Otherwise the callback
     * is queued, saved state is merged into label, and creation is tried only when a listener is
     * present in size; a skipped or failed creation leaves the callback queued.
     */
    public void onCreateMap(Bundle savedInstanceState, PendingOperation callback) {
        IncludedLayouts map = (IncludedLayouts) this.state;
        if (map != null) {
            callback.run();
            return;
        }
        if ((LinkedList) this.queue == null) {
            this.queue = new LinkedList();
        }
        ((LinkedList) this.queue).add(callback);
        // The first saved bundle is cloned so later putAll calls do not change the caller's
        // bundle; later bundles overwrite keys already stored.
        if (savedInstanceState != null) {
            Bundle storedState = (Bundle) this.label;
            if (storedState == null) {
                this.label = (Bundle) savedInstanceState.clone();
            } else {
                storedState.putAll(savedInstanceState);
            }
        }
        // source takes the current listener from size before the check, so a null listener returns
        // here with nothing created.
        DelegateCreatedListener configuration =
                (DelegateCreatedListener) (this.source = (DelegateCreatedListener) this.size);
        Context context = (Context) this.timestamp;
        if (configuration == null || (IncludedLayouts) this.state != null) {
            return;
        }
        try {
            boolean initialized = MapsSetup.initialized;
            // Initialization runs under the MapsSetup class lock before the creator is looked up.
            synchronized (MapsSetup.class) {
                MapsSetup.initialize(context);
            }
            MapViewDelegate mapView = MapsCreators.getCreator(context).newMapViewDelegate(new ObjectHolder(context),
                    (GoogleMapOptions) this.options);
            // A null delegate returns without notifying the listener, keeping state null.
            if (mapView == null) return;
            ((DelegateCreatedListener) this.source)
                    .onDelegateCreated(new IncludedLayouts((ViewGroup) this.holder, mapView));
            // The listener must have stored the new wrapper in state, since getMapAsync is called
            // on it for each callback deferred in results; the list is then cleared so none is
            // passed twice.
            ArrayList deferred = (ArrayList) this.results;
            for (OnMapReadyCallback pending : (ArrayList<OnMapReadyCallback>) deferred) {
                ((IncludedLayouts) this.state).getMapAsync(pending);
            }
            deferred.clear();
        } catch (RemoteException e) {
            // A RemoteException is rethrown unchecked as RemoteCallException, while
            // ServicesUnavailableException is swallowed and leaves the callback queued with no map
            // created.
            throw new RemoteCallException(e);
        } catch (ServicesUnavailableException ignored) {
        }
    }
}
