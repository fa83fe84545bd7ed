/* Part of the barcode-scanner stand-in (see app.security.keys.a_2): the zoom suggestion options,
 * the callback that applies a suggested zoom and the camera's maximum zoom ratio. The stand-in
 * makes no suggestions. */
package d6;

public final class c_2 {
    public final ZoomCallback callback;
    public final float maxZoomRatio;

    public c_2(ZoomCallback callback, float maxZoomRatio) {
        this.callback = callback;
        this.maxZoomRatio = maxZoomRatio;
    }

    /** Applies a suggested zoom ratio; true when the camera took it. */
    public interface ZoomCallback {
        boolean setZoom(float zoomRatio);
    }
}
