/*
 * Part of the maps stand-in (see com.google.android.gms.maps.MapView): the lifecycle helper of a
 * map view (MapView.H) as the app's map code reaches it. It holds the view's delegate once the view
 * is created, the map callbacks that wait for it, and the lifecycle steps that arrived before it.
 */
package app.map.lifecycle;

import android.os.Bundle;

import app.map.steps.LifecycleStep;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;
import java.util.LinkedList;

public final class MapLoadingController {
    public final MapView view;
    /** The view's MapViewLifecycleDelegate, from the view's onCreate to its onDestroy; else null. */
    public Object delegate;
    /** R1_2.ReadyCallback objects (app.map.bridge.OnMapReadyCallback) that get the map once the delegate exists. */
    public final ArrayList pendingCallbacks = new ArrayList();
    /** The dashboard mini map's names: state is delegate, results is pendingCallbacks. */
    public Object state;
    public final ArrayList results = pendingCallbacks;
    private final LinkedList<LifecycleStep> steps = new LinkedList<>();

    public MapLoadingController(MapView view) {
        this.view = view;
    }

    /** The view was created: waiting callbacks ask for the map, then waiting steps run in order. */
    public void onDelegateCreated() {
        MapViewLifecycleDelegate created = new MapViewLifecycleDelegate(view);
        delegate = created;
        state = created;
        for (Object callback : pendingCallbacks) {
            created.getMapAsync((R1_2.ReadyCallback) callback);
        }
        pendingCallbacks.clear();
        while (!steps.isEmpty()) {
            steps.removeFirst().run();
        }
    }

    public void onDelegateDestroyed() {
        delegate = null;
        state = null;
        steps.clear();
    }

    /** Runs the step now if the view has its delegate, else keeps it for onDelegateCreated. */
    public void runStep(Bundle savedState, LifecycleStep step) {
        if (delegate != null) {
            step.run();
        } else {
            steps.add(step);
        }
    }

    /** The dashboard mini map's name for runStep. */
    public void onCreateMap(Bundle savedState, LifecycleStep step) {
        runStep(savedState, step);
    }

    /** Drops waiting steps from the tail while their state is at or above the given one. */
    public void dropStatesFrom(int state) {
        while (!steps.isEmpty() && steps.getLast().state >= state) {
            steps.removeLast();
        }
    }
}
