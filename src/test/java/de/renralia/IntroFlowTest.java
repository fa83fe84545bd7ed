package de.renralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static de.renralia.AppScreens.dialog;
import static de.renralia.AppScreens.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.api.AppSettings;
import app.ui.binding.ActionBindingBase;
import app.ui.binding.BaseFooterBinding;
import app.ui.binding.ButtonBindingBase;
import app.ui.binding.DealButtonBinding;
import app.ui.binding.PasswordFieldBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.TermsBinding;
import app.validation.ValidationState;

import de.renralia.ui.dashboard.DashboardFragment;
import de.renralia.ui.intro.ActivationSuccessFragment;
import de.renralia.ui.intro.FirstLoginFragment;
import de.renralia.ui.intro.LoginFragment;
import de.renralia.ui.intro.WelcomeDataProtectionFragment;
import de.renralia.ui.intro.WelcomeLocationFragment;
import de.renralia.ui.intro.WelcomeMessagesFragment;
import de.renralia.ui.intro.WelcomeTermsFragment;
import de.renralia.ui.settings.AppGuideFragment;
import de.renralia.ui.start.SplashFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import status.Status;

/**
 * A fresh install from the README start: the splash leads to the intro screens, which the user
 * goes through by their own buttons (terms accepted, messages answered, location allowed, data
 * protection accepted) to the code screen. There two codes that differ and a weak code are refused
 * with the screen's dialogs; a code typed twice activates the app at the backend stand-in. After a
 * restart the login screen refuses another code and accepts that one, which opens the dashboard.
 * Before that, the activation success screen's button opens the dashboard, which shows the app guide once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class IntroFlowTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Test
    public void aFreshInstallGoesThroughTheIntroToActivationAndLogsInAfterARestart() throws Exception {
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + backend.BackendServer.start(0) + "/");
        try {
            launch();
            WelcomeTermsFragment terms = (WelcomeTermsFragment) screenAfter(SplashFragment.class);
            idleUntil(() -> terms.adapter != null && !Boolean.TRUE.equals(terms.getViewModel().getLoading().getValue()));
            ((BaseFooterBinding) terms.adapter).closeButton.performClick();
            WelcomeMessagesFragment messages = (WelcomeMessagesFragment) screenAfter(WelcomeTermsFragment.class);
            ((ActionBindingBase) messages.adapter).actionButton.performClick();
            clickDialog(DialogInterface.BUTTON_POSITIVE);
            WelcomeLocationFragment location = (WelcomeLocationFragment) screenAfter(WelcomeMessagesFragment.class);
            ((ButtonBindingBase) location.adapter).button.performClick();
            // The location permission request is answered as a user who allows it, on a device with location on.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            shadowOf(activity.getSystemService(LocationManager.class)).setLocationEnabled(true);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            WelcomeDataProtectionFragment dataProtection = (WelcomeDataProtectionFragment) screenAfter(WelcomeLocationFragment.class);
            idleUntil(() -> !Boolean.TRUE.equals(dataProtection.getViewModel().getLoading().getValue()));
            ((TermsBinding) dataProtection.contentBinding).tertiaryButton.performClick();
            FirstLoginFragment firstLogin = (FirstLoginFragment) screenAfter(WelcomeDataProtectionFragment.class);
            SettingsFormBinding form = (SettingsFormBinding) firstLogin.binding;
            // The code screen's button shows its word, which its layout gives.
            assertTrue(form.button.getText().length() > 0);
            // Two codes that differ, then a weak code, are refused with the screen's dialogs.
            typeTwice(form, "7194", "7195");
            assertEquals(R.string.prompt_cancel_registration, clickDialog(DialogInterface.BUTTON_POSITIVE));
            assertEquals("", form.codeInput.getText().toString());
            typeTwice(form, "1234", "1234");
            assertEquals(R.string.prompt_code_validated, clickDialog(DialogInterface.BUTTON_NEGATIVE));
            assertEquals("", form.codeInput.getText().toString());
            assertTrue(screen() instanceof FirstLoginFragment);
            typeTwice(form, "7194", "7194");
            screenAfter(FirstLoginFragment.class);
            assertTrue(String.valueOf(screen()), screen() instanceof ActivationSuccessFragment);
            assertEquals(Status.USER, ((AppSettings) KoinJavaComponent.get(AppSettings.class)).getStatus());
            // The success screen's button leads on to the dashboard, which shows the app guide once;
            // the guide's close returns to the dashboard.
            ActivationSuccessFragment success = (ActivationSuccessFragment) screen();
            ((DealButtonBinding) success.contentBinding).button.performClick();
            idleUntil(() -> screen() instanceof AppGuideFragment && screen().getView() != null);
            AppGuideFragment guide = (AppGuideFragment) screen();
            guide.binding.imageView.performClick();
            assertTrue(String.valueOf(screen()), screenAfter(AppGuideFragment.class) instanceof DashboardFragment);

            // A restart: the app is launched again and leads to the login screen.
            controller.pause().stop().destroy();
            launch();
            LoginFragment login = (LoginFragment) screenAfter(SplashFragment.class);
            PasswordFieldBinding field = (PasswordFieldBinding) login.contentBinding;
            field.inputField.setText("7195");
            field.primaryButton.performClick();
            idleUntil(() -> login.getListener().state.getValue() == ValidationState.INVALID);
            assertTrue(screen() instanceof LoginFragment && !activity.isFinishing());
            // The fingerprint icon logs nobody in by itself: the login waits for a finished prompt.
            field.onEndIconClick.onClick(field.inputField);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(screen() instanceof LoginFragment);
            field.inputField.setText("7194");
            field.primaryButton.performClick();
            // The code that was set is accepted: the login flow is done and the dashboard shows.
            assertTrue(String.valueOf(screen()), screenAfter(LoginFragment.class) instanceof DashboardFragment);
        } finally {
            backend.BackendServer.stop();
        }
    }

    private void typeTwice(SettingsFormBinding form, String code, String confirmation) {
        form.codeInput.setText(code);
        form.confirmCodeInput.setText(confirmation);
        form.button.performClick();
    }

    private void launch() {
        controller = AppScreens.launch();
        activity = controller.get();
    }

    private Fragment screen() {
        return AppScreens.screen(activity);
    }

    private Fragment screenAfter(Class<?> left) throws InterruptedException {
        return AppScreens.screenAfter(activity, left);
    }

    /** Answers the dialog that the screen shows with the given button; gives its message's resource. */
    private int clickDialog(int button) throws InterruptedException {
        idleUntil(() -> dialog(activity.getSupportFragmentManager()) != null);
        DialogFragment shown = dialog(activity.getSupportFragmentManager());
        AlertDialog dialog = (AlertDialog) shown.getDialog();
        dialog.getButton(button).performClick();
        idleUntil(() -> !dialog.isShowing());
        return shown.requireArguments().getInt("message");
    }

}
