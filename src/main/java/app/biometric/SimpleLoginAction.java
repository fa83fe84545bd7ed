/*
 * LoginActions that take no arguments, each a shared constant. With no equals override,
 * LoginActionHandler matches them by identity, so a newly created instance matches no branch there
 * and throws.
 */
package app.biometric;

public final class SimpleLoginAction extends LoginAction {
    public static final SimpleLoginAction noOp = new SimpleLoginAction();
    public static final SimpleLoginAction showInfo = new SimpleLoginAction();
    public static final SimpleLoginAction finishFlow = new SimpleLoginAction();
    public static final SimpleLoginAction showRetry = new SimpleLoginAction();
    public static final SimpleLoginAction animateShake = new SimpleLoginAction();
}
