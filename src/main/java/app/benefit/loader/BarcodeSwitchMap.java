package app.benefit.loader;

import de.renralia.data.api.model.loyalty.BarcodeType;

/**
 * The switch numbers of the barcode types: each BarcodeType's ordinal gives 1 for the first
 * constant, 2 for the next, and so on (CODE_128 = 1 ... QR_CODE = 6, PLAIN_TEXT = 7).
 */
public final class BarcodeSwitchMap {
    public static final int[] $SwitchMap$de$star$data$api$model$loyalty$BarcodeType;

    static {
        BarcodeType[] types = BarcodeType.values();
        int[] map = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            map[types[i].ordinal()] = i + 1;
        }
        $SwitchMap$de$star$data$api$model$loyalty$BarcodeType = map;
    }

    private BarcodeSwitchMap() {
    }
}
