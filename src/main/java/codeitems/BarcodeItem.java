package codeitems;

/** The wash code, shown as a barcode with its value under it. */
public final class BarcodeItem extends CodeItem {

    public final String value;

    public BarcodeItem(String value) {
        this.value = value;
    }
}
