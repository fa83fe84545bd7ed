/*
 * Gives each dashboard card view holder its own lifecycle, so data bindings and coroutines scoped
 * to the holder follow the card's events. The constructor inflates the frame layout, asks the
 * subclass's createView for the card content, wires the action button and moves the registry to
 * CREATED. The public onStart, onResume, onPause and onStopAndDestroy methods each log and then
 * forward one or two events to that registry.
 */
package app.coroutine;

import app.loyalty.PermissionViewModel;
import app.navigation.ClickHandler;
import dashboard.sections.DashboardSection;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import logging.AppLog;
import logging.AppLog;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.renralia.core.ui.view.LocalizedTextView;

public abstract class LifecycleViewHolder extends ViewHolder implements LifecycleOwner {

	public final Context context;
	public final boolean clickable;
	public final PermissionViewModel owner;
	public final DashboardSection viewModel;
	/**
	 * Title key taken from the section at construction and applied to the title view on every
	 * onStart.
	 */
	public final int localizationKey;
	public final LifecycleRegistry lifecycleRegistry;

	public LifecycleViewHolder(ViewGroup viewGroup, PermissionViewModel viewModel, DashboardSection section) {
		this(viewGroup, viewModel, section, 2131558602);
	}
	
	public LifecycleViewHolder(ViewGroup viewGroup, PermissionViewModel viewModel, DashboardSection section, int layout) {
		super(LayoutInflater.from(viewGroup.getContext())
				.inflate(layout, viewGroup, false));
		
		View itemView = this.itemView;
		
		owner = viewModel;
		this.viewModel = section;
		
		context = viewGroup.getContext();
		
		clickable = true;
		localizationKey = section.getTitle();
		lifecycleRegistry = new LifecycleRegistry(this);
		
		// createView runs here, inside the superclass constructor and before subclass field
		// initializers, so subclasses must set their fields within createView; a field that had an
		// initializer would be reset afterwards. Without the container view, createView is never
		// called.
		ViewGroup container = (ViewGroup) itemView.findViewById(2131362063);
		if (container != null) {
			View child = createView(LayoutInflater.from(context), container);
			if (child == null)
				throw new IllegalArgumentException("Required value was null.".toString());

			container.addView(child);
		}
		
		View actionButton = (TextView) itemView.findViewById(2131362007);
		if (actionButton != null) {
			// isClickable is likewise called before subclass construction finishes; when it
			// returns false the button is GONE and takes no layout space.
			if (isClickable()) {
				actionButton.setOnClickListener(new ClickHandler(2, this));
				actionButton.setVisibility(View.VISIBLE);
			} else 
				actionButton.setVisibility(View.GONE);
		}
		
        AppLog logger = AppLog.logger;
        logger.info(this.getClass().getSimpleName() + " onCreate");
        
        Event event = Event.ON_CREATE;
        lifecycleRegistry.handleLifecycleEvent(event);
	}

	public boolean isClickable() {
		return clickable;
	}

	public View createView(LayoutInflater inflater, ViewGroup container) {
		// Subclasses whose layout holds the content container must override this, because the base
		// version throws.
		throw new IllegalStateException("Not implemented.".toString());
	}

	public void onStart() {
		
		LocalizedTextView localizationView = (LocalizedTextView) itemView.findViewById(2131362668);
		if (localizationView != null) {
			localizationView.setLocalizationKey(localizationKey);
		}
		
        AppLog logger = AppLog.logger;
        logger.info(this.getClass().getSimpleName() + " onStart");
        
        Event event = Event.ON_START;
        lifecycleRegistry.handleLifecycleEvent(event);
	}

	public void onPause() {
        AppLog logger = AppLog.logger;
        logger.info(this.getClass().getSimpleName() + " onPause");
        
        Event event = Event.ON_PAUSE;
        lifecycleRegistry.handleLifecycleEvent(event);
	}

	public void onStopAndDestroy() {
        AppLog logger = AppLog.logger;
        logger.info(this.getClass().getSimpleName() + " onStop");
        
        // ON_STOP is sent before ON_DESTROY so observers see the normal order; once destroyed,
        // coroutines in the holder's lifecycleScope are cancelled.
        Event event = Event.ON_STOP;
        lifecycleRegistry.handleLifecycleEvent(event);
        
        logger.info(this.getClass().getSimpleName() + " onDestroy");
        
        event = Event.ON_DESTROY;
        lifecycleRegistry.handleLifecycleEvent(event);
	}

	public void onResume() {
        AppLog logger = AppLog.logger;
        logger.info(this.getClass().getSimpleName() + " onResume");
        
        Event event = Event.ON_RESUME;
        lifecycleRegistry.handleLifecycleEvent(event);
	}

	@Override
	public final LifecycleRegistry getLifecycle() {
		return lifecycleRegistry;
	}
}
