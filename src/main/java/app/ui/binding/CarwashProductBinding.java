/*
 * Binds one car-wash summary row to a CarWashSummaryViewModel, showing product group, unit price,
 * location icon, address and name, and turns a tap on the divider view into an ActionDismiss
 * event. setViewModel and invalidateAll set dirty bits under the object's lock and request a
 * rebind; executeBindings later takes and clears those bits and pushes only the parts they cover
 * to the views. onClick reads the same viewModel field that the bindings use.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.carwash.flow.ActionDismiss;
import app.carwash.flow.CarWashSummaryViewModel;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.flow.BindingAdapters;
import app.logcat.ViewUtils;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.carwash.model.PoiInfoItem;
import de.renralia.ui.carwash.model.ProductDetailItem;

public final class CarwashProductBinding extends ItemContentBaseBinding implements ClickHandler {

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a setViewModel call made while
        // binding adds fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final CarWashSummaryViewModel item = viewModel;
        java.lang.String productDetailUnitPriceString = null;
        boolean defined_hideIcon = false;
        java.lang.String productDetailGoodsGroupClearText = null;
        java.lang.String poiInfoAddress = null;
        int poiInfoIcon = 0;
        ProductDetailItem productDetail = null;
        PoiInfoItem poiInfo = null;
        java.lang.String poiInfoName = null;

        // Bit 0x1 (new view model) or 0x2 (invalidateAll) rereads the row; a null item or a null
        // child leaves null strings and icon 0, which are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.productDetail
                    productDetail = item.productDetail;
                    // read item.poiInfo
                    poiInfo = item.poiInfo;
                }


                if (productDetail != null) {
                    // read productDetail.unitPriceString
                    productDetailUnitPriceString = productDetail.getUnitPriceString();
                    // read productDetail.goodsGroupClearText
                    productDetailGoodsGroupClearText = productDetail.getGoodsGroupClearText();
                }
                if (poiInfo != null) {
                    // read poiInfo.icon
                    poiInfoIcon = poiInfo.getIcon();
                    // read poiInfo.address
                    poiInfoAddress = poiInfo.getAddress();
                    // read poiInfo.name
                    poiInfoName = poiInfo.getName();
                }


                // read poiInfo.icon == 0
                defined_hideIcon = poiInfoIcon == 0;
        }
        // In this class only invalidateAll sets 0x2, so the click listener is attached in the pass
        // after construction and not on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {

                this.divider.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ViewUtils.setGone(this.iconView, defined_hideIcon);
                ViewUtils.setImageResource(this.iconView, poiInfoIcon);
                BindingAdapters.setText(this.goodsGroupText, productDetailGoodsGroupClearText);
                BindingAdapters.setText(this.priceText, productDetailUnitPriceString);
                BindingAdapters.setText(this.secondTextView, poiInfoAddress);
                BindingAdapters.setText(this.thirdTextView, poiInfoName);
        }
    }
    /** Binds the summary's view model: bit 0 refreshes the shown values. */
    public final void setViewModel(CarWashSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mClickListener;

    /**
     * Maps view ids to binding slots 7 through 12 for views that mapBindings finds by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362207, 7);
        sViewsWithIds.put(2131362541, 8);
        sViewsWithIds.put(2131362295, 9);
        sViewsWithIds.put(2131362299, 10);
        sViewsWithIds.put(2131362542, 11);
        sViewsWithIds.put(2131362281, 12);
    }
    public final ImageView iconView;
    public final LocalizedTextView goodsGroupText;
    public final LocalizedTextView priceText;


    public CarwashProductBinding(View _root) {
        // mapBindings fills a 13-entry array, slots 0 to 12, from the layout tags and
        // sViewsWithIds.
        this(_root, mapBindings(_root, 13 ,null, sViewsWithIds));
    }
    private CarwashProductBinding(View _root, Object[] bindings) {
        // Slots 7, 6, 12, 3 and 1 go to the superclass's views in its parameter order; slot 0 is
        // the root and this class keeps slots 2, 4 and 5.
        super(null, _root, (View) bindings[7]
            , (FrameLayout) bindings[6]
            , (LocalizedTextView) bindings[12]
            , (LocalizedTextView) bindings[3]
            , (LocalizedTextView) bindings[1]
            );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.goodsGroupText = (LocalizedTextView) bindings[4];
        this.goodsGroupText.setTag(null);
        this.priceText = (LocalizedTextView) bindings[5];
        this.priceText.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(_root);
        // Created before invalidateAll requests the first pass, which attaches it to the divider.
        mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not read, as only one listener exists; the view model is read at tap time,
        // so a tap before one is set does nothing.
        final CarWashSummaryViewModel item = viewModel;


        boolean itemNotNull = false;



        itemNotNull = (item) != (null);
        if (itemNotNull) {



            item.events.emit(ActionDismiss.INSTANCE);
        }
    }
}
