/*
 * A stateless BaseAction exposed as one shared instance.
 */
package app.settings;

public final class EmptyAction extends BaseAction {
    public static final EmptyAction instance = new EmptyAction();
}
