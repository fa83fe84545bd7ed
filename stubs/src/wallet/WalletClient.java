/*
 * Part of the Google Pay stand-in (see com.google.android.gms.wallet.PaymentsClient): the
 * connected client of the wallet service.
 */
package wallet;

import android.os.Bundle;

public final class WalletClient {
    private final WalletServiceProxy service;
    private final Bundle serviceBundle = new Bundle();

    public WalletClient(WalletServiceProxy service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }

    public Bundle getServiceBundle() {
        return serviceBundle;
    }
}
