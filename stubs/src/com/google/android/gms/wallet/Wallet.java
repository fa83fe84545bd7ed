/* Part of the Google Pay stand-in (see PaymentsClient): the client's API key and options. */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.Api;

public final class Wallet {
    public static final Api<WalletOptions> API =
            new Api<>("Wallet.API", new Api.AbstractClientBuilder<Api.Client, WalletOptions>() {}, new Api.ClientKey<>());

    private Wallet() {}

    public static final class WalletOptions implements Api.ApiOptions {
        public final int environment;

        public WalletOptions(Builder builder) {
            this.environment = builder.environment;
        }

        public static final class Builder {
            /** 1: production, 3: test. */
            public int environment = 3;

            public Builder(int unused) {
            }
        }
    }
}
