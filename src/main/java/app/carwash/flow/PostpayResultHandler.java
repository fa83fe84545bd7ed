/*
 * Acts as a one-argument callback for a post-payment success fragment, with classId picking one of
 * three behaviors. Id 0 takes a Boolean and swaps the fragment binding's animation view against
 * its pager and dots indicator. Id 1 takes a PostpayEvent and either navigates, opens a popup
 * menu, forwards a purchase result, or, on IDLE, navigates and may start an in-app review request
 * whose task ends in a ReviewCompleteListener. Any other id takes a Uri and starts a share intent.
 * Every branch works on the same fragment field and returns Unit.INSTANCE.
 */
package app.carwash.flow;

import app.core.FragmentNavigation;
import app.core.NavControllerProvider;
import app.core.NavigationHelper;
import app.dialogs.MenuItemClickListener;
import com.google.android.gms.tasks.Tasks;
import app.logcat.IntentFactory;
import app.payment.PaymentTracker;
import app.ui.binding.ViewPagerBinding;

import callbacks.ReviewCompleteListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listeners.OnCompleteListener;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import network.cache.ReviewRequestHolder;
import review.ReviewException;
import review.ReviewManager;
import review.internal.ConnectTask;
import kotlin.NoWhenBranchMatchedException;
import review.internal.PlayLogger;
import review.internal.ReviewService;
import review.model.ReviewErrorMessages;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import slideanim.SlideMode;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.gms.common.api.Status;

import de.renralia.ui.carwash.model.CarWashProducts;
import de.renralia.ui.payments.PostpaySuccessFragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * super(1) declares arity one, matching the single argument that invoke receives.
 */
public final class PostpayResultHandler extends Lambda implements Function1 {
    public final PostpaySuccessFragment fragment;
    public final int classId;

    /**
     * classId is fixed here and selects the branch taken in invoke for the whole life of the
     * object.
     */
    public PostpayResultHandler(PostpaySuccessFragment fragment, int classId) {
        super(1);
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (classId) {
            case 0: {
                // Unboxing a null argument throws NullPointerException; true shows the animation
                // and hides the pager and dots, false does the reverse.
                if ((Boolean) p1) {
                    ViewPagerBinding u = this.fragment.binding;
                    // A null binding skips the visibility change entirely, in both branches.
                    if (u != null) {
                        u.animationView.setVisibility(View.VISIBLE);
                        u.pager.setVisibility(View.GONE);
                        u.dotsIndicator.setVisibility(View.GONE);
                    }
                }
                else {
                    ViewPagerBinding u2 = this.fragment.binding;
                    if (u2 != null) {
                        u2.animationView.setVisibility(View.GONE);
                        u2.pager.setVisibility(View.VISIBLE);
                        u2.dotsIndicator.setVisibility(View.VISIBLE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final PostpaySuccessFragment postpaySuccessFragment = this.fragment;
                final PostpayEvent event = (PostpayEvent) p1;
                // The two singleton states are matched by equality and the other states by type,
                // tested in this order.
                if (Intrinsics.areEqual(event, UiStateIdle.IDLE)) {
                    // Navigation happens before the review check, so it runs whether or not a
                    // review is requested.
                    FragmentNavigation.navigate(postpaySuccessFragment, new ActionOnlyNavDirections(2131361867));
                    final PaymentTracker value = (PaymentTracker) postpaySuccessFragment.activityViewModelLazy.getValue();
                    final LifecycleCoroutineScope scope = postpaySuccessFragment.getScope();
                    // A lastPaymentMillis of -1 leaves the threshold at -1, so the time test
                    // passes for any startMillis of -1 or more; otherwise 120 days are added, for
                    // example 1,000 becomes 10,368,001,000.
                    long n = value.lastPaymentMillis;
                    if (n != -1L) {
                        n += TimeUnit.DAYS.toMillis(120L);
                    }
                    // Ask for an in-app review only after the waiting period and enough payments
                    if (value.startMillis >= n && value.paymentCount >= 3) {
                        final Context originalContext = value.context;
                        final Context applicationContext = originalContext.getApplicationContext();
                        // The application context is preferred, and the original context is used
                        // only when it is null.
                        final Context context = applicationContext != null ? applicationContext : originalContext;
                        final Object[] array = new Object[1];
                        final ReviewManager reviewManager = new ReviewManager(context);
                        final ReviewRequestHolder reviewRequestHolder = new ReviewRequestHolder(reviewManager);
                        // The manager is read back from the holder, and the same holder is later
                        // handed to the completion listener.
                        final ReviewManager manager = (ReviewManager) reviewRequestHolder.manager;
                        final PlayLogger logger = ReviewManager.LOGGER;
                        array[0] = manager.packageName;
                        logger.debug("requestInAppReview (%s)", array);
                        Task task;
                        // Without a review service the task fails at once with a ReviewException
                        // whose status code is -1.
                        if (manager.reviewService == null) {
                            if (Log.isLoggable("PlayCore", 6)) {
                                PlayLogger.log(logger.tag, "Play Store app is either not installed or not the official version",
                                        new Object[0]);
                            }
                            final Locale locale = Locale.getDefault();
                            final HashMap messages = ReviewErrorMessages.messages;
                            // When the messages map has no entry for -1 the detail text is empty;
                            // otherwise it is that message followed by a reference suffix built
                            // from the anchors map.
                            final String message = String.format(locale, "Review Error(%d): %s", -1,
                                    !messages.containsKey(-1) ? ""
                                    : (String) messages.get(-1)
                                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                    + (String) ReviewErrorMessages.anchors.get(-1) + ")");
                            final Status status = new Status(-1, message, null);
                            task = Tasks.forException(new ReviewException(status));
                        }
                        else {
                            final TaskCompletionSource source = new TaskCompletionSource();
                            final ReviewService service = manager.reviewService;
                            final ConnectTask request = new ConnectTask(manager, source, source, 2);
                            synchronized (service.lock) {
                                // The source is added to pendingTasks and given its completion
                                // listener inside one synchronized block, so no other holder of
                                // the lock sees the task without its listener.
                                service.pendingTasks.add(source);
                                source.getTask().addOnCompleteListener(new OnCompleteListener(service, 1, source));
                            }
                            synchronized (service.lock) {
                                // The counter is incremented on every request; a value already
                                // above zero only produces a debug log.
                                if (service.connectionCount.getAndIncrement() > 0) {
                                    final PlayLogger serviceLogger = service.logger;
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        PlayLogger.log(serviceLogger.tag, "Already connected to the service.", new Object[0]);
                                    }
                                }
                            }
                            // The connect work is posted to the service handler, so the returned
                            // task completes asynchronously through the source.
                            service.getHandler().post(new ConnectTask(service, source, request, 0));
                            task = source.getTask();
                        }
                        // The listener is attached to either the already failed task or the source
                        // task, whichever branch ran.
                        task.addOnCompleteListener(new ReviewCompleteListener(reviewRequestHolder, scope, value, 13));
                    }
                    return Unit.INSTANCE;
                }
                if (Intrinsics.areEqual(event, UiStateIdle.LOADING)) {
                    // LOADING navigates by destination id with an empty bundle and no navigation
                    // options.
                    final NavController navController = NavControllerProvider.findNavController(postpaySuccessFragment);
                    final Bundle bundle2 = new Bundle();
                    navController.navigate(2131361905, bundle2, null);
                    return Unit.INSTANCE;
                }
                if (event instanceof UiStateProducts) {
                    final CarWashProducts products = ((UiStateProducts) event).products;
                    // The products travel inside the navigation action, shown with no slide
                    // animation.
                    FragmentNavigation.navigate(postpaySuccessFragment, new ActionNavigateToCarwash(products), SlideMode.NONE);
                    return Unit.INSTANCE;
                }
                if (event instanceof UiStateView) {
                    final View anchorView = ((UiStateView) event).view;
                    // The menu is anchored to the event's view; the menu resource is inflated
                    // first and the fragment then adjusts the same menu before it is shown.
                    final PopupMenu popupMenu = new PopupMenu(postpaySuccessFragment.requireContext(), anchorView);
                    popupMenu.getMenuInflater().inflate(2131689473, popupMenu.getMenu());
                    postpaySuccessFragment.inflateMenu(popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(3, postpaySuccessFragment));
                    popupMenu.show();
                    return Unit.INSTANCE;
                }
                if (!(event instanceof UiStateResult)) {
                    // Any event outside the five handled forms, null included, ends in
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                postpaySuccessFragment.handlePurchaseState(((UiStateResult) event).result);
                return Unit.INSTANCE;
            }
            default: {
                // Any classId other than 0 and 1 lands here and casts the argument to Uri.
                final Uri uri = (Uri) p1;
                final Fragment baseFragment = this.fragment;
                NavigationHelper.startActivity(baseFragment,
                        IntentFactory.shareIntent(baseFragment.requireContext(), uri, null, 12));
                return Unit.INSTANCE;
            }
        }
    }
}
