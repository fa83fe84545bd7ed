/*
 * Immutable value of eleven String properties, set once through the constructor and read through
 * getters. Amount, quantity and unitPrice are held as text, not numbers, so their formatting is up
 * to whoever builds the object. The constructor checks nothing; the rule that every property but
 * paymentData is non-null is applied by PayCarWashWithGooglePayRequestJsonAdapter when it reads
 * JSON.
 */
package de.renralia.data.api.request;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter=true)
public final class PayCarWashWithGooglePayRequest {
    private final String amount;
    private final String articleNumber;
    private final String goodsGroupClearText;
    private final String goodsGroupCode;
    private final String paymentData;
    private final String paymentNetwork;
    private final String paymentType;
    private final String qrIdentifier;
    private final String quantity;
    private final String unitPrice;
    private final String sessionId;
	
    /**
     * Parameter order matches the adapter's positional call in fromJson; since all parameters are
     * String, a reordering still compiles but silently swaps values.
     */
    public PayCarWashWithGooglePayRequest(String amount, String articleNumber, String goodsGroupClearText, String goodsGroupCode, String paymentData, String paymentNetwork, String paymentType, String qrIdentifier, String quantity, String unitPrice, String sessionId) {
        this.amount = amount;
        this.articleNumber = articleNumber;
        this.goodsGroupClearText = goodsGroupClearText;
        this.goodsGroupCode = goodsGroupCode;
        this.paymentData = paymentData;
        this.paymentNetwork = paymentNetwork;
        this.paymentType = paymentType;
        this.qrIdentifier = qrIdentifier;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.sessionId = sessionId;
    }
	
	public final String getAmount() {
		return amount;
	}

	public final String getArticleNumber() {
		return articleNumber;
	}

	public final String getGoodsGroupClearText() {
		return goodsGroupClearText;
	}

	public final String getGoodsGroupCode() {
		return goodsGroupCode;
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

	public final String getQrIdentifier() {
		return qrIdentifier;
	}

	public final String getQuantity() {
		return quantity;
	}

	public final String getSessionId() {
		return sessionId;
	}

	public final String getUnitPrice() {
		return unitPrice;
	}
}
