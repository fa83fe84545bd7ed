/*
 * A zero-argument lambda that runs one teardown action chosen by caseId, mostly clearing adapters
 * and nulling fields that hold views or helpers. primary and secondary are untyped and cast per
 * case, so the objects passed must match the id or a ClassCastException follows.
 */
package app.loyalty;


import androidx.recyclerview.widget.RecyclerView;

import app.factory.LocationProvider3;
import app.factory.LocationUpdateListener;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import logging.AppLog;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.GalleryBaseBinding;
import app.ui.binding.RecyclerBindingBase;

import de.renralia.ui.dashboard.DashboardFragment;
import de.renralia.ui.settings.AppGuideFragment;
import de.renralia.ui.settings.SettingsFragment;
import de.renralia.ui.settings.dashboard.DashboardSettingsFragment;


public final class ResourceReleaser extends Lambda implements Function0
{
	public final int caseId;
	public final Object primary;
	public final Object secondary;

	/**
	 * Shortcut for case 10: the RecyclerView goes into secondary and the fragment into primary.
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

	@Override
	public final Object invoke()
	{
		// Ids other than 0, 7, 9, 10 and 11 do nothing and just return Unit.
		switch( caseId )
		{
			case 0:
				( ( DashboardFragment )primary).bannerContainer = null;
				final RecyclerView recyclerView2 = (RecyclerView)secondary;
				( recyclerView2 ).setAdapter( null );
				recyclerView2.invalidate();
				break;
			// Removes the listener from the provider's location manager, then logs that location
			// requests have stopped.
			case 7:
				( (LocationProvider3)primary ).locationManager.removeUpdates( (LocationUpdateListener)secondary );
				AppLog.logger.debug( "Stop requesting location" );
				return Unit.INSTANCE;
			case 9:
				( (GalleryBaseBinding)primary ).pager.setAdapter( null );
				( (AppGuideFragment)secondary ).binding = null;
				break;
			case 10:
				( (RecyclerView)secondary ).setAdapter( null );
				( (SettingsFragment)primary ).adapter = null;
				break;

			case 11:
				( (RecyclerBindingBase)primary ).recyclerView.setAdapter( null );
				( (DashboardSettingsFragment)secondary ).itemTouchHelper = null;
				break;
		}
		return Unit.INSTANCE;
	}
}
