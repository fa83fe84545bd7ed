/*
 * Converts PayCarWashWithGooglePayRequest to and from a JSON object with eleven keys. Two String
 * delegates come from the Moshi instance: stringAdapter for the ten required properties and
 * nullableStringAdapter for paymentData, the one property that may be null or absent. fromJson
 * accepts keys in any order and skips unknown ones. It fails at once when a required key holds
 * JSON null, and after the object ends it fails on the first required key that never appeared.
 * Only then does it call the constructor in parameter order.
 */
package de.renralia.data.api.request;

import app.camera.wrapper.StringBuilderUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class PayCarWashWithGooglePayRequestJsonAdapter extends JsonAdapter<PayCarWashWithGooglePayRequest> {
    /**
     * Index order here, 0 for amount through 10 for sessionId, matches the case labels in
     * fromJson.
     */
    private final JsonReader.Options options = JsonReader.Options.of(
			"amount",
			"articleNumber",
			"goodsGroupClearText",
			"goodsGroupCode",
			"paymentData",
			"paymentNetwork",
			"paymentType",
			"qrIdentifier",
			"quantity",
			"unitPrice",
			"sessionId"
	);
    private final JsonAdapter<String> stringAdapter;
    /**
     * Serves paymentData only, the one property read without a null check.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    @Override
    public void toJson(JsonWriter writer, PayCarWashWithGooglePayRequest value_) throws IOException {
		// Null objects are refused; callers that need null written must wrap the adapter with
		// nullSafe().
		if (value_ == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
        writer.beginObject();
        writer.name("amount");
        this.stringAdapter.toJson(writer, value_.getAmount());
        writer.name("articleNumber");
        this.stringAdapter.toJson(writer, value_.getArticleNumber());
        writer.name("goodsGroupClearText");
        this.stringAdapter.toJson(writer, value_.getGoodsGroupClearText());
        writer.name("goodsGroupCode");
        this.stringAdapter.toJson(writer, value_.getGoodsGroupCode());
        writer.name("paymentData");
        // paymentData goes through the nullable delegate, so a null value is written as JSON null.
        this.nullableStringAdapter.toJson(writer, value_.getPaymentData());
        writer.name("paymentNetwork");
        this.stringAdapter.toJson(writer, value_.getPaymentNetwork());
        writer.name("paymentType");
        this.stringAdapter.toJson(writer, value_.getPaymentType());
        writer.name("qrIdentifier");
        this.stringAdapter.toJson(writer, value_.getQrIdentifier());
        writer.name("quantity");
        this.stringAdapter.toJson(writer, value_.getQuantity());
        writer.name("unitPrice");
        this.stringAdapter.toJson(writer, value_.getUnitPrice());
        writer.name("sessionId");
        this.stringAdapter.toJson(writer, value_.getSessionId());
        writer.endObject();
    }

    @Override
    public PayCarWashWithGooglePayRequest fromJson(JsonReader reader) throws IOException {
		// reader_ is the same reader, passed to the error helpers, which report the reader's
		// current JSON path.
		JsonReader reader_ = reader;
        reader.beginObject();
		String amount = null;
		String articleNumber = null;
		String goodsGroupClearText = null;
		String goodsGroupCode = null;
		String paymentData = null;
		String paymentNetwork = null;
		String paymentType = null;
		String qrIdentifier = null;
		String quantity = null;
		String unitPrice = null;
		String sessionId = null;
        while (reader.hasNext()) {
            // -1 means the key is not in options; a key seen twice overwrites the earlier value.
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    amount = this.stringAdapter.fromJson(reader);
                    // A key present with JSON null fails here through unexpectedNull, a different
                    // error from the missingProperty one raised below when the key is absent.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader_);
                    }
                    continue;
                }
                case 1: {
                    articleNumber = this.stringAdapter.fromJson(reader);
                    if (articleNumber == null) {
                        throw Util.unexpectedNull("articleNumber", "articleNumber", reader_);
                    }
                    continue;
                }
                case 2: {
                    goodsGroupClearText = this.stringAdapter.fromJson(reader);
                    if (goodsGroupClearText == null) {
                        throw Util.unexpectedNull("goodsGroupClearText", "goodsGroupClearText", reader_);
                    }
                    continue;
                }
                case 3: {
                    goodsGroupCode = this.stringAdapter.fromJson(reader);
                    if (goodsGroupCode == null) {
                        throw Util.unexpectedNull("goodsGroupCode", "goodsGroupCode", reader_);
                    }
                    continue;
                }
                case 4: {
                    // No null check: paymentData stays null whether the key is missing or holds
                    // JSON null.
                    paymentData = this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                case 5: {
                    paymentNetwork = this.stringAdapter.fromJson(reader);
                    if (paymentNetwork == null) {
                        throw Util.unexpectedNull("paymentNetwork", "paymentNetwork", reader_);
                    }
                    continue;
                }
                case 6: {
                    paymentType = this.stringAdapter.fromJson(reader);
                    if (paymentType == null) {
                        throw Util.unexpectedNull("paymentType", "paymentType", reader_);
                    }
                    continue;
                }
				case 7: {
					qrIdentifier = this.stringAdapter.fromJson(reader);
					if (qrIdentifier == null) {
						throw Util.unexpectedNull("qrIdentifier", "qrIdentifier", reader_);
					}
					continue;
				}
                case 8: {
                    quantity = this.stringAdapter.fromJson(reader);
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader_);
                    }
                    continue;
                }
                case 9: {
                    unitPrice = this.stringAdapter.fromJson(reader);
                    if (unitPrice == null) {
                        throw Util.unexpectedNull("unitPrice", "unitPrice", reader_);
                    }
                    continue;
                }
				case 10: {
					sessionId = this.stringAdapter.fromJson(reader);
					if (sessionId == null) {
						throw Util.unexpectedNull("sessionId", "sessionId", reader_);
					}
					continue;
				}

            }
        }
        // Required properties are checked in constructor order, so when several are missing the
        // error names the first. Example: a body lacking both amount and sessionId fails on
        // amount.
        reader.endObject();
		String string = amount;
		if (string == null) {
			throw Util.missingProperty("amount", "amount", reader_);
		}
		string = articleNumber;
		if (string == null) {
			throw Util.missingProperty("articleNumber", "articleNumber", reader_);
		}
		string = goodsGroupClearText;
		if (string == null) {
			throw Util.missingProperty("goodsGroupClearText", "goodsGroupClearText", reader_);
		}
		string = goodsGroupCode;
		if (string == null) {
			throw Util.missingProperty("goodsGroupCode", "goodsGroupCode", reader_);
		}
		string = paymentNetwork;
		if (string == null) {
			throw Util.missingProperty("paymentNetwork", "paymentNetwork", reader_);
		}
		string = paymentType;
		if (string == null) {
			throw Util.missingProperty("paymentType", "paymentType", reader_);
		}
		string = qrIdentifier;
		if (string == null) {
			throw Util.missingProperty("qrIdentifier", "qrIdentifier", reader_);
		}
		string = quantity;
		if (string == null) {
			throw Util.missingProperty("quantity", "quantity", reader_);
		}
		string = unitPrice;
		if (string == null) {
			throw Util.missingProperty("unitPrice", "unitPrice", reader_);
		}
		string = sessionId;
		if (string == null) {
			throw Util.missingProperty("sessionId", "sessionId", reader_);
		}

		return new PayCarWashWithGooglePayRequest(
				amount,
				articleNumber,
				goodsGroupClearText,
				goodsGroupCode,
				paymentData,
				paymentNetwork,
				paymentType,
				qrIdentifier,
				quantity,
				unitPrice,
				sessionId
		);
    }

    public PayCarWashWithGooglePayRequestJsonAdapter(Moshi moshi) {
        // String is requested twice from Moshi; the trailing names, amount and paymentData, are
        // the first property each delegate serves.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "amount");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "paymentData");
    }

    @Override
    public String toString() {
        // The number passed equals the label's length in characters (52).
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(PayCarWashWithGooglePayRequest)", 52);
    }
}
