package app.rootcheck2;

/**
 * What the splash screen's view model posts as the startup job's outcome; SplashFragment navigates
 * or shows an error by its type.
 */
public abstract class ScreenState {
}
