package creators;

import android.os.Parcel;
import android.os.Parcelable;

import de.renralia.ui.carwash.model.CarWashProducts;
import de.renralia.ui.carwash.model.PoiInfoItem;
import de.renralia.ui.carwash.model.ProductDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads CarWashProducts back from a parcel, in the order its writeToParcel writes them: qrCode,
 * poiInfo, the item count and the items, sessionId. Kind 0 is the only kind.
 */
public final class CarWashProductsCreator implements Parcelable.Creator<CarWashProducts> {
    public final int kind;

    public CarWashProductsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public CarWashProducts createFromParcel(Parcel parcel) {
        String qrCode = parcel.readString();
        PoiInfoItem poiInfo = new PoiInfoItem(parcel);
        int count = parcel.readInt();
        List<ProductDetailItem> items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            items.add(new ProductDetailItem(parcel));
        }
        String sessionId = parcel.readString();
        return new CarWashProducts(qrCode, poiInfo, items, sessionId);
    }

    @Override
    public CarWashProducts[] newArray(int size) {
        return new CarWashProducts[size];
    }
}
