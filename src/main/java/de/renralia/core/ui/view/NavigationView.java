/*
 * A bottom navigation bar that paints a filled background with a raised bump in the middle of its
 * top edge and mirrors a NavigationState into a data-bound layout. The constructor inflates the
 * binding, or a plain layout in the layout editor. It wires touch listeners and starts two flow
 * collectors from the session holder's cache, both tied to one lifecycle owner kept as a view tag.
 * onSizeChanged rebuilds the shared path, and onDraw fills it with the shadowed paint. setState
 * and setSelectedItem swap the state and rebind it. setupWithNavController links clicks and
 * destination changes to a NavController.
 */
package de.renralia.core.ui.view;

import org.koin.java.KoinJavaComponent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import app.navigation.KoinServiceProvider;
import app.navigation.NavigationActionHandler;
import app.navigation.NavigationLifecycleCollector;
import app.navigation.NavigationLifecycleEventCollector;
import app.navigation.NavigationStateListener;
import app.navigation.NavigationTouchListener;
import app.navigation2.ConsentType;
import app.navigation2.NavigationState;
import app.core.NavigationHelper;
import app.core.NotificationFlags;
import app.flow.LazyFactory;
import app.lifecycle.view.ViewLifecycleOwner;
import app.ui.binding.BottomNavigationBinding;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.navigation.LocalizationSupport;
import callbacks.ItemCallbacks;
import kotlin.jvm.functions.Function1;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.session.CacheStore;
import app.session.SessionHolder;

import java.lang.ref.WeakReference;

@SuppressLint("ClickableViewAccessibility")
public final class NavigationView extends FrameLayout implements KoinComponent
{
    /**
     * Each curve array holds six values; onSizeChanged passes each one through
     * LocalizationSupport.buildCurve and appends the results in the order rise, top, transition,
     * fall.
     */
    public static final float[] BUMP_RISE_CURVE = {10.826f, 0.113f, 21.407f, -3.253f, 30.178f, -9.600f};
    public static final float[] BUMP_TOP_CURVE = {10.476f, -7.769f, 24.655f, -8.516f, 35.889f, -1.892f};
    public static final float[] BUMP_TRANSITION_CURVE = {0.791f, 0.467f, 1.560f, 0.964f, 2.305f, 1.493f};
    public static final float[] BUMP_FALL_CURVE = {8.806f, 6.396f, 19.390f, 9.892f, 30.273f, 10.000f};
    /** BUMP_RISE_CURVE under the name that NavigationTouchListener reads (and uses no further) before it handles a touch. */
    public static final float[] notchCurveOne = BUMP_RISE_CURVE;
    
    /**
     * Resolved on the first getSessionManager call; outside edit mode that first call happens
     * inside the constructor.
     */
    @NonNull
    public final Lazy sessionManagerLazy;
    /**
     * Null until setupWithNavController or the setter assigns it.
     */
    @Nullable
    public Function1 navigationItemClickedListener;
    /**
     * Replaced as a whole by setState, never changed in place; it starts as a default instance
     * separate from the one first bound to the layout.
     */
    @NonNull
    public NavigationState state;
    /**
     * Stays empty until the first onSizeChanged, so nothing is painted before the view has a size.
     */
    @NonNull
    public final Path path;
    /**
     * Created with flag 1 (anti-alias); the constructor's last steps set fill style, colour and
     * shadow layer.
     */
    @NonNull
    public final Paint paint;
    /**
     * Stays null in edit mode, which is why setState checks it before binding.
     */
    @Nullable
    public BottomNavigationBinding binding;
    
    public NavigationView(
            @NonNull final Context context,
            @NonNull final AttributeSet attrs
    )
    {
        super(context, attrs, 0);
        // SYNCHRONIZED mode makes concurrent first reads resolve the service only once.
        this.sessionManagerLazy = LazyFactory.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new KoinServiceProvider(this, 0)
        );
        this.state = new NavigationState();
        this.path = new Path();
        this.paint = new Paint(1);
        // FrameLayout skips onDraw by default; without this call the path would never be painted.
        this.setWillNotDraw(false);
        // Type 2 is the hardware layer, composited with this paint.
        this.setLayerType(
                2,
                this.paint
        );
        final LayoutInflater inflater = LayoutInflater.from(context);
        // The layout editor gets only the inflated layout: no binding, no Koin lookups, no
        // listeners.
        if (!this.isInEditMode()) {
            final BottomNavigationBinding binding = (BottomNavigationBinding) DataBindingUtil.inflate(
                    inflater,
                    2131558621,
                    (ViewGroup) this,
                    false
            );
            binding.setItemCallbacks(
                    new ItemCallbacks(
                            2,
                            (Object) this
                    )
            );
            // Binds a fresh default state, so the layout shows the default selection until
            // setState is called.
            binding.bindItem(new NavigationState());
            // Both -1 values are MATCH_PARENT, so the inflated root fills the bar.
            this.addView(
                    binding.getRoot(),
                    new LayoutParams(
                            -1,
                            -1
                    )
            );
            this.binding = binding;
            // The highlight and spacer views get touch listeners of kinds 0 and 1; each is
            // null-checked because a binding field may be absent.
            final View highlightView = this.binding.highlightView;
            if (highlightView != null) {
                highlightView.setOnTouchListener(new NavigationTouchListener(this, 0));
            }
            final View spacerView = this.binding.spacerView;
            if (spacerView != null) {
                spacerView.setOnTouchListener(new NavigationTouchListener(this, 1));
            }
            // With no cache in the session holder, no collector is started for this flow.
            CacheStore loyaltyCache = this.getSessionManager().state;
            if (loyaltyCache != null) {
                MutableStateFlow changeEvent = NotificationFlags.requireLoyaltyNotificationFlag(loyaltyCache);
                // The owner is reused from the tag so that both collectors share one lifecycle;
                // the first block creates and stores it, and the second block finds it there.
                Object tag = this.getTag(2131362707);
                LifecycleOwner owner;
                if (tag instanceof LifecycleOwner) {
                    owner = (LifecycleOwner) tag;
                } else {
                    owner = null;
                }
                if (owner == null) {
                    owner = new ViewLifecycleOwner(this);
                    this.setTag(2131362707, owner);
                }
                CoroutineLauncher.launch(
                        LifecycleOwnerKt.getLifecycleScope(owner),
                        null,
                        null,
                        new NavigationLifecycleCollector(
                                owner,
                                changeEvent,
                                null,
                                (Object) this
                        ),
                        3
                );
            }
            // Same pattern as above, for the flow from NotificationFlags.requireIsAfterLogin on a
            // freshly read cache.
            loyaltyCache = this.getSessionManager().state;
            if (loyaltyCache != null) {
                MutableStateFlow changeEvent2 = NotificationFlags.requireIsAfterLogin(loyaltyCache);
                Object tag;
                LifecycleOwner owner;
                tag = this.getTag(2131362707);
                if (tag instanceof LifecycleOwner) {
                    owner = (LifecycleOwner) tag;
                } else {
                    owner = null;
                }
                if (owner == null) {
                    owner = new ViewLifecycleOwner(this);
                    this.setTag(2131362707, owner);
                }
                CoroutineLauncher.launch(
                        LifecycleOwnerKt.getLifecycleScope(owner),
                        null,
                        null,
                        new NavigationLifecycleEventCollector(
                                owner,
                                changeEvent2,
                                null,
                                (Object) this
                        ),
                        3
                );
            }
        } else {
            // Inflates the same layout without data binding so the editor can still render it.
            final View editModeView = inflater.inflate(
                    2131558621,
                    (ViewGroup) this,
                    false
            );
            this.addView(
                    editModeView,
                    new LayoutParams(
                            -1,
                            -1
                    )
            );
        }
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(ContextCompat.getColor(
                context,
                2131100470
        ));
        // The shadow has no horizontal offset and a negative vertical offset, so it falls above
        // the bar's top edge.
        this.paint.setShadowLayer(
                context.getResources()
                        .getDimension(2131166104),
                0.0f,
                -context.getResources()
                        .getDimension(2131166099),
                ContextCompat.getColor(
                        context,
                        2131100508
                )
        );
    }
    
    @Override
    @NonNull
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
    
    @Nullable
    public final Function1 getNavigationItemClickedListener() {
        return this.navigationItemClickedListener;
    }
    
    @NonNull
    public final Paint getPaint() {
        return this.paint;
    }
    
    @NonNull
    public final Path getPath() {
        return this.path;
    }
    
    @NonNull
    public final SessionHolder getSessionManager() {
        return (SessionHolder) this.sessionManagerLazy.getValue();
    }
    
    @NonNull
    public final NavigationState getState() {
        return this.state;
    }
    
    /**
     * The path is drawn before the children, which a ViewGroup draws afterwards, so it stays
     * behind the inflated layout.
     */
    @Override
    public final void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(
                this.path,
                this.paint
        );
    }
    
    /**
     * Traces the outline counter-clockwise from the bottom-left corner. Example at density 3 on a
     * 1080 px wide view: the bump gets 294.36 px, the bar is 255 px high, and the flat left
     * segment is (1080 - 294.36) / 2 = 392.82 px. The four curves follow, then the path runs to
     * the right edge at bar height, down to the bottom and back.
     */
    @Override
    public final void onSizeChanged(
            final int width,
            final int height,
            final int oldWidth,
            final int oldHeight
    ) {
        super.onSizeChanged(
                width,
                height,
                oldWidth,
                oldHeight
        );
        // Horizontal space set aside for the bump; the left flat segment takes half of what
        // remains.
        final float notchWidthDp = 98.12f;
        final Context context = this.getContext();
        final float barHeightDp = 85.0f;
        final float notchWidth = NavigationHelper.dpToPixels(
                context,
                notchWidthDp
        );
        final float barHeight = NavigationHelper.dpToPixels(
                this.getContext(),
                barHeightDp
        );
        final float viewWidth = (float) this.getWidth();
        final float viewHeight = (float) this.getHeight();
        // background outline: a bar whose top edge has a curved bump in the middle
        final Path path = this.path;
        path.reset();
        path.moveTo(
                0.0f,
                viewHeight
        );
        path.rLineTo(
                0.0f,
                -barHeight
        );
        path.rLineTo(
                (viewWidth - notchWidth) / 2.0f,
                0.0f
        );
        // Each curve starts at the path's current point, so the four appends must stay in this
        // order.
        LocalizationSupport.appendCurve(
                path,
                LocalizationSupport.buildCurve(
                        this.getContext(),
                        NavigationView.BUMP_RISE_CURVE
                )
        );
        LocalizationSupport.appendCurve(
                path,
                LocalizationSupport.buildCurve(
                        this.getContext(),
                        NavigationView.BUMP_TOP_CURVE
                )
        );
        LocalizationSupport.appendCurve(
                path,
                LocalizationSupport.buildCurve(
                        this.getContext(),
                        NavigationView.BUMP_TRANSITION_CURVE
                )
        );
        LocalizationSupport.appendCurve(
                path,
                LocalizationSupport.buildCurve(
                        this.getContext(),
                        NavigationView.BUMP_FALL_CURVE
                )
        );
        // Absolute coordinates, so the right flat segment reaches the edge wherever the last curve
        // ended.
        path.lineTo(
                viewWidth,
                viewHeight - barHeight
        );
        path.lineTo(
                viewWidth,
                viewHeight
        );
        path.lineTo(
                0.0f,
                viewHeight
        );
        path.close();
    }
    
    public final void setNavigationItemClickedListener(@Nullable final Function1 navigationItemClickedListener) {
        this.navigationItemClickedListener = navigationItemClickedListener;
    }
    
    /**
     * The current state is read only for a null check; the new state is built from the consent
     * type alone and goes through setState, so the binding is refreshed.
     */
    public final void setSelectedItem(@NonNull final ConsentType consentType) {
        final NavigationState state = this.state;
        state.getClass();
        this.setState(new NavigationState(consentType));
    }
    
    /**
     * In edit mode the binding is null, so the state is only stored.
     */
    public final void setState(@NonNull final NavigationState state) {
        this.state = state;
        final BottomNavigationBinding binding = this.binding;
        if (binding != null) {
            binding.bindItem(state);
        }
    }
    
    /**
     * Installs a NavigationActionHandler as the click listener. The destination listener holds
     * this view weakly, so the controller does not keep a detached bar alive.
     */
    public final void setupWithNavController(@NonNull final NavController navController) {
        this.navigationItemClickedListener = new NavigationActionHandler(
                this,
                0,
                navController
        );
        final WeakReference weakReference = new WeakReference<>(this);
        navController.addOnDestinationChangedListener(new NavigationStateListener(
                weakReference,
                navController
        ));
    }
}
