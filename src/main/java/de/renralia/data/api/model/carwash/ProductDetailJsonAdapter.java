package de.renralia.data.api.model.carwash;

import B.StringBuilderUtils;
import D9.EmptySet;

import L7.MitaVoOption;
import L7.ServiceChoice;

import Q6.JsonAdapter;
import Q6.JsonReader;
import Q6.JsonWriter;
import Q6.Moshi;
import Q6.Types;
import Q6.v_2;

import R6.Util;

import java.time.LocalDateTime;
import java.util.List;

public final class ProductDetailJsonAdapter extends JsonAdapter<ProductDetail> {
	
	/**
	 * Case numbers in fromJson are positions in the name list given to options, so the list and
	 * the switch must change together.
	 */
	private final v_2 options;
	private final JsonAdapter<LocalDateTime> nullableLocalDateTimeAdapter;
	private final JsonAdapter<Float> nullableFloatAdapter;
	private final JsonAdapter<String> stringAdapter;
	private final JsonAdapter<List<MitaVoOption>> nullableListOfBenefitAdapter;
	private final JsonAdapter<String> nullableStringAdapter;
	private final JsonAdapter<List<ServiceChoice>> nullableListOfTagAdapter;
	private final JsonAdapter<Float> floatAdapter;
	
	@Override
	public void toJson(JsonWriter jsonWriter, ProductDetail value_) {
		// A null ProductDetail is refused; only its optional fields may be null.
		if (value_ == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		// Every field is handed to its adapter, null or not, in the same order as the options
		// list.
		jsonWriter.f();
		jsonWriter.v("articleNumber");
		String articleNumber = value_.getArticleNumber();
		stringAdapter.toJson(jsonWriter, articleNumber);
		jsonWriter.v("benefits");
		List<MitaVoOption> benefits = value_.getBenefits();
		nullableListOfBenefitAdapter.toJson(jsonWriter, benefits);
		jsonWriter.v("currency");
		String currency = value_.getCurrency();
		stringAdapter.toJson(jsonWriter, currency);
		jsonWriter.v("goodsGroupClearText");
		String goodsGroupClearText = value_.getGoodsGroupClearText();
		stringAdapter.toJson(jsonWriter, goodsGroupClearText);
		jsonWriter.v("goodsGroupCode");
		String goodsGroupCode = value_.getGoodsGroupCode();
		stringAdapter.toJson(jsonWriter, goodsGroupCode);
		jsonWriter.v("productCategory");
		String productCategory = value_.getProductCategory();
		stringAdapter.toJson(jsonWriter, productCategory);
		jsonWriter.v("productDescription");
		String productDescription = value_.getProductDescription();
		nullableStringAdapter.toJson(jsonWriter, productDescription);
		jsonWriter.v("regularPrice");
		Float regularPrice = value_.getRegularPrice();
		nullableFloatAdapter.toJson(jsonWriter, regularPrice);
		jsonWriter.v("tags");
		List<ServiceChoice> tags = value_.getTags();
		nullableListOfTagAdapter.toJson(jsonWriter, tags);
		jsonWriter.v("unitOfMeasure");
		String unitOfMeasure = value_.getUnitOfMeasure();
		stringAdapter.toJson(jsonWriter, unitOfMeasure);
		jsonWriter.v("unitPrice");
		float unitPrice = value_.getUnitPrice();
		// unitPrice is boxed only to fit the adapter's Float type.
		floatAdapter.toJson(jsonWriter, Float.valueOf(unitPrice));
		jsonWriter.v("validUntil");
		LocalDateTime validUntil = value_.getValidUntil();
		nullableLocalDateTimeAdapter.toJson(jsonWriter, validUntil);
		jsonWriter.m();
	}
	
	@Override
	public ProductDetail fromJson(JsonReader jsonReader) {
		jsonReader.f();
		String articleNumber = null, currency = null, goodsGroupClearText = null, goodsGroupCode = null, productCategory = null, unitOfMeasure = null;
		// name only carries the field name for the error thrown.
		String name;
		String productDescription = null;
		// unitPrice is held boxed so null can mark it as not yet seen, which keeps a JSON 0
		// distinct from an absent key.
		Float unitPrice = null;
		List<MitaVoOption> benefits = null;
		List<ServiceChoice> tags = null;
		LocalDateTime validUntil = null;
		Float regularPrice = null;
		while (jsonReader.q()) {
			switch (jsonReader.g0(options)) {
				// Unknown keys set no field, and a repeated known key overwrites the earlier
				// value.
				case -1:
					jsonReader.i0();
					jsonReader.j0();
				continue;
				case 0:
					articleNumber = stringAdapter.fromJson(jsonReader);
					// A present-but-null value fails here; an absent one fails after the loop.
					if (articleNumber == null) {
						name = "articleNumber";
						throw Util.l(name, name, jsonReader);
					}
				break;
				case 1:
					// Optional fields take null without a check and stay null when absent.
					benefits = nullableListOfBenefitAdapter.fromJson(jsonReader);
				break;
				case 2:
					currency = stringAdapter.fromJson(jsonReader);
					if (currency == null) {
						name = "currency";
						throw Util.l(name, name, jsonReader);
					}
				break;
				case 3:
					goodsGroupClearText = stringAdapter.fromJson(jsonReader);
					if (goodsGroupClearText == null) {
						name = "goodsGroupClearText";
						throw Util.l(name, name, jsonReader);
					}
				break;
				case 4:
					goodsGroupCode = stringAdapter.fromJson(jsonReader);
					if (goodsGroupCode == null) {
						name = "goodsGroupCode";
						throw Util.l(name, name, jsonReader);
					}
				break;
				case 5:
					productCategory = stringAdapter.fromJson(jsonReader);
					if (productCategory == null) {
						name = "productCategory";
						throw Util.l(name, name, jsonReader);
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
						throw Util.l(name, name, jsonReader);
					}
				break;
				case 10:
					unitPrice = floatAdapter.fromJson(jsonReader);
					if (unitPrice == null) {
						name = "unitPrice";
						throw Util.l(name, name, jsonReader);
					}
				break;
				case 11:
					validUntil = nullableLocalDateTimeAdapter.fromJson(jsonReader);
				break;
				default:
			}
		}
		jsonReader.i();
		// The checks run in declaration order, so when several required fields are missing the
		// error names articleNumber first.
		if (articleNumber == null) {
			name = "articleNumber";
			throw Util.f(name, name, jsonReader);
		}
		if (currency == null) {
			name = "currency";
			throw Util.f(name, name, jsonReader);
		}
		if (goodsGroupClearText == null) {
			name = "goodsGroupClearText";
			throw Util.f(name, name, jsonReader);
		}
		if (goodsGroupCode == null) {
			name = "goodsGroupCode";
			throw Util.f(name, name, jsonReader);
		}
		if (productCategory == null) {
			name = "productCategory";
			throw Util.f(name, name, jsonReader);
		}
		if (unitOfMeasure == null) {
			name = "unitOfMeasure";
			throw Util.f(name, name, jsonReader);
		}
		if (unitPrice == null) {
			name = "unitPrice";
			throw Util.f(name, name, jsonReader);
		}
		else {
			// unitPrice is unboxed here, and the check above keeps it non-null.
			return new ProductDetail(articleNumber, benefits, currency, goodsGroupClearText,
					goodsGroupCode, productCategory, productDescription, regularPrice, tags, unitOfMeasure,
					unitPrice, validUntil);
		}
	}
	
	public ProductDetailJsonAdapter(Moshi moshi) {
		options = v_2.a("articleNumber", "benefits", "currency", "goodsGroupClearText", "goodsGroupCode", "productCategory", "productDescription", "regularPrice", "tags", "unitOfMeasure", "unitPrice", "validUntil");
		stringAdapter = moshi.b(String.class, EmptySet.H, "articleNumber");
		nullableListOfBenefitAdapter = moshi.b(Types.f(MitaVoOption.class), EmptySet.H, "benefits");
		// This is the same lookup as stringAdapter; productDescription may be null only because
		// fromJson does not check this result.
		nullableStringAdapter = moshi.b(String.class, EmptySet.H, "productDescription");
		nullableFloatAdapter = moshi.b(Float.class, EmptySet.H, "regularPrice");
		nullableListOfTagAdapter = moshi.b(Types.f(ServiceChoice.class), EmptySet.H, "tags");
		// Float.TYPE is the primitive type, but results still arrive as Float, so fromJson can
		// tell a missing unitPrice from 0.
		floatAdapter = moshi.b(Float.TYPE, EmptySet.H, "unitPrice");
		nullableLocalDateTimeAdapter = moshi.b(LocalDateTime.class, EmptySet.H, "validUntil");
	}
	
	@Override
	public String toString() {
		// 35 is the length of the text, so keep the two equal.
		return StringBuilderUtils.e("GeneratedJsonAdapter(ProductDetail)", 35);
	}
}
