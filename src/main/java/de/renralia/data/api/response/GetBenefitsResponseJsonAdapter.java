package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;
import app.collections.DefaultValues;

import json.AdapterRegistry;
import json.JsonAdapterBase;
import json.JsonSink;
import json.ReceiptSyncTask;
import json.PostpayEvent;
import json.TypeUtils;

import util.SyncRepository;

import de.renralia.data.api.model.loyalty.Benefit;

import java.util.List;

/**
 * Reads and writes the single required property benefits, a list of Benefit. Unknown names are
 * skipped.
 */
public final class GetBenefitsResponseJsonAdapter extends JsonAdapterBase {
    @Override
    public void toJson(JsonSink writer, Object obj) {
        toJson(writer, (GetBenefitsResponse) obj);
    }

    @Override
    public GetBenefitsResponse fromJson(PostpayEvent reader) {
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // This is a raw cast. Element types and null elements are left to
                    // listOfBenefitAdapter.
                    list = (List) this.listOfBenefitAdapter.fromJson(reader);
                    if (list == null) {
                        throw SyncRepository.unexpectedNull("benefits", "benefits", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An absent list fails here. An empty list passes.
        if (list != null) {
            return new GetBenefitsResponse(list);
        }
        throw SyncRepository.missingProperty("benefits", "benefits", reader);
    }

    public void toJson(JsonSink writer, GetBenefitsResponse getBenefitsResponse) {
        if (getBenefitsResponse != null) {
            writer.beginObject();
            writer.name("benefits");
            this.listOfBenefitAdapter.toJson(writer, getBenefitsResponse.getBenefits());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 41 is the length of the text (21 + 19 + 1).
        return StringBuilderUtils.build("GeneratedJsonAdapter(GetBenefitsResponse)", 41);
    }

    private final ReceiptSyncTask options = ReceiptSyncTask.of("benefits");
    private final JsonAdapterBase listOfBenefitAdapter;

    public GetBenefitsResponseJsonAdapter(AdapterRegistry registry) {
        // The parameterized List<Benefit> type is built at runtime so the registry returns an
        // adapter for the elements as well.
        this.listOfBenefitAdapter = registry.adapter(TypeUtils.listOf(Benefit.class), DefaultValues.EMPTY, "benefits");
    }
}
