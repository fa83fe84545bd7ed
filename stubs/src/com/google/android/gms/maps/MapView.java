/* Maps stand-in (see model.LatLng): the view that hosts a map. No map renderer runs here, so it
   is an empty frame that the screens lay out (the members MapFragment calls are the map area's).
   Its map (GoogleMap) exists from onCreate to onDestroy and keeps the camera across a saved state;
   getMapAsync hands it over on the main thread. H is the view's lifecycle helper as the app's map
   code reaches it (app.map.lifecycle.MapLoadingController), and a, b, c, d are the compiled names
   under which the app's code calls onCreate, onDestroy, onPause and onSaveInstanceState. */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.map.lifecycle.MapLoadingController;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class MapView extends FrameLayout {
    static final String CAMERA_KEY = "com.google.android.gms.maps.camera";

    public final MapLoadingController H = new MapLoadingController(this);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayList<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map != null) return;
        CameraPosition camera = null;
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(CameraPosition.class.getClassLoader());
            camera = savedInstanceState.getParcelable(CAMERA_KEY);
        }
        map = new GoogleMap(this, camera != null ? camera : new CameraPosition(new LatLng(0, 0), CameraUpdateFactory.MIN_ZOOM, 0, 0));
        H.onDelegateCreated();
        for (OnMapReadyCallback callback : waiting) deliver(callback);
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        if (callback == null) throw new NullPointerException("callback must not be null.");
        if (map != null) {
            deliver(callback);
        } else {
            waiting.add(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        main.post(() -> {
            if (map == ready) callback.onMapReady(ready);
        });
    }

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onLowMemory() {}

    public void onDestroy() {
        map = null;
        waiting.clear();
        H.onDelegateDestroyed();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map != null) outState.putParcelable(CAMERA_KEY, map.getCameraPosition());
    }

    public final void a(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public final void b() {
        onDestroy();
    }

    public final void c() {
        onPause();
    }

    public final void d(Bundle outState) {
        onSaveInstanceState(outState);
    }

    float density() {
        float density = getResources().getDisplayMetrics().density;
        return density > 0 ? density : 1f;
    }

    float widthDp() {
        return getWidth() / density();
    }

    float heightDp() {
        return getHeight() / density();
    }

    /** Runs the action once the view has a size (at once if it has one). */
    void whenLaidOut(Runnable action) {
        if (getWidth() > 0 && getHeight() > 0) {
            main.post(action);
            return;
        }
        addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (r - l > 0 && b - t > 0) {
                    removeOnLayoutChangeListener(this);
                    action.run();
                }
            }
        });
    }
}
