/*
 * Converts ProductDetail to and from a JSON object with twelve keys. The constructor asks Moshi
 * for one adapter per value type, and toJson writes every key in a fixed order. fromJson reads
 * keys in any order into local variables, then checks that the seven required ones were present
 * before calling the ProductDetail constructor. benefits, productDescription, regularPrice, tags
 * and validUntil are optional and may stay null.
 */
package de.renralia.data.api.model.carwash;

import app.camera.wrapper.StringBuilderUtils;
import kotlin.collections.EmptySet;

import app.mitavo.MitaVoOption;
import app.mitavo.ServiceChoice;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import java.time.LocalDateTime;
import java.util.List;
import java.io.IOException;

public final class ProductDetailJsonAdapter extends JsonAdapter<ProductDetail> {
	
	/**
	 * Key table for selectName; index n corresponds to case n in fromJson (e.g. unitPrice is at
	 * index 10), so keys must not be reordered without renumbering the cases.
	 */
	private final Options options;
	private final JsonAdapter<LocalDateTime> nullableLocalDateTimeAdapter;
	private final JsonAdapter<Float> nullableFloatAdapter;
	/**
	 * stringAdapter and nullableStringAdapter are requested for the same String type; they differ
	 * only in that fromJson rejects a null from stringAdapter and accepts one from
	 * nullableStringAdapter.
	 */
	private final JsonAdapter<String> stringAdapter;
	private final JsonAdapter<List<MitaVoOption>> nullableListOfBenefitAdapter;
	private final JsonAdapter<String> nullableStringAdapter;
	private final JsonAdapter<List<ServiceChoice>> nullableListOfTagAdapter;
	/**
	 * Built for the primitive float type and used only for the required unitPrice, while
	 * regularPrice goes through nullableFloatAdapter.
	 */
	private final JsonAdapter<Float> floatAdapter;
	
	@Override
	public void toJson(JsonWriter jsonWriter, ProductDetail value_) throws IOException {
		// A null ProductDetail is refused; callers that need JSON null must wrap this adapter with
		// nullSafe().
		if (value_ == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		jsonWriter.beginObject();
		jsonWriter.name("articleNumber");
		String articleNumber = value_.getArticleNumber();
		stringAdapter.toJson(jsonWriter, articleNumber);
		jsonWriter.name("benefits");
		List<MitaVoOption> benefits = value_.getBenefits();
		nullableListOfBenefitAdapter.toJson(jsonWriter, benefits);
		jsonWriter.name("currency");
		String currency = value_.getCurrency();
		stringAdapter.toJson(jsonWriter, currency);
		jsonWriter.name("goodsGroupClearText");
		String goodsGroupClearText = value_.getGoodsGroupClearText();
		stringAdapter.toJson(jsonWriter, goodsGroupClearText);
		jsonWriter.name("goodsGroupCode");
		String goodsGroupCode = value_.getGoodsGroupCode();
		stringAdapter.toJson(jsonWriter, goodsGroupCode);
		jsonWriter.name("productCategory");
		String productCategory = value_.getProductCategory();
		stringAdapter.toJson(jsonWriter, productCategory);
		jsonWriter.name("productDescription");
		String productDescription = value_.getProductDescription();
		nullableStringAdapter.toJson(jsonWriter, productDescription);
		jsonWriter.name("regularPrice");
		Float regularPrice = value_.getRegularPrice();
		nullableFloatAdapter.toJson(jsonWriter, regularPrice);
		jsonWriter.name("tags");
		List<ServiceChoice> tags = value_.getTags();
		nullableListOfTagAdapter.toJson(jsonWriter, tags);
		jsonWriter.name("unitOfMeasure");
		String unitOfMeasure = value_.getUnitOfMeasure();
		stringAdapter.toJson(jsonWriter, unitOfMeasure);
		jsonWriter.name("unitPrice");
		float unitPrice = value_.getUnitPrice();
		// unitPrice is primitive in ProductDetail, so it is boxed to fit the Float adapter.
		floatAdapter.toJson(jsonWriter, Float.valueOf(unitPrice));
		jsonWriter.name("validUntil");
		LocalDateTime validUntil = value_.getValidUntil();
		nullableLocalDateTimeAdapter.toJson(jsonWriter, validUntil);
		jsonWriter.endObject();
	}
	
	@Override
	public ProductDetail fromJson(JsonReader jsonReader) throws IOException {
		jsonReader.beginObject();
		// Each local stays null until its key is read, so null after the loop means the key never
		// appeared.
		String articleNumber = null, currency = null, goodsGroupClearText = null, goodsGroupCode = null, productCategory = null, unitOfMeasure = null;
		// Holds only the key named in an error message; it never carries data.
		String name;
		String productDescription = null;
		// Boxed, unlike the float field, so a missing unitPrice can be told apart from 0.
		Float unitPrice = null;
		List<MitaVoOption> benefits = null;
		List<ServiceChoice> tags = null;
		LocalDateTime validUntil = null;
		Float regularPrice = null;
		while (jsonReader.hasNext()) {
			switch (jsonReader.selectName(options)) {
				// Unknown keys return -1 and are skipped along with their values.
				case -1:
					jsonReader.skipName();
					jsonReader.skipValue();
				continue;
				case 0:
					articleNumber = stringAdapter.fromJson(jsonReader);
					if (articleNumber == null) {
						name = "articleNumber";
						throw Util.unexpectedNull(name, name, jsonReader);
					}
				break;
				case 1:
					// Optional values are stored without a null check, so a JSON null and an
					// absent key both end as null.
					benefits = nullableListOfBenefitAdapter.fromJson(jsonReader);
				break;
				case 2:
					currency = stringAdapter.fromJson(jsonReader);
					if (currency == null) {
						name = "currency";
						throw Util.unexpectedNull(name, name, jsonReader);
					}
				break;
				case 3:
					goodsGroupClearText = stringAdapter.fromJson(jsonReader);
					if (goodsGroupClearText == null) {
						name = "goodsGroupClearText";
						throw Util.unexpectedNull(name, name, jsonReader);
					}
				break;
				case 4:
					goodsGroupCode = stringAdapter.fromJson(jsonReader);
					if (goodsGroupCode == null) {
						name = "goodsGroupCode";
						throw Util.unexpectedNull(name, name, jsonReader);
					}
				break;
				case 5:
					productCategory = stringAdapter.fromJson(jsonReader);
					if (productCategory == null) {
						name = "productCategory";
						throw Util.unexpectedNull(name, name, jsonReader);
					}
				break;
				case 6:
					productDescription = nullableStringAdapter.fromJson(jsonReader);
				break;
				case 7:
					regularPrice = nullableFloatAdapter.fromJson(jsonReader);
				break;
				case 8:
					tags = nullableListOfTagAdapter.fromJson(jsonReader);
				break;
				case 9:
					unitOfMeasure = stringAdapter.fromJson(jsonReader);
					if (unitOfMeasure == null) {
						name = "unitOfMeasure";
						throw Util.unexpectedNull(name, name, jsonReader);
					}
				break;
				case 10:
					unitPrice = floatAdapter.fromJson(jsonReader);
					// A JSON null for unitPrice fails here instead of becoming 0.
					if (unitPrice == null) {
						name = "unitPrice";
						throw Util.unexpectedNull(name, name, jsonReader);
					}
				break;
				case 11:
					validUntil = nullableLocalDateTimeAdapter.fromJson(jsonReader);
				break;
				default:
			}
		}
		jsonReader.endObject();
		// Required keys are checked in this order and the first missing one is reported; e.g. if
		// both currency and unitPrice are absent, the error names currency.
		if (articleNumber == null) {
			name = "articleNumber";
			throw Util.missingProperty(name, name, jsonReader);
		}
		if (currency == null) {
			name = "currency";
			throw Util.missingProperty(name, name, jsonReader);
		}
		if (goodsGroupClearText == null) {
			name = "goodsGroupClearText";
			throw Util.missingProperty(name, name, jsonReader);
		}
		if (goodsGroupCode == null) {
			name = "goodsGroupCode";
			throw Util.missingProperty(name, name, jsonReader);
		}
		if (productCategory == null) {
			name = "productCategory";
			throw Util.missingProperty(name, name, jsonReader);
		}
		if (unitOfMeasure == null) {
			name = "unitOfMeasure";
			throw Util.missingProperty(name, name, jsonReader);
		}
		if (unitPrice == null) {
			name = "unitPrice";
			throw Util.missingProperty(name, name, jsonReader);
		}
		else {
			// unitPrice is unboxed into the float parameter; the check above guarantees it is not
			// null.
			return new ProductDetail(articleNumber, benefits, currency, goodsGroupClearText,
					goodsGroupCode, productCategory, productDescription, regularPrice, tags, unitOfMeasure,
					unitPrice, validUntil);
		}
	}
	
	public ProductDetailJsonAdapter(Moshi moshi) {
		options = Options.of("articleNumber", "benefits", "currency", "goodsGroupClearText", "goodsGroupCode", "productCategory", "productDescription", "regularPrice", "tags", "unitOfMeasure", "unitPrice", "validUntil");
		stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "articleNumber");
		// List adapters are built for a parameterized List type, so each element goes through
		// Moshi's adapter for MitaVoOption or ServiceChoice.
		nullableListOfBenefitAdapter = moshi.adapter(Types.newParameterizedType(List.class, MitaVoOption.class), EmptySet.INSTANCE, "benefits");
		nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "productDescription");
		nullableFloatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "regularPrice");
		nullableListOfTagAdapter = moshi.adapter(Types.newParameterizedType(List.class, ServiceChoice.class), EmptySet.INSTANCE, "tags");
		floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "unitPrice");
		nullableLocalDateTimeAdapter = moshi.adapter(LocalDateTime.class, EmptySet.INSTANCE, "validUntil");
	}
	
	@Override
	public String toString() {
		return StringBuilderUtils.e("GeneratedJsonAdapter(ProductDetail)", 35);
	}
}
