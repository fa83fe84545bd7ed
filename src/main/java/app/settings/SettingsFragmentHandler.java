/*
 * Handles two streams for the settings fragment, picked by the kind code. With kind 0 it receives
 * the settings item list, submits it to the fragment's list adapter and reapplies any saved scroll
 * state. With any other kind it receives a SettingsItemEvent and opens the screen or system page
 * that belongs to the item. Most items navigate by a fixed graph action through NavigationHelper,
 * some build typed directions with arguments, and two start external intents through
 * FragmentNavigation. Each call returns Unit.
 */
package app.settings;

import app.core.FragmentNavigation;
import app.core.NavigationHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.navigation.ActionOnlyNavDirections;
import app.ui.list.MainListAdapter;
import app.settings.model.SettingsItem;
import androidx.fragment.app.Fragment;

import appstate.AppGuideDirections;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.renralia.ui.settings.SettingsFragment;

import java.util.List;

public final class SettingsFragmentHandler extends Lambda implements Function1 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsFragmentHandler(SettingsFragment settingsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List settingsItems = (List) obj;
                SettingsFragment settingsFragment = this.fragment;
                MainListAdapter settingsAdapter = settingsFragment.adapter;
                if (settingsAdapter == null) {
                    settingsAdapter = null;
                }
                settingsAdapter.submitList(settingsItems);
                // The saved layout state is reapplied after every submission and is not cleared
                // here, so each later list update restores it again. Nothing happens when either
                // the state or the layout manager is null.
                Parcelable parcelable = settingsFragment.recyclerViewState;
                if (parcelable != null) {
                    LinearLayoutManager linearLayoutManager = settingsFragment.layoutManager;
                    if (linearLayoutManager != null) {
                        linearLayoutManager.onRestoreInstanceState(parcelable);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The argument is cast before the instanceof test, so a value of another type
                // fails with ClassCastException and a null event skips the switch.
                SettingsItemEvent event = (SettingsItemEvent) obj;
                if (event instanceof SettingsItemEvent) {
                    SettingsItem item = event.item;
                    Fragment baseFragment = this.fragment;
                    // The switch runs on the enum constant itself, with one case per item that has
                    // a destination.
                    switch (item) {
                        case LANGUAGE:
                            NavigationHelper.navigate(baseFragment, new ActionOnlyNavDirections(2131361915));
                            break;
                        case BIOMETRICS:
                            NavigationHelper.navigate(baseFragment, new ActionOnlyNavDirections(2131361909));
                            break;
                        case NOTIFICATIONS:
                            NavigationHelper.navigate(baseFragment, new ActionOnlyNavDirections(2131361916));
                            break;
                        case CHANGE_CODE:
                            NavigationHelper.navigate(baseFragment, new ActionOnlyNavDirections(2131361910));
                            break;
                        case GPS_SETTINGS:
                            // Opens the system location settings page through an intent rather
                            // than a graph destination.
                            FragmentNavigation.startIntent(baseFragment, new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                            break;
                        case APPLICATION_GUIDE:
                            // Passes true to AppGuideDirections, unlike the graph-only actions,
                            // which carry no arguments.
                            NavigationHelper.navigate(baseFragment, new AppGuideDirections(true));
                            break;
                        case RATE_APPLICATION: {
                            Context context = baseFragment.requireContext();
                            // Builds a view intent for the app's store listing; it is started
                            // whether or not the store app is present.
                            Intent intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=".concat("com.example.app")));
                            PackageManager packageManager = context.getPackageManager();
                            // Open the store app directly when it is installed
                            try {
                                // getPackageInfo throws NameNotFoundException when the store
                                // package is absent. The catch leaves the intent without a
                                // package, so the system picks any app that can view the link.
                                packageManager.getPackageInfo("com.android.vending", 0);
                                intent.setPackage("com.android.vending");
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                            FragmentNavigation.startIntent(baseFragment, intent);
                            break;
                        }
                        case CONTACT:
                            NavigationHelper.navigate(baseFragment, new ActionOnlyNavDirections(2131361911));
                            break;
                        case DELETE_CONTENT:
                            NavigationHelper.navigate(baseFragment, new ActionOnlyNavDirections(2131361914));
                            break;
                        case ABOUT_APP:
                            NavigationHelper.navigate(baseFragment, new ActionOnlyNavDirections(2131361854));
                            break;
                        case IMPRINT:
                            NavigationHelper.navigate(baseFragment, new ActionOnlyNavDirections(2131361884));
                            break;
                        case TERMS:
                            // Opens the terms screen with showDataProtection false, codeAvailable
                            // true and no terms object.
                            NavigationHelper.navigate(baseFragment, new SettingsTermsAndConditionsAction(false, true, null));
                            break;
                        case DASHBOARD_SETTINGS:
                            NavigationHelper.navigate(baseFragment, new SettingsDashboardAction());
                            break;
                        case DATA_PROTECTION:
                            // codeAvailable is true and terms are null; getArguments still uses
                            // the terms class type to decide how to store the null.
                            NavigationHelper.navigate(baseFragment, new SettingsDataProtectionAction(true, null));
                            break;
                        case OPEN_SOURCE_LICENCES:
                            NavigationHelper.navigate(baseFragment, new ActionOnlyNavDirections(2131361917));
                            break;
                        // Any item without a case does nothing.
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
