/*
 * Turns values emitted to the dashboard screen into UI work on its DashboardFragment. With caseId
 * 0 the input is an Integer count that drives the header icon and a small badge. With any other id
 * the input is a dashboard event, compared against shared IdleState singletons or tested by type,
 * and mapped to a navigation action, dialog, permission request or external intent. Every path
 * that completes returns Unit, as the Function1 contract expects, and an event matching no branch
 * throws NoWhenBranchMatchedException.
 */
package app.loyalty;

import app.core.FragmentNavigation;
import app.core.LocationPermissions;
import app.core.NavigationHelper;
import androidx.core.content.PermissionChecker;
import app.sheet.BaseFragment;
import kotlin.NoWhenBranchMatchedException;
import app.flow.ContextDrawables;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.logcat.IntentFactory;
import app.media.MultiSourceProvider;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.settings.DirectSettingsDashboardAction;
import slideanim.SlideMode;

import appstate.PoiDisplayState;
import appstate.PoiListState;
import app.benefit.loader.PromotionDetailAction;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.renralia.R;
import de.renralia.ui.dashboard.DashboardFragment;
import de.renralia.ui.loyalty.model.PromotionItem;
import de.renralia.ui.poi.model.PoiItem;

public final class DashboardEventHandler extends Lambda implements Function1
{
	public final int caseId;
	public final DashboardFragment fragment;

	public DashboardEventHandler( final DashboardFragment fragment, final int caseId )
	{
		// Arity 1 matches invoke taking the single emitted value.
		super( 1 );
		this.caseId = caseId;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke( final Object obj )
	{
		switch( caseId )
		{
			case 0: {
				// Badge count: icon switches when positive, text is capped at "9+"
				final int count = (Integer)obj;
				ImageView imageView = null;
				// rootView can be null, for example before the view exists, in which case the icon
				// update is skipped.
				final View view = fragment.rootView;
				if( view != null )
				{
					imageView = (ImageView)view.findViewById( R.id.notificationIcon );
				}
				if( !(imageView instanceof ImageView))
				{
					imageView = null;
				}
				if( imageView != null )
				{
					// A positive count shows the filled header icon; zero or a negative count
					// shows the outline one.
					if( count > 0 )
					{
						imageView.setImageDrawable( ContextDrawables.getDrawable( imageView.getContext(), R.drawable.f_drawable_icon_loyalty_action_header_filled ) );
					}
					else
					{
						imageView.setImageDrawable( ContextDrawables.getDrawable( imageView.getContext(), R.drawable.f_drawable_icon_loyalty_action_header ) );
					}
				}
				TextView view2 = null;
				final View badgeRoot = fragment.rootView;
				if( badgeRoot != null )
				{
					view2 = (TextView)badgeRoot.findViewById( R.id.pointCountBadge );
				}
				if( !(view2 instanceof TextView))
				{
					view2 = null;
				}
				if( view2 != null )
				{
					// Worked values: 3 shows "3" and stays visible, 12 shows "9+", and 0 writes
					// "0" but hides the badge.
					if( count < 10 )
					{
						view2.setText( String.valueOf( Math.min( 9, count )));
					}
					else
					{
						view2.setText( "9+" );
					}
					// 0 and 8 are View.VISIBLE and View.GONE, so the badge takes no space when the
					// count is not positive.
					view2.setVisibility( count > 0 ? 0 : 8 );
				}
				return Unit.INSTANCE;
			}

			default: {
				final HelperRepository store = (HelperRepository)obj;
				final DashboardFragment fragment = this.fragment;
				// getClass() is called only so that a null fragment throws NullPointerException
				// before any branch runs.
				fragment.getClass();
				// Singleton events are compared by equals against IdleState fields, while events
				// carrying data are matched by type; the checks run in order and the first match
				// wins.
				if( Intrinsics.areEqual( store, IdleState.openVouchers ))
				{
					FragmentNavigation.navigate( fragment, new ActionOnlyNavDirections( R.id.loyaltyVoucherAction ), SlideMode.NONE );
				}
				else if( Intrinsics.areEqual( store, IdleState.openScanner ))
				{
					final Context context = fragment.getContext();
					// A null context counts as not granted; 0 is
					// PermissionChecker.PERMISSION_GRANTED, so only an actual grant opens the
					// scanner directly.
					if( context != null && PermissionChecker.checkSelfPermission( context, "android.permission.CAMERA" ) == 0 )
					{
						FragmentNavigation.navigateSimple( fragment, new ActionOnlyNavDirections( R.id.oneTimeTokenScannerAction ));
					}
					else
					{
						// The permission request is made only while combinedState is not TRUE; a
						// false or a null value both lead to the request.
						if( !Intrinsics.areEqual( fragment.getViewModel().combinedState.getValue(), Boolean.TRUE ))
						{
							fragment.requestPermissions( new String[]{ "android.permission.CAMERA" } );
						}
					}
				}
				else if( Intrinsics.areEqual( store, IdleState.openPoiList ))
				{
					FragmentNavigation.navigate( fragment, new PoiListState( false ), SlideMode.NONE );
				}
				else if( Intrinsics.areEqual( store, IdleState.openLoyaltyList ))
				{
					FragmentNavigation.navigate( fragment, new ActionOnlyNavDirections( R.id.loyaltyListAction ), SlideMode.NONE );
				}
				else if( Intrinsics.areEqual( store, IdleState.toggleOn ))
				{
					FragmentNavigation.navigateSimple( fragment, new LoyaltyToggleState( true ));
				}
				else if( store instanceof PromotionDetailsState )
				{
					// Promotion details and promotion selection lead to the same destination,
					// sliding in from the top.
					final PromotionItem promotion = ( (PromotionDetailsState)store ).promotion;
					FragmentNavigation.navigate( fragment, new PromotionDetailAction( promotion ), SlideMode.SLIDE_IN_TOP );
				}
				else if( Intrinsics.areEqual( store, IdleState.toggleOff ))
				{
					FragmentNavigation.navigateSimple( fragment, new LoyaltyToggleState( false ));
				}
				else if( store instanceof PromotionSelectedState )
				{
					final PromotionItem promotion = ( (PromotionSelectedState)store ).promotion;
					FragmentNavigation.navigate( fragment, new PromotionDetailAction( promotion ), SlideMode.SLIDE_IN_TOP );
				}
				else if( Intrinsics.areEqual( store, IdleState.openAccountCode ))
				{
					FragmentNavigation.navigate( fragment, new ActionOnlyNavDirections( R.id.accountCodeDialogAction ), SlideMode.NONE );
				}
				else if( Intrinsics.areEqual( store, IdleState.openTopUp ))
				{
					FragmentNavigation.navigate( fragment, new ActionOnlyNavDirections( R.id.accountTopUpAction ), SlideMode.NONE );
				}
				else if( store instanceof DataState )
				{
					// Events of this type are passed with their source to the fragment to handle
					// rather than navigated here.
					fragment.handlePurchaseState( ( (DataState)store ).source );
				}
				else if( Intrinsics.areEqual( store, IdleState.openPermanentCodePush ))
				{
					FragmentNavigation.navigateSimple( fragment, new ActionOnlyNavDirections( R.id.permanentCodeToPushAction ));
				}
				else if( Intrinsics.areEqual( store, IdleState.openOneTimeTokenPush ))
				{
					FragmentNavigation.navigateSimple( fragment, new ActionOnlyNavDirections( R.id.oneTimeTokenToPushAction ));
				}
				else if( store instanceof TextPairState )
				{
					final TextPairState textState = (TextPairState)store;
					// Text-pair events open a dialog built from the event's title and subtitle.
					BaseFragment.showDialog( MultiSourceProvider.newWashOptions( 2, textState.title, textState.subtitle, true ), fragment, fragment );
				}
				else if( Intrinsics.areEqual( store, IdleState.openPushSettings ))
				{
					// Two navigations run back to back: first the push action, then the dashboard
					// settings screen sliding in from the top.
					FragmentNavigation.navigateSimple( fragment, new ActionOnlyNavDirections( R.id.oneTimeTokenToPushAction ));
					FragmentNavigation.navigate( fragment, new DirectSettingsDashboardAction(), SlideMode.SLIDE_IN_TOP );
				}
				else if( Intrinsics.areEqual( store, IdleState.requestLocation ))
				{
					// If any location permission is already held, the view model continues the
					// request; otherwise the launcher asks for coarse and fine location together.
					final boolean any = LocationPermissions.hasAny( fragment.getActivity() );
					if( any )
					{
						fragment.getViewModel().requestPermissions();
					}
					else
					{
						final String[] permissions = { "android.permission.ACCESS_COARSE_LOCATION",
								"android.permission.ACCESS_FINE_LOCATION" };
						fragment.permissionLauncher.launch( permissions );
					}
				}
				else if( store instanceof PoiSelectedState )
				{
					final PoiSelectedState poiState = (PoiSelectedState)store;
					final double latitude = poiState.poi.getLatitude();
					final PoiItem poi = poiState.poi;
					// Builds a geo intent from the POI's latitude, longitude, name and address and
					// hands it to NavigationHelper to start.
					NavigationHelper.startActivity( fragment, IntentFactory.geoIntent( latitude, poi.getLongitude(), poi.getName(), poi.getAddress() ));
				}
				else if( Intrinsics.areEqual( store, IdleState.openLocationSettings ))
				{
					NavigationHelper.startActivity( fragment, new Intent( "android.settings.LOCATION_SOURCE_SETTINGS" ));
				}
				else if( store instanceof LoadingState )
				{
					// A loading event opens the POI display with null, while a POI-details event
					// below passes its POI.
					FragmentNavigation.navigate( fragment, new PoiDisplayState( null ), SlideMode.NONE );
				}
				else
				{
					// Any event type not handled above ends here and throws, so a new event type
					// needs its own branch before this one.
					if( !(store instanceof PoiDetailsState ))
					{
						throw new NoWhenBranchMatchedException();
					}
					final PoiItem poi = ( (PoiDetailsState)store ).poi;
					FragmentNavigation.navigate( fragment, new PoiDisplayState( poi ), SlideMode.NONE );
				}
				return Unit.INSTANCE;
			}
		}
	}
}
