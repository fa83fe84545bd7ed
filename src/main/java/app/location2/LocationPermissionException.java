package app.location2;

/** Thrown when the app may not read the location: no location permission is granted. */
public final class LocationPermissionException extends Exception {
    public LocationPermissionException(String message) {
        super(message);
    }
}
