package app.carwash.flow;

/**
 * The postpay failed screen's three button actions, as its binding posts them to
 * EmptyErrorViewModel.events: back (home), done and close.
 */
public final class PostpayNavigationActions {
    public static final ActionEmpty back = ActionEmpty.FIRST;
    public static final ActionEmpty done = ActionEmpty.SECOND;
    public static final ActionEmpty close = ActionEmpty.THIRD;

    private PostpayNavigationActions() {
    }
}
