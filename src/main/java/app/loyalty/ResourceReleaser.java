package app.loyalty;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.context.IncludedLayouts;
import app.datastore.DataStoreConfig;
import app.executor.MainExecutors;
import app.factory.LocationProvider3;
import app.factory.LocationUpdateListener;
import app.factory.SessionHolder;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import app.fusedlocation.Builder;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.Unit;
import app.listener.ListenerHolder;
import logging.AppLog;
import app.navigation.NavBackStackEntry;
import app.navigation.NavController;
import app.observer.Listener;
import app.observer.Owner;
import app.params.Entry;
import app.util.Preconditions;
import app.processing.Processor;
import app.registry.Registry;
import app.request.Request;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.tasks.Callbacks;
import app.ui.binding.GalleryBaseBinding;
import app.ui.binding.RecyclerBindingBase;

import de.renralia.ui.dashboard.DashboardFragment;
import de.renralia.ui.settings.AppGuideFragment;
import de.renralia.ui.settings.SettingsFragment;
import de.renralia.ui.settings.dashboard.DashboardSettingsFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

/**
 * Callback with no arguments that runs one teardown or helper step chosen by caseId. primary and
 * secondary hold that step's two operands and are cast per case, so a mismatched pair throws
 * ClassCastException only when invoke runs.
 */
public final class ResourceReleaser extends Lambda implements Function0
{
	public final int caseId;
	public final Object primary;
	public final Object secondary;

	/**
	 * This builds case 13, the default branch. The entry argument is not kept.
	 */
	public ResourceReleaser( final Fragment fragment, final NavBackStackEntry entry, final NavController controller )
	{
		super( 0 );
		this.caseId = 13;
		this.primary = controller;
		this.secondary = fragment;
	}

	/**
	 * This builds case 10. Here the RecyclerView goes in secondary and the fragment in primary,
	 * the reverse of the argument order.
	 */
	public ResourceReleaser( final RecyclerView recyclerView, final SettingsFragment fragment )
	{
		super( 0 );
		this.caseId = 10;
		this.secondary = recyclerView;
		this.primary = fragment;
	}

	public ResourceReleaser( final Object o, final int n, final Object o2 )
	{
		super( 0 );
		this.caseId = n;
		this.primary = o;
		this.secondary = o2;
	}

	/**
	 * This builds case 12. The flag argument is not kept.
	 */
	public ResourceReleaser( final NavController controller, final NavBackStackEntry entry, final boolean flag )
	{
		super( 0 );
		this.caseId = 12;
		this.primary = controller;
		this.secondary = entry;
	}

	@Override
	public final Object invoke()
	{
		switch( caseId )
		{
			case 0:
				( ( DashboardFragment )primary).bannerContainer = null;
				final RecyclerView recyclerView2 = (RecyclerView)secondary;
				( recyclerView2 ).setAdapter( null );
				recyclerView2.invalidate();
				break;
			case 1:
				return Processor.process( ( Processor )primary, (Request)secondary );

			case 2:
			{
				final ScopedInstanceFactory cache = (ScopedInstanceFactory)primary;
				final HashMap values = cache.values;
				final IncludedLayouts instanceContext = (IncludedLayouts)secondary;
				String key;
				Scope scope;
				if( instanceContext != null && ( scope = (Scope)instanceContext.scope ) != null )
				{
					key = scope.id;
				}
				else
				{
					key = null;
				}
				// A value is created only when none exists for the scope id, so an existing entry
				// is never replaced.
				if( values.get( key ) == null )
				{
					cache.values.put( ( (Scope)instanceContext.scope ).id, cache.create( instanceContext ));
				}
				return Unit.INSTANCE;
			}

			case 3:
			{
				final SingleInstanceFactory instance = (SingleInstanceFactory)primary;
				// The instance is created lazily, at most once. Once set, the value is kept on
				// later calls.
				if( instance.value == null )
				{
					instance.value = instance.create( (IncludedLayouts)secondary );
				}
				return Unit.INSTANCE;
			}

			case 4:
				( (Scope)primary ).entries.addFirst( (Entry)secondary );
				return Unit.INSTANCE;

			case 5:
			{
				// For example, a fileName of "settings" gives
				// <filesDir>/datastore/settings.preferences_pb under the application context.
				final String fileName = Intrinsics.stringPlus( ( (DataStoreConfig)secondary ).fileName, ".preferences_pb" );
				return new File( ( (Context)primary ).getApplicationContext().getFilesDir(), Intrinsics.stringPlus( "datastore/", fileName ));
			}
			case 6:
			{
				final Registry registry = ( (Owner)primary ).registry;
				final Listener listener2 = (Listener)secondary;
				// Removal and the emptiness test happen under one lock, so apply runs only when
				// this removal empties the set. Removing an absent listener does nothing.
				synchronized( registry.mLock ) {
					if( registry.mListeners.remove( listener2 ) && registry.mListeners.isEmpty() ) {
						registry.apply();
					}
				}
				return Unit.INSTANCE;
			}

			case 7:
				( (LocationProvider3)primary ).locationManager.removeUpdates( (LocationUpdateListener)secondary );
				AppLog.logger.debug( "Stop requesting location" );
				return Unit.INSTANCE;
			case 8:
			{
				final ApiClient builder = (Builder)primary;
				builder.getClass();
				final String simpleName = SessionHolder.class.getSimpleName();
				final SessionHolder callback = (SessionHolder)secondary;
				// Both checks run before registration, so a null listener throws and nothing is
				// registered.
				Preconditions.checkNotNull( "Listener must not be null", callback );
				Preconditions.checkNotEmpty( simpleName, "Listener type must not be empty" );
				builder.registerListener( new ListenerHolder( simpleName, callback ), 2418 ).addListener( MainExecutors.mainThread, Callbacks.ignored );
				AppLog.logger.debug( "Stop requesting location" );
				return Unit.INSTANCE;
			}
			case 9:
				( (GalleryBaseBinding)primary ).pager.setAdapter( null );
				( (AppGuideFragment)secondary ).binding = null;
				break;
			case 10:
				( (RecyclerView)secondary ).setAdapter( null );
				( (SettingsFragment)primary ).settingsAdapter = null;
				break;

			case 11:
				( (RecyclerBindingBase)primary ).recyclerView.setAdapter( null );
				( (DashboardSettingsFragment)secondary ).itemTouchHelper = null;
				break;

			case 12:
			{
				final NavBackStackEntry entry = (NavBackStackEntry)secondary;
				( (NavController)primary ).removeEntry( entry );
				return Unit.INSTANCE;
			}

			default:
			{
				final NavController controller = (NavController)primary;
				// Every entry currently in transitions is passed to onEntryPopped.
				for( final NavBackStackEntry entry : (Iterable<NavBackStackEntry>)controller.transitions.flow.getValue() ) {
					if( Log.isLoggable( "FragmentManager", 2 )) {
						Objects.toString( entry );
						Objects.toString( (Fragment)secondary );
					}
					controller.onEntryPopped( entry );
				}
				break;
			}

		}
		// Cases that break instead of returning end here with Unit.
		return Unit.INSTANCE;
	}
}
