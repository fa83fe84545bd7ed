/*
 * Converts PayWithGooglePayRequest to and from a JSON object with eight keys, using three
 * delegates from the Moshi instance. amount, indexOfFuelingProcess, paymentData and siteID are
 * optional and may be JSON null. paymentNetwork, paymentType, pumpNumber and sessionId are
 * required: fromJson rejects any of them holding JSON null while reading, and any of them still
 * absent once the object closes.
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

public final class PayWithGooglePayRequestJsonAdapter extends JsonAdapter<PayWithGooglePayRequest> {
    private final JsonReader.Options options = JsonReader.Options.of(
			"amount",
			"indexOfFuelingProcess",
			"paymentData",
			"paymentNetwork",
			"paymentType",
			"pumpNumber",
			"siteID",
			"sessionId"
	);
    private final JsonAdapter<String> nullableStringAdapter;
	private final JsonAdapter<String> stringAdapter;
    /**
     * Requested for the primitive int type, matching the non-null pumpNumber property.
     */
    private final JsonAdapter<Integer> intAdapter;

    @Override
    public void toJson(JsonWriter writer, PayWithGooglePayRequest value_) throws IOException {
		if (value_ == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
        writer.beginObject();
		writer.name("amount");
		this.nullableStringAdapter.toJson(writer, value_.getAmount());
		writer.name("indexOfFuelingProcess");
		this.nullableStringAdapter.toJson(writer, value_.getIndexOfFuelingProcess());
        writer.name("paymentData");
        this.nullableStringAdapter.toJson(writer, value_.getPaymentData());
        writer.name("paymentNetwork");
        this.stringAdapter.toJson(writer, value_.getPaymentNetwork());
        writer.name("paymentType");
        this.stringAdapter.toJson(writer, value_.getPaymentType());
        writer.name("pumpNumber");
        // The int from the getter is boxed to Integer for the delegate.
        this.intAdapter.toJson(writer, value_.getPumpNumber());
        writer.name("siteID");
        this.nullableStringAdapter.toJson(writer, value_.getSiteID());
        writer.name("sessionId");
        this.stringAdapter.toJson(writer, value_.getSessionId());
        writer.endObject();
    }

    @Override
    public PayWithGooglePayRequest fromJson(JsonReader reader) throws IOException {
		JsonReader reader_ = reader;
        reader.beginObject();
        String amount = null;
        // Boxed so that null can mean the key has not been seen yet.
        Integer pumpNumber = null;
		String indexOfFuelingProcess = null;
        String paymentData = null;
        String paymentNetwork = null;
        String paymentType = null;
        String siteID = null;
        String sessionId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
					amount = this.nullableStringAdapter.fromJson(reader);
					continue;
				}

				case 1: {
					indexOfFuelingProcess = this.nullableStringAdapter.fromJson(reader);
					continue;
				}

				case 2: {
					paymentData = this.nullableStringAdapter.fromJson(reader);
					continue;
				}

				case 3: {
	                paymentNetwork = this.stringAdapter.fromJson(reader);
	                if (paymentNetwork == null) {
	                    throw Util.unexpectedNull("paymentNetwork", "paymentNetwork", reader_);
	                }
					continue;
				}

				case 4: {
					paymentType = this.stringAdapter.fromJson(reader);
					if (paymentType == null) {
						throw Util.unexpectedNull("paymentType", "paymentType", reader_);
					}
					continue;
				}

				case 5: {
					pumpNumber = this.intAdapter.fromJson(reader);
					if (pumpNumber == null) {
						throw Util.unexpectedNull("pumpNumber", "pumpNumber", reader_);
					}
					continue;
				}

				case 6: {
					siteID = this.nullableStringAdapter.fromJson(reader);
					continue;
				}

				case 7: {
					sessionId = this.stringAdapter.fromJson(reader);
					if (sessionId == null) {
						throw Util.unexpectedNull("sessionId", "sessionId", reader_);
					}
					continue;
				}
            }
        }
        reader.endObject();
		String string = paymentNetwork;
		if (string == null) {
			throw Util.missingProperty("paymentNetwork", "paymentNetwork", reader_);
		}
		string = paymentType;
		if (string == null) {
			throw Util.missingProperty("paymentType", "paymentType", reader_);
		}
		// Unboxed only after the missing check, so an absent pumpNumber raises missingProperty
		// rather than a NullPointerException.
		Integer n = pumpNumber;
		if (n == null) {
			throw Util.missingProperty("pumpNumber", "pumpNumber", reader_);
		}
		int pumpNumber_ = n.intValue();
		string = sessionId;
		if (string == null) {
			throw Util.missingProperty("sessionId", "sessionId", reader_);
		}
		return new PayWithGooglePayRequest(
				amount,
				indexOfFuelingProcess,
				paymentData,
				paymentNetwork,
				paymentType,
				pumpNumber_,
				siteID,
				sessionId
		);
    }
	
    public PayWithGooglePayRequestJsonAdapter(Moshi moshi) {
		this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "amount");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "paymentNetwork");
        // Integer.TYPE is the primitive int class, not Integer.class.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "pumpNumber");
    }

    @Override
    public String toString() {
        // The number passed equals the label's length in characters (45).
        return StringBuilderUtils.buildString("GeneratedJsonAdapter(PayWithGooglePayRequest)", 45);
    }
}
