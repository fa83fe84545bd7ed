/*
 * Two shared ScreenAction instances, PRIMARY and SECONDARY, told apart by identity.
 */
package app.settings;

public final class SimpleAction extends ScreenAction {
    public static final SimpleAction PRIMARY = new SimpleAction();
    public static final SimpleAction SECONDARY = new SimpleAction();
}
