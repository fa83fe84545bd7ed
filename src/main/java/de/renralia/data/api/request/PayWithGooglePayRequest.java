/*
 * Immutable value with seven String properties and one int pumpNumber, set once through the
 * constructor and read through getters. pumpNumber is primitive, so it is never null, and
 * PayWithGooglePayRequestJsonAdapter fails when its key is absent. The constructor checks nothing,
 * so the adapter's rule that paymentNetwork, paymentType and sessionId are non-null holds only for
 * objects it reads.
 */
package de.renralia.data.api.request;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter=true)
public final class PayWithGooglePayRequest {
    private final String amount;
    private final String indexOfFuelingProcess;
    private final String paymentData;
    private final String paymentNetwork;
    private final String paymentType;
    private final int pumpNumber;
    private final String siteID;
    private final String sessionId;
	
    /**
     * Arguments are positional and mostly String, and the adapter's call relies on this exact
     * order.
     */
    public PayWithGooglePayRequest(String amount, String indexOfFuelingProcess, String paymentData, String paymentNetwork, String paymentType, int pumpNumber, String siteID, String sessionId) {
        this.amount = amount;
        this.indexOfFuelingProcess = indexOfFuelingProcess;
        this.paymentData = paymentData;
        this.paymentNetwork = paymentNetwork;
        this.paymentType = paymentType;
        this.pumpNumber = pumpNumber;
        this.siteID = siteID;
        this.sessionId = sessionId;
    }
	
	public final String getAmount() {
		return amount;
	}

	public final String getIndexOfFuelingProcess() {
		return indexOfFuelingProcess;
	}

	public final String getPaymentData() {
		return paymentData;
	}

	public final String getPaymentNetwork() {
		return paymentNetwork;
	}

	public final String getPaymentType() {
		return paymentType;
	}

	public final int getPumpNumber() {
		return pumpNumber;
	}

	public final String getSessionId() {
		return sessionId;
	}

	public final String getSiteID() {
		return siteID;
	}
}
