package payment;

import java.util.Arrays;
import java.util.List;

/** What Google Pay may offer for a card payment: the card networks and how a card is authenticated. */
public final class PaymentConstants {
    public static final List<String> NETWORKS = Arrays.asList("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA");
    public static final List<String> AUTH_METHODS = Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS");

    private PaymentConstants() {
    }
}
