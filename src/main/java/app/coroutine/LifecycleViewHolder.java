package app.coroutine;

import app.loyalty.PermissionViewModel;
import app.navigation.ClickHandler;
import dashboard.sections.DashboardSection;
import lifecycle.LifecycleEvent;
import lifecycle.LifecycleHost;
import lifecycle.LifecycleTracker;
import logging.AppLog;
import logging.Logger2;
import recycler.RecyclerViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.renralia.core.ui.view.LocalizedTextView;

/**
 * View holder that is its own lifecycle owner. Subclasses build the content in createView, and
 * callers drive onStart, onResume, onPause and onStopAndDestroy.
 */
public abstract class LifecycleViewHolder extends RecyclerViewHolder implements LifecycleHost {

	public final Context context;
	public final boolean clickable;
	public final PermissionViewModel owner;
	public final DashboardSection viewModel;
	public final int localizationKey;
	public final LifecycleTracker lifecycleRegistry;

	public LifecycleViewHolder(ViewGroup viewGroup, PermissionViewModel viewModel, DashboardSection section) {
		this(viewGroup, viewModel, section, 2131558602);
	}
	
	/**
	 * createView runs inside this constructor, before subclass field initializers. A subclass
	 * field with an initializer would overwrite whatever createView stored in it.
	 */
	public LifecycleViewHolder(ViewGroup viewGroup, PermissionViewModel viewModel, DashboardSection section, int layout) {
		super(LayoutInflater.from(viewGroup.getContext())
				.inflate(layout, viewGroup, false));
		
		View itemView = this.itemView;
		
		owner = viewModel;
		this.viewModel = section;
		
		context = viewGroup.getContext();
		
		clickable = true;
		localizationKey = section.getTitle();
		// Created before createView, because subclasses call setLifecycleOwner(this) and
		// getLifecycleScope(this) from it.
		lifecycleRegistry = new LifecycleTracker(this);
		
		ViewGroup container = (ViewGroup) itemView.findViewById(2131362063);
		// Layouts without the content container never call createView.
		if (container != null) {
			View child = createView(LayoutInflater.from(context), container);
			if (child == null)
				throw new IllegalArgumentException("Required value was null.".toString());

			container.addView(child);
		}
		
		View actionButton = (TextView) itemView.findViewById(2131362007);
		if (actionButton != null) {
			// This is a virtual call made during construction, so overrides run before their own
			// class's fields are set.
			if (isClickable()) {
				actionButton.setOnClickListener(new ClickHandler(2, this));
				actionButton.setVisibility(View.VISIBLE);
			} else 
				actionButton.setVisibility(View.GONE);
		}
		
        Logger2 logger = AppLog.logger;
        logger.info(this.getClass().getSimpleName() + " onCreate");
        
        // ON_CREATE is dispatched last, once the content view is built.
        LifecycleEvent event = LifecycleEvent.ON_CREATE;
        lifecycleRegistry.handleLifecycleEvent(event);
	}

	public boolean isClickable() {
		return clickable;
	}

	/**
	 * Subclasses whose layout has the content container must override this, because the base
	 * version throws.
	 */
	public View createView(LayoutInflater inflater, ViewGroup container) {
		throw new IllegalStateException("Not implemented.".toString());
	}

	public void onStart() {
		
		// The title key is reapplied on every start.
		LocalizedTextView localizationView = (LocalizedTextView) itemView.findViewById(2131362668);
		if (localizationView != null) {
			localizationView.setLocalizationKey(localizationKey);
		}
		
        Logger2 logger = AppLog.logger;
        logger.info(this.getClass().getSimpleName() + " onStart");
        
        LifecycleEvent event = LifecycleEvent.ON_START;
        lifecycleRegistry.handleLifecycleEvent(event);
	}

	public void onPause() {
        Logger2 logger = AppLog.logger;
        logger.info(this.getClass().getSimpleName() + " onPause");
        
        LifecycleEvent event = LifecycleEvent.ON_PAUSE;
        lifecycleRegistry.handleLifecycleEvent(event);
	}

	/**
	 * Dispatches ON_STOP and then ON_DESTROY in one call. There is no separate stop.
	 */
	public void onStopAndDestroy() {
        Logger2 logger = AppLog.logger;
        logger.info(this.getClass().getSimpleName() + " onStop");
        
        LifecycleEvent event = LifecycleEvent.ON_STOP;
        lifecycleRegistry.handleLifecycleEvent(event);
        
        logger.info(this.getClass().getSimpleName() + " onDestroy");
        
        event = LifecycleEvent.ON_DESTROY;
        lifecycleRegistry.handleLifecycleEvent(event);
	}

	public void onResume() {
        Logger2 logger = AppLog.logger;
        logger.info(this.getClass().getSimpleName() + " onResume");
        
        LifecycleEvent event = LifecycleEvent.ON_RESUME;
        lifecycleRegistry.handleLifecycleEvent(event);
	}

	@Override
	public final LifecycleTracker getLifecycle() {
		return lifecycleRegistry;
	}
}
