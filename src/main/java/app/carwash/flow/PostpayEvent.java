package app.carwash.flow;

/**
 * What the postpay success screen is told by its view model: idle or loading (UiStateIdle), an
 * error to show (UiStateResult), a view to share (UiStateView) or car-wash products to open
 * (UiStateProducts). PostpayResultHandler acts on them.
 */
public abstract class PostpayEvent {
}
