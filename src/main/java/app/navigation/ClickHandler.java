/*
 * Dispatches a view click to one of several unrelated actions, picked by the `kind` fixed at
 * construction, against the single `target` object held with it. Most branches take one step:
 * unchecking a chip, running a callback, selecting a view model or dashboard section, dismissing a
 * dialog, flipping a flag or posting an event. The benefit branch is the long one. It renders the
 * view model's code offscreen into a bitmap and hands that bitmap to a coroutine on the IO
 * dispatcher for sharing, or it shares plain text directly through an event. The listener keeps no
 * state between clicks.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.benefit.loader.BarcodeSwitchMap;
import app.benefit.loader.BenefitDetailFragment;
import app.benefit.loader.BenefitDetailViewModel;
import app.benefit.loader.BitmapShareExport;
import app.benefit.loader.IntentEvent;
import app.carwash.flow.PostpaySuccessBlock;
import app.carwash.flow.PostpaySuccessViewModel;
import codeitems.ImageCodeItem;
import app.coroutine.LifecycleViewHolder;
import app.coroutine.PromotionActionsCard;
import app.coroutine.PromotionViewHolder;
import app.core.NavigationHelper;
import app.dialogs.FullScreenDialog;
import app.dialogs.MessageFragment;
import app.dialogs.ReceiptFragment;
import app.map.poi.PoiViewModel;
import app.map.poi.StateEvent;
import app.coroutines.CoroutineLauncher;
import dashboard.sections.DashboardSection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.sheet.MessageDialogFragment;
import kotlinx.coroutines.MainCoroutineDispatcher;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.android.material.chip.Chip;

import de.renralia.core.ui.view.BarCodeView;
import de.renralia.core.ui.view.ChipFilter;
import de.renralia.core.ui.view.QrCodeView;
import de.renralia.data.api.model.loyalty.BarcodeType;
import de.renralia.ui.payments.PostpaySuccessFragment;
import de.renralia.ui.payments.QrScannerFragment;
import de.renralia.ui.poi.MapFragment;

/**
 * One click listener shared by many views. `kind` picks the action, and `target` must be the type
 * that branch casts it to, or the click throws ClassCastException. Every kind above 16 falls
 * through to the password toggle at the end.
 * Kinds 13, 15, 16 and the rest (library click listeners, which no app file creates) are kept off
 * in ClickHandlerLibraryKinds; here those kinds do nothing.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Clears both the checked state and the close icon, so the chip goes back to its
            // unselected look; CheckedChangeHandler kind 0 is what shows that close icon while the
            // chip is checked.
            case 0: {
                int i = ChipFilter.DEFAULT_TEXT_INDEX;
                Chip chip = (ChipFilter) target;
                chip.setChecked(false);
                chip.setCloseIconVisible(false);
                break;
            }
            // The target is a Kotlin no-argument function; its return value is ignored.
            case 1: {
                Function0 callback = (Function0) this.target;
                callback.invoke();
                break;
            }
            // Asks the holder's owner to select the view model bound to this holder.
            case 2: {
                LifecycleViewHolder holder = (LifecycleViewHolder) this.target;
                holder.owner.select(holder.viewModel);
                break;
            }
            // Same selection as kind 2, but the target must be a PromotionActionsCard, which the
            // assignment shows is a LifecycleViewHolder subtype.
            case 3: {
                LifecycleViewHolder holder = (PromotionActionsCard) this.target;
                holder.owner.select(holder.viewModel);
                break;
            }
            // Ignores the holder's own data and always selects the transactions section of the
            // dashboard.
            case 4: {
                PromotionViewHolder holder = (PromotionViewHolder) this.target;
                final DashboardSection section = DashboardSection.TRANSACTIONS;
                holder.owner.select(section);
                break;
            }
            // Kinds 5, 6, 7 and 14 each close their dialog-like target through dismiss().
            case 5: {
                MessageFragment fragment = (MessageFragment) this.target;
                fragment.dismiss();
                break;
            }
            case 6: {
                ReceiptFragment dialog = (ReceiptFragment) this.target;
                dialog.dismiss();
                break;
            }
            case 7: {
                FullScreenDialog dialog = (FullScreenDialog) this.target;
                dialog.dismiss();
                break;
            }
            case 8: {
                BenefitDetailFragment fragment = (BenefitDetailFragment) this.target;
                BenefitDetailViewModel viewModel = (BenefitDetailViewModel) fragment.viewModelDelegate.getValue();
                Context context = fragment.requireContext();
                Bitmap bitmap;
                // The share text is built from the benefit name and the code before the code type
                // is checked, so both the text share and the bitmap export can use it.
                String name = viewModel.detail.getName();
                Object[] formatArgs = new Object[]{name, viewModel.getCode()};
                String codeDesc = viewModel.resources.getString(2132017192, formatArgs);
                // An unset code type gives -1 and the click does nothing; any other type is mapped
                // from its ordinal through the switch table to a branch number.
                BarcodeType barcodeType = (BarcodeType) viewModel.codeType.getValue();
                switch (barcodeType == null ? -1
                        : BarcodeSwitchMap.$SwitchMap$de$star$data$api$model$loyalty$BarcodeType[barcodeType.ordinal()]) {
                    case -1:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    // These five mapped types all render as a linear barcode. The view is built in
                    // code and never attached to a window, so it is measured and laid out by hand
                    // before getBitmap can draw it.
                    case 5: {
                        BarCodeView barCodeView = new BarCodeView(context, null, 6);
                        barCodeView.setTextAppearance(2132083200);
                        barCodeView.setLabelPadding(NavigationHelper.dpToPx(context, 15.0f));
                        barCodeView.setOrientation(0);
                        int formatCode = ((Number) viewModel.barcodeFormat.getValue()).intValue();
                        barCodeView.setBarcodeType(formatCode);
                        String code = viewModel.getCode();
                        barCodeView.setText(code);
                        barCodeView.setLabel(viewModel.getCode());
                        int p = NavigationHelper.dpToPxInt(context, 20);
                        barCodeView.setPadding(p, p, p, p);
                        // Exact specs force a 1024 by 636 pixel canvas whatever the screen size,
                        // and the 20 dp padding is taken inside that area.
                        int widthSpec = View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY);
                        int heightSpec = View.MeasureSpec.makeMeasureSpec(636, View.MeasureSpec.EXACTLY);
                        barCodeView.measure(widthSpec, heightSpec);
                        barCodeView.layout(0, 0, barCodeView.getMeasuredWidth(), barCodeView.getMeasuredHeight());
                        bitmap = barCodeView.getBitmap();
                        break;
                    }
                    // QR branch: version 0 and error correction level M are passed to the view as
                    // they stand, with the same padding and manual measure and layout as the
                    // barcode branch.
                    case 6: {
                        QrCodeView qrCodeView = new QrCodeView(context, null, 6);
                        qrCodeView.setQrVersion(0);
                        qrCodeView.setErrorCorrection(ErrorCorrectionLevel.M);
                        qrCodeView.setValue(viewModel.getCode());
                        int p = NavigationHelper.dpToPxInt(context, 20);
                        qrCodeView.setPadding(p, p, p, p);
                        // square output: the same exact spec for width and height
                        int measureSpec = View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY);
                        qrCodeView.measure(measureSpec, measureSpec);
                        qrCodeView.layout(0, 0, qrCodeView.getMeasuredWidth(), qrCodeView.getMeasuredHeight());
                        bitmap = qrCodeView.getBitmap();
                        break;
                    }
                    // This type has no image. A plain-text send intent carrying the share text is
                    // wrapped in a chooser and posted as an event on the view model, and the
                    // method returns before any export is launched.
                    case 7: {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.TEXT", codeDesc);
                        Intent chooserIntent = Intent.createChooser(shareIntent, null);
                        final IntentEvent event = new IntentEvent(chooserIntent);
                        viewModel.events.setValue(event);
                        return;
                    }
                    // Reached only when the switch table yields a number with no branch here; it
                    // throws rather than leave the bitmap unset.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Both image branches meet here. The export block gets the context, name, view
                // model, bitmap and share text, and it runs in the view model's scope on its IO
                // dispatcher, so the click returns at once and the work is cancelled along with
                // the view model.
                BitmapShareExport exportScript = new BitmapShareExport(null, context, name, viewModel, bitmap, codeDesc);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().io, null, exportScript, 2);
                break;
            }
            // Starts the postpay success block in the view model's scope on the immediate main
            // dispatcher, which runs its first part without waiting for a new main-thread turn
            // when the click is already on the main thread.
            case 9: {
                PostpaySuccessFragment fragment = (PostpaySuccessFragment) this.target;
                PostpaySuccessViewModel viewModel = fragment.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel),
                        ((MainCoroutineDispatcher) viewModel.getNetwork().main).getImmediate(), null,
                        new PostpaySuccessBlock(null, viewModel), 2);
                break;
            }
            // Flips the scanner's result flag: only a current TRUE becomes false, so both false
            // and an unset null become true.
            case 10: {
                QrScannerFragment fragment = (QrScannerFragment) this.target;
                fragment.getViewModel().resultState.setValue(
                        !Intrinsics.areEqual(fragment.getViewModel().resultState.getValue(), Boolean.TRUE));
                break;
            }
            // Passes the clicked view, not the item, on to the item's listener.
            case 11: {
                ImageCodeItem actions = (ImageCodeItem) this.target;
                actions.listener.onContactClick(view);
                break;
            }
            // Only sets the map view model's event to the loading state; nothing else is done
            // here.
            case 12: {
                MapFragment fragment = (MapFragment) this.target;
                PoiViewModel viewModel = fragment.getViewModel();
                final StateEvent event = StateEvent.loading;
                viewModel.events.setValue(event);
                break;
            }
            case 14: {
                MessageDialogFragment fragment = (MessageDialogFragment) this.target;
                fragment.dismiss();
                break;
            }
        }
    }
}
