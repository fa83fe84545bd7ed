/*
 * Zero-argument callback that does one of many unrelated small jobs chosen by kind, casting target
 * to whatever type that kind needs. Some kinds release view references and return Unit. Others
 * build and return an object, such as an adapter, a list of arguments, a paging source factory, a
 * loaded key store or a language code. A wrong target type surfaces as ClassCastException, and
 * every throwable, checked ones included, leaves through rethrow unchanged.
 */
package app.pin;

import android.content.Context;

import androidx.camera.core.impl.w0_2;

import app.coroutine.ActionDispatcher;
import app.dashboard.WidgetOrderViewModel;
import app.dashboard.adapter.WidgetOrderCallback;
import app.events.MainViewModel;
import kotlin.collections.CollectionsKt;
import app.locale.LanguageConstants;
import talriza.MailAdapter;
import app.paging.PagingSourceFactory;
import app.rootcheck2.DeviceRootedFragmentArgs;
import app.transactions.ReceiptsViewModel;
import app.transactions.SendReceiptsFragmentArgs;
import app.ui.binding.ListBaseBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding2.ItemAdapter;
import ui.recycler.SavedStateTracker;

import de.renralia.ui.settings.changecode.ChangeCodeCurrentCodeFragment;
import de.renralia.ui.settings.changecode.ChangeCodeNewCodeFragment;
import de.renralia.ui.settings.dashboard.DashboardSettingsFragment;
import de.renralia.ui.settings.notifications.NotificationsFragment;
import de.renralia.ui.start.DeviceRootedFragment;
import de.renralia.ui.transactions.SendReceiptsFragment;

import java.security.KeyStore;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenInitializer extends Lambda implements Function0 {

  public final Object target;

  public final int kind;

  public ScreenInitializer(int kind, Object target) {
    super(0);

    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    try {
      switch (kind) {
      case 0:
        var fragment0 = (ChangeCodeCurrentCodeFragment) target;
        // Drops the fragment's reference to its view binding.
        fragment0.binding = null;

        return Unit.INSTANCE;

      case 1:
        var fragment1 = ((ChangeCodeNewCodeFragment) target);

        // Reads the "payload" argument that ActionNext puts in its Bundle. An absent key yields
        // "", and the value is wrapped in a one-element list.
        return CollectionsKt.listOf(fragment1.requireArguments().getCharSequence("payload", ""));

      case 2:
        var fragment2 = (DashboardSettingsFragment) target;
        var dashboardViewModel = (WidgetOrderViewModel) fragment2.dashboardViewModel.getValue();
        // The reference names saveWidgetOrderList on the dashboard view model, with a JVM
        // signature that takes a List and returns void.
        var reference = new ActionDispatcher(
            1,
            dashboardViewModel,
            WidgetOrderViewModel.class,
            "saveWidgetOrderList",
            "saveWidgetOrderList(Ljava/util/List;)V",
            0,
            8);

        return new WidgetOrderCallback(fragment2, reference);

      case 3:
        return (List<?>) target;

      case 7:
        var viewModel7 = ((NotificationsFragment) target).getViewModel();
        // The reference names notificationItemClicked on MainViewModel, taking a NotificationItem.
        var reference7 =
            new ActionDispatcher(
                1,
                viewModel7,
                MainViewModel.class,
                "notificationItemClicked",
                "notificationItemClicked(Lde/renralia/ui/settings/notifications/model/NotificationItem;)V",
                0,
                9);

        return new ItemAdapter(reference7);

      case 8:
        var binding0 = (ListBaseBinding) target;
        // Detaching the adapter lets the RecyclerView release it. Kind 14 does the same for
        // ListScreenBinding.
        binding0.recyclerView.setAdapter(null);
        return Unit.INSTANCE;

      case 11:
        {
          KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
          // A KeyStore must be loaded before use, and the Android key store takes null as its load
          // parameter. Its checked exceptions reach the catch below.
          keyStore.load(null);
          return keyStore;
        }

      case 12:
        // Reads the delegate once per field and lists showTerms, showDataProtection and
        // codeAvailable in that order.
        return CollectionsKt.listOf(new Object[] {
            ((DeviceRootedFragmentArgs) ((DeviceRootedFragment) target).viewModelDelegate.getValue())
                .showTerms,
            ((DeviceRootedFragmentArgs) ((DeviceRootedFragment) target).viewModelDelegate.getValue())
                .showDataProtection,
            ((DeviceRootedFragmentArgs) ((DeviceRootedFragment) target).viewModelDelegate.getValue())
                .codeAvailable});

      case 13:
        return CollectionsKt.listOf(new Object[] {
            ((SendReceiptsFragmentArgs)
                    ((SendReceiptsFragment) target).viewModelDelegate.getValue())
                .transactionIds});

      case 14:
        var binding2 = (ListScreenBinding) target;
        binding2.recyclerView.setAdapter(null);
        return Unit.INSTANCE;

      case 15:
        var transactionsViewModel5 = (ReceiptsViewModel) target;

        return new PagingSourceFactory(
            transactionsViewModel5.transactionRepository,
            1,
            transactionsViewModel5.currentFilter);

      case 16:
        var adapter = (MailAdapter) target;
        var restorer = new w0_2(adapter);

        return new SavedStateTracker(restorer);

      // Falls back to English when the device language is not supported
      case 17:
        var resources = ((Context) target).getResources();
        // Only the first locale in the device list is checked.
        var languageCode = resources.getConfiguration().getLocales().get(0).getLanguage();

        // Example: a first locale of "fr" returns "en" unless "fr" is in
        // LanguageConstants.DEFAULT, in which case "fr" is returned.
        return !kotlin.collections.ArraysKt.contains(LanguageConstants.DEFAULT, languageCode) ? "en" : languageCode;

      default:
        // Kinds 4, 5, 6, 9, 10 and any other kind are the libraries' own work, done by the
        // real libraries; their bodies stand in ScreenInitializerLibraryKinds, off the build.
        throw new IllegalArgumentException("ScreenInitializer kind " + kind);
      }
    } catch (Throwable undeclared) {
      // Any Throwable, checked or not, is rethrown as the same object.
      throw rethrow(undeclared);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown without a checked
    // declaration. The RuntimeException return type only lets callers write throw rethrow(...),
    // since this method never returns normally.
    throw (T) thrown;
  }
}
