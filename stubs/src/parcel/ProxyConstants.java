/*
 * Part of the Maps SDK stand-in: read before a proxy call so that the proxy's class is loaded.
 */
package parcel;

public final class ProxyConstants {
    public static int marker = 0;

    private ProxyConstants() {
    }
}
