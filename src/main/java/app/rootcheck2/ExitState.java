/*
 * Singleton state; exit names the same object as INSTANCE, so identity checks match either name.
 */
package app.rootcheck2;

public final class ExitState extends ScreenState {
   public static final ExitState INSTANCE = new ExitState();
   public static final ExitState exit = INSTANCE;
}
