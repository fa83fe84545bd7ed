/*
 * Shows a barcode in a full-screen bottom sheet whose content comes from a lazily created
 * BarCodeState. The view model is built on the first getViewModel() call, from a ServiceDefinition
 * that receives the fragment, an arguments provider and a receipt state action. onCreateDialog
 * creates a FullScreenDialog and hands a dim amount and a pixel size to a show listener.
 */
package app.dialogs;

import app.loyalty.ArgumentsProvider;
import app.flow.LazyFactory;
import app.localize.LocalizationManager;
import app.sheet.BaseDialogFragment;
import actions.ReceiptStateAction;
import app.util.DensityUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.renralia.core.ui.view.BarCodeView;
import de.renralia.core.ui.view.LocalizedTextView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class BarCodeFragment extends BaseDialogFragment {
    /**
     * Created with LazyThreadSafetyMode.NONE, so there is no synchronization and it must be read
     * from a single thread, such as the main-thread lifecycle callbacks here.
     */
    public final Lazy state;

    public BarCodeFragment() {
        ReceiptStateAction receiptStateAction = new ReceiptStateAction(3, this);
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(2, this);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.state = LazyFactory.create(lazyMode, new ServiceDefinition(this, argumentsProvider, receiptStateAction, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The caption joins a localized prefix and the code with one space, so a prefix "Code" and
        // barCode "12345" give "Code 12345". BarCodeView draws the same barCode, and the label
        // fills the third view.
        View inflate = layoutInflater.inflate(2131558501, viewGroup, false);
        ((LocalizedTextView) inflate.findViewById(2131362718)).setText(((LocalizationManager) this.localizer.getValue()).getString(2132017240) + " " + getViewModel().barCode);
        ((BarCodeView) inflate.findViewById(2131361965)).setText(getViewModel().barCode);
        ((LocalizedTextView) inflate.findViewById(2131362152)).setText(getViewModel().label);
        return inflate;
    }

    @Override
    public final BottomSheetDialog onCreateDialog(Bundle bundle) {
        FullScreenDialog fullScreenDialog = new FullScreenDialog(this, requireContext(), getTheme());
        float dimAmount = DensityUtil.getDimAmount(getResources());
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131166093);
        fullScreenDialog.setOnShowListener(new BottomSheetShowListener(this, fullScreenDialog, dimensionPixelSize, dimAmount, 1));
        return fullScreenDialog;
    }

    public final BarCodeState getViewModel() {
        return (BarCodeState) this.state.getValue();
    }
}
