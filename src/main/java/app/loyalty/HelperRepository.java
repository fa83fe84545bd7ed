package app.loyalty;

/**
 * The base of the dashboard's one-shot events (PermissionViewModel.events): the fixed actions of
 * IdleState and LoadingState and the ones that carry a value (DataState, PoiSelectedState,
 * PoiDetailsState, PromotionSelectedState, PromotionDetailsState, TextPairState).
 * DashboardEventHandler tells them apart by identity or by class.
 */
public abstract class HelperRepository {
}
