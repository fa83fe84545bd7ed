/*
 * Lets map code turn a drawable resource id into a marker image with one static call.
 */
package app.flow;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/** Marker images from drawable resources: forwards to BitmapDescriptorFactory.fromResource. */
public final class FlowResources {
    private FlowResources() {
    }

    /**
     * Nothing is checked here; the id goes to the factory as given.
     */
    public static BitmapDescriptor drawable(int resourceId) {
        return BitmapDescriptorFactory.fromResource(resourceId);
    }
}
