package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;
import app.collections.DefaultValues;

import json.AdapterRegistry;
import json.JsonAdapterBase;
import json.JsonSink;
import json.ReceiptSyncTask;
import json.PostpayEvent;

import util.SyncRepository;

/**
 * Reads and writes the single required property tac. Unknown names are skipped.
 */
public final class GetBenefitTermsResponseJsonAdapter extends JsonAdapterBase {
    @Override
    public void toJson(JsonSink writer, Object obj) {
        toJson(writer, (GetBenefitTermsResponse) obj);
    }

    @Override
    public GetBenefitTermsResponse fromJson(PostpayEvent reader) {
        reader.beginObject();
        String tac = null;
        while (reader.hasNext()) {
            // options holds one name, so a match is always index 0.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    tac = (String) this.stringAdapter.fromJson(reader);
                    if (tac == null) {
                        throw SyncRepository.unexpectedNull("tac", "tac", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An absent tac fails here. An explicit null already failed while reading.
        if (tac != null) {
            return new GetBenefitTermsResponse(tac);
        }
        throw SyncRepository.missingProperty("tac", "tac", reader);
    }

    public void toJson(JsonSink writer, GetBenefitTermsResponse getBenefitTermsResponse) {
        if (getBenefitTermsResponse != null) {
            writer.beginObject();
            writer.name("tac");
            this.stringAdapter.toJson(writer, getBenefitTermsResponse.getTac());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 45 is the length of the text (21 + 23 + 1).
        return StringBuilderUtils.build("GeneratedJsonAdapter(GetBenefitTermsResponse)", 45);
    }

    private final ReceiptSyncTask options = ReceiptSyncTask.of("tac");
    private final JsonAdapterBase stringAdapter;

    public GetBenefitTermsResponseJsonAdapter(AdapterRegistry registry) {
        this.stringAdapter = registry.adapter(String.class, DefaultValues.EMPTY, "tac");
    }
}
