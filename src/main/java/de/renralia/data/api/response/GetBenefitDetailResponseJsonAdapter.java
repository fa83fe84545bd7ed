/*
 * Reads and writes GetBenefitDetailResponse as a JSON object of seventeen properties, using seven
 * adapters fetched from a Moshi registry at construction. fromJson fills one local per property
 * while scanning names in any order and skipping unknown ones. After the object closes, it checks
 * that every required local is set before calling the constructor. A required property fails in
 * one of two ways: a JSON null throws as it is read, and an absent name throws a missing-property
 * error after the close. toJson writes all seventeen names in one fixed order.
 */
package de.renralia.data.api.response;

import kotlin.collections.EmptySet;

import app.camera.wrapper.StringBuilderUtils;


import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import de.renralia.data.api.model.loyalty.BarcodeType;

import java.time.LocalDateTime;
import java.io.IOException;

public final class GetBenefitDetailResponseJsonAdapter extends JsonAdapter {
    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        toJson(writer, (GetBenefitDetailResponse) obj);
    }

    @Override
    public GetBenefitDetailResponse fromJson(JsonReader reader) throws IOException {
        // beginObject fails on anything but a JSON object, so arrays or primitives never reach the
        // loop.
        reader.beginObject();
        // Required primitives are held boxed so that null can mean not yet seen. For nullable
        // properties, the same null stands for both an absent name and an explicit null.
        Integer activationsLeft = null;
        Integer maxActivations = null;
        String benefitType = null;
        BarcodeType codeType = null;
        String code = null;
        LocalDateTime expiredOn = null;
        String deal = null;
        String description = null;
        String image = null;
        String linkTitle = null;
        String linkUrl = null;
        String logo = null;
        String name = null;
        Boolean oneTimeCode = null;
        String subtitle = null;
        LocalDateTime validFrom = null;
        LocalDateTime validTo = null;
        // The break statements below leave only the switch, not this loop; the loop ends only by
        // the return or a throw in the else branch.
        while (true) {
            if (reader.hasNext()) {
                // With no default case, an index outside -1 to 16 would simply loop again, but
                // selectName returns only -1 or a position in options.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        activationsLeft = (Integer) this.intAdapter.fromJson(reader);
                        // A repeated name overwrites the earlier value, so the last occurrence
                        // wins. A JSON null for this required int throws at once rather than at
                        // the missing check.
                        if (activationsLeft == null) {
                            throw Util.unexpectedNull("activationsLeft", "activationsLeft", reader);
                        }
                        break;
                    case 1:
                        benefitType = (String) this.stringAdapter.fromJson(reader);
                        if (benefitType == null) {
                            throw Util.unexpectedNull("benefitType", "benefitType", reader);
                        }
                        break;
                    case 2:
                        // Nullable properties skip the null check, so an explicit null and an
                        // absent name give the same result.
                        code = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        codeType = (BarcodeType) this.nullableBarcodeTypeAdapter.fromJson(reader);
                        break;
                    case 4:
                        deal = (String) this.stringAdapter.fromJson(reader);
                        if (deal == null) {
                            throw Util.unexpectedNull("deal", "deal", reader);
                        }
                        break;
                    case 5:
                        description = (String) this.stringAdapter.fromJson(reader);
                        if (description == null) {
                            throw Util.unexpectedNull("description", "description", reader);
                        }
                        break;
                    case 6:
                        // expiredOn uses the nullable LocalDateTime adapter, unlike validFrom and
                        // validTo, which are null-checked below.
                        expiredOn = (LocalDateTime) this.nullableLocalDateTimeAdapter.fromJson(reader);
                        break;
                    case 7:
                        image = (String) this.stringAdapter.fromJson(reader);
                        if (image == null) {
                            throw Util.unexpectedNull("image", "image", reader);
                        }
                        break;
                    case 8:
                        linkTitle = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 9:
                        linkUrl = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 10:
                        logo = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 11:
                        maxActivations = (Integer) this.intAdapter.fromJson(reader);
                        if (maxActivations == null) {
                            throw Util.unexpectedNull("maxActivations", "maxActivations", reader);
                        }
                        break;
                    case 12:
                        name = (String) this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 13:
                        oneTimeCode = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (oneTimeCode == null) {
                            throw Util.unexpectedNull("oneTimeCode", "oneTimeCode", reader);
                        }
                        break;
                    case 14:
                        subtitle = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 15:
                        validFrom = (LocalDateTime) this.localDateTimeAdapter.fromJson(reader);
                        if (validFrom == null) {
                            throw Util.unexpectedNull("validFrom", "validFrom", reader);
                        }
                        break;
                    case 16:
                        validTo = (LocalDateTime) this.localDateTimeAdapter.fromJson(reader);
                        if (validTo == null) {
                            throw Util.unexpectedNull("validTo", "validTo", reader);
                        }
                        break;
                }
            } else {
                // The checks run after endObject, so every name in the object has been seen before
                // any is reported missing.
                reader.endObject();
                // Checks go in a fixed order and stop at the first gap: an object lacking both
                // deal and name reports only deal.
                if (activationsLeft == null) {
                    throw Util.missingProperty("activationsLeft", "activationsLeft", reader);
                } else if (benefitType == null) {
                    throw Util.missingProperty("benefitType", "benefitType", reader);
                } else if (deal == null) {
                    throw Util.missingProperty("deal", "deal", reader);
                } else if (description == null) {
                    throw Util.missingProperty("description", "description", reader);
                } else if (image == null) {
                    throw Util.missingProperty("image", "image", reader);
                } else if (maxActivations == null) {
                    throw Util.missingProperty("maxActivations", "maxActivations", reader);
                } else if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                } else if (oneTimeCode == null) {
                    throw Util.missingProperty("oneTimeCode", "oneTimeCode", reader);
                } else if (validFrom == null) {
                    throw Util.missingProperty("validFrom", "validFrom", reader);
                } else if (validTo != null) {
                    // Unboxing activationsLeft, maxActivations and oneTimeCode cannot throw here,
                    // because the chain above has ruled out null for each.
                    GetBenefitDetailResponse getBenefitDetailResponse = new GetBenefitDetailResponse(activationsLeft.intValue(), benefitType, code, codeType, deal, description, expiredOn, image, linkTitle, linkUrl, logo, maxActivations.intValue(), name, oneTimeCode.booleanValue(), subtitle, validFrom, validTo);
                    return getBenefitDetailResponse;
                } else {
                    throw Util.missingProperty("validTo", "validTo", reader);
                }
            }
        }
    }

    public void toJson(JsonWriter writer, GetBenefitDetailResponse getBenefitDetailResponse) throws IOException {
        if (getBenefitDetailResponse != null) {
            writer.beginObject();
            writer.name("activationsLeft");
            // Primitive getters are boxed with valueOf before they reach intAdapter and
            // booleanAdapter. Nullable properties go through the nullable adapters, so a null code
            // or logo is passed to them as null.
            this.intAdapter.toJson(writer, Integer.valueOf(getBenefitDetailResponse.getActivationsLeft()));
            writer.name("benefitType");
            this.stringAdapter.toJson(writer, getBenefitDetailResponse.getBenefitType());
            writer.name("code");
            this.nullableStringAdapter.toJson(writer, getBenefitDetailResponse.getCode());
            writer.name("codeType");
            this.nullableBarcodeTypeAdapter.toJson(writer, getBenefitDetailResponse.getCodeType());
            writer.name("deal");
            this.stringAdapter.toJson(writer, getBenefitDetailResponse.getDeal());
            writer.name("description");
            this.stringAdapter.toJson(writer, getBenefitDetailResponse.getDescription());
            writer.name("expiredOn");
            this.nullableLocalDateTimeAdapter.toJson(writer, getBenefitDetailResponse.getExpiredOn());
            writer.name("image");
            this.stringAdapter.toJson(writer, getBenefitDetailResponse.getImage());
            writer.name("linkTitle");
            this.nullableStringAdapter.toJson(writer, getBenefitDetailResponse.getLinkTitle());
            writer.name("linkUrl");
            this.nullableStringAdapter.toJson(writer, getBenefitDetailResponse.getLinkUrl());
            writer.name("logo");
            this.nullableStringAdapter.toJson(writer, getBenefitDetailResponse.getLogo());
            writer.name("maxActivations");
            this.intAdapter.toJson(writer, Integer.valueOf(getBenefitDetailResponse.getMaxActivations()));
            writer.name("name");
            this.stringAdapter.toJson(writer, getBenefitDetailResponse.getName());
            writer.name("oneTimeCode");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(getBenefitDetailResponse.getOneTimeCode()));
            writer.name("subtitle");
            this.nullableStringAdapter.toJson(writer, getBenefitDetailResponse.getSubtitle());
            writer.name("validFrom");
            this.localDateTimeAdapter.toJson(writer, getBenefitDetailResponse.getValidFrom());
            writer.name("validTo");
            this.localDateTimeAdapter.toJson(writer, getBenefitDetailResponse.getValidTo());
            writer.endObject();
            return;
        }
        // Reached only when the response itself is null; since the check comes before beginObject,
        // nothing has been written yet.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 46 is the character count of the literal.
        return StringBuilderUtils.build("GeneratedJsonAdapter(GetBenefitDetailResponse)", 46);
    }

    /**
     * Each name's position is its case number in fromJson's switch, from 0 for activationsLeft to
     * 16 for validTo, so the list and the switch must change together.
     */
    private final Options options = Options.of("activationsLeft", "benefitType", "code", "codeType", "deal", "description", "expiredOn", "image", "linkTitle", "linkUrl", "logo", "maxActivations", "name", "oneTimeCode", "subtitle", "validFrom", "validTo");
    private final JsonAdapter booleanAdapter;
    private final JsonAdapter intAdapter;
    private final JsonAdapter localDateTimeAdapter;
    private final JsonAdapter nullableBarcodeTypeAdapter;
    private final JsonAdapter nullableLocalDateTimeAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter stringAdapter;

    /**
     * Seven adapters serve seventeen properties: one per type and nullability, shared by every
     * property that needs it.
     */
    public GetBenefitDetailResponseJsonAdapter(Moshi registry) {
        EmptySet annotations = EmptySet.INSTANCE;
        this.intAdapter = registry.adapter(Integer.TYPE, annotations, "activationsLeft");
        this.stringAdapter = registry.adapter(String.class, annotations, "benefitType");
        // A second String adapter serves the five nullable strings.
        this.nullableStringAdapter = registry.adapter(String.class, annotations, "code");
        this.nullableBarcodeTypeAdapter = registry.adapter(BarcodeType.class, annotations, "codeType");
        // nullableLocalDateTimeAdapter and localDateTimeAdapter come from identical type requests,
        // so they decode dates the same way, and only fromJson's null checks tell them apart.
        // Moshi supplies no adapter for java.time types, so the registry must have one registered
        // for LocalDateTime or this call throws.
        this.nullableLocalDateTimeAdapter = registry.adapter(LocalDateTime.class, annotations, "expiredOn");
        // Boolean.TYPE and Integer.TYPE request the primitive adapters, matching the primitive
        // fields the values end up in.
        this.booleanAdapter = registry.adapter(Boolean.TYPE, annotations, "oneTimeCode");
        this.localDateTimeAdapter = registry.adapter(LocalDateTime.class, annotations, "validFrom");
    }
}
