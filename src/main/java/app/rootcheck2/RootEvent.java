package app.rootcheck2;

/**
 * What the rooted-device screen's view model posts once the user has answered it; DeviceRootedFragment
 * navigates or shows an error by its type.
 */
public abstract class RootEvent {
}
