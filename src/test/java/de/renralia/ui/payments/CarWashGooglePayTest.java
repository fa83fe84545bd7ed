package de.renralia.ui.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ui.binding.ItemContentBaseBinding;

import com.google.android.gms.wallet.PaymentsClient;

import de.renralia.AppScreens;
import de.renralia.MainActivity;
import de.renralia.R;
import de.renralia.ui.carwash.model.PoiInfoItem;
import de.renralia.ui.carwash.model.ProductDetailItem;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying for a car wash on its summary screen asks Google Pay (a billing stand-in) for the
 * payment; its sheet ends cancelled, so the app gets no payment token and pays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashGooglePayTest {

    @After
    public void reset() {
        PaymentsClient.reset();
    }

    private static ItemContentBaseBinding findBinding(View view) {
        Object binding = DataBindingUtil.getBinding(view);
        if (binding instanceof ItemContentBaseBinding) {
            return (ItemContentBaseBinding) binding;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ItemContentBaseBinding found = findBinding(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void thePayButtonOpensGooglePayWhichLeavesTheWashUnpaid() {
        Bundle args = new Bundle();
        args.putString("qrcode", "CW-QR-1001");
        args.putParcelable("poiInfo", new PoiInfoItem("Main Street 1", "Station 1001", "1001"));
        args.putParcelable("productDetail", new ProductDetailItem("CW-BASIC", Collections.emptyList(), "EUR",
                "Car wash", "CW", false, "WASH", "Basic wash", null, "PCS", 9.9f, "9.90", null));
        args.putString("sessionId", "cw-session");
        Fragment screen = AppScreens.open(R.id.carWashSummaryFragment, args);
        assertTrue(String.valueOf(screen), screen instanceof CarWashSummaryFragment);
        MainActivity activity = (MainActivity) screen.requireActivity();
        ItemContentBaseBinding binding = findBinding(screen.requireView());
        assertNotNull(binding);

        binding.divider.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, PaymentsClient.getRequests().size());
        Object token = activity.paymentTokenHolder.getValue();
        assertTrue(String.valueOf(token), token == null || "".equals(token));
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertSame(screen, host.getChildFragmentManager().getPrimaryNavigationFragment());
    }
}
