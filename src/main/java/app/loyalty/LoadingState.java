/*
 * Exposes one shared LoadingState, created once when the class initializes.
 */
package app.loyalty;

public final class LoadingState extends HelperRepository {
  public static final LoadingState instance;

  static {
    instance = new LoadingState();
  }
}
