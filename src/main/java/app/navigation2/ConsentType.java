package app.navigation2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import de.renralia.R;

/**
 * The items of the bottom navigation, each with the navigation graph destination it opens. SCAN
 * opens the QR scanner and is no top-level destination of the toolbar.
 */
public enum ConsentType {
    HOME(R.id.dashboardFragment),
    FUEL_STATIONS(R.id.mapFragment),
    SCAN(R.id.qrScannerFragment),
    TRANSACTIONS(R.id.transactionsFragment),
    LOYALTY(R.id.loyaltyFragment);

    private static final List<ConsentType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    private final int destinationId;

    ConsentType(int destinationId) {
        this.destinationId = destinationId;
    }

    public final int getDestinationId() {
        return destinationId;
    }

    /** The destination id, under the name the toolbar setup reads. */
    public final int getCode() {
        return destinationId;
    }

    public static List<ConsentType> getEntries() {
        return ENTRIES;
    }
}
