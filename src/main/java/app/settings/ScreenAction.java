/*
 * Common supertype for screen actions, extended by SimpleAction's two instances.
 */
package app.settings;

public abstract class ScreenAction {
}
