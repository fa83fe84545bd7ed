/*
 * Two distinct payload-free PostpayEvent instances, IDLE and LOADING.
 */
package app.carwash.flow;

public final class UiStateIdle extends PostpayEvent {
    public static final UiStateIdle IDLE = new UiStateIdle();
    public static final UiStateIdle LOADING = new UiStateIdle();
}
