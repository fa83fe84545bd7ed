package app.loyalty;

import android.content.Context;
import android.util.Log;
import app.api.ApiClient;
import app.context.IncludedLayouts;
import app.datastore.DataStoreConfig;
import app.executor.MainExecutors;
import app.factory.SessionHolder;
import androidx.fragment.app.Fragment;
import app.fusedlocation.Builder;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import app.listener.ListenerHolder;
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
import org.koin.core.scope.Scope;
import app.tasks.Callbacks;
import java.io.File;
import java.util.HashMap;
import java.util.Objects;
import kotlin.Unit;
import logging.AppLog;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * cases of {@link ResourceReleaser} that no app code creates (cases 0, 9, 10 and 11 are built; 7,
 * the app's own location teardown, stays there). They are the libraries' own work, done by the
 * real libraries on the build: 1 a request processor, 2 and 3 Koin's scoped and single instance
 * factories, 4 a Koin scope's linked scopes, 5 DataStore's preferences file, 6 a listener
 * registry, 8 Play services' location listener registration, 12 and the default navigation's back
 * stack entries. Moved here unchanged from ResourceReleaser, with the two constructors that build
 * cases 12 and 13.
 */
final class ResourceReleaserLibraryKinds {
	static final class ResourceReleaser {
		int caseId;
		Object primary;
		Object secondary;
		ResourceReleaser( int n ) { }

	/**
	 * This builds case 13, the default branch. The entry argument is not kept.
	 */
	public ResourceReleaser( final Fragment fragment, final NavBackStackEntry entry, final NavController controller )
	{
		this( 0 );
		this.caseId = 13;
		this.primary = controller;
		this.secondary = fragment;
	}

	/**
	 * This builds case 12. The flag argument is not kept.
	 */
	public ResourceReleaser( final NavController controller, final NavBackStackEntry entry, final boolean flag )
	{
		this( 0 );
		this.caseId = 12;
		this.primary = controller;
		this.secondary = entry;
	}

	}

	static Object invoke( final int caseId, final Object primary, final Object secondary )
	{
		switch( caseId )
		{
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
		return Unit.INSTANCE;
	}
}
