/*
 * Converts PoiInfo to and from a JSON object with three required string keys: address, name and
 * siteId. The constructor builds the key table and one String adapter from the given Moshi. toJson
 * writes the keys in a fixed order through that adapter. fromJson accepts the keys in any order,
 * skips unknown ones, and builds a PoiInfo only once all three have non-null values.
 */
package de.renralia.data.api.model.carwash;

import app.camera.wrapper.StringBuilderUtils;
import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class PoiInfoJsonAdapter extends JsonAdapter<PoiInfo> {
	
	/**
	 * Key table for selectName: address, name and siteId map to indexes 0, 1 and 2, so its order
	 * must match the cases in fromJson.
	 */
	private final Options options;
	private final JsonAdapter<String> stringAdapter;
	
	@Override
	public void toJson(JsonWriter jsonWriter, PoiInfo value_) throws IOException {
		// Null input is rejected instead of being written as JSON null.
		if (value_ == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		jsonWriter.beginObject();
		jsonWriter.name("address");
		String address = value_.getAddress();
		stringAdapter.toJson(jsonWriter, address);
		jsonWriter.name("name");
		String name = value_.getName();
		stringAdapter.toJson(jsonWriter, name);
		jsonWriter.name("siteId");
		String siteId = value_.getSiteId();
		stringAdapter.toJson(jsonWriter, siteId);
		jsonWriter.endObject();
	}
	
	@Override
	public PoiInfo fromJson(JsonReader jsonReader) throws IOException {
		jsonReader.beginObject();
		String address = null;
		String name = null;
		String siteId = null;
		String _address = null, _name = null, _siteId = null;
		while (jsonReader.hasNext()) {
			switch (jsonReader.selectName(options)) {
				// An unknown key gives -1; its name and whole value are skipped, so extra fields
				// never fail the parse.
				case -1:
					jsonReader.skipName();
					jsonReader.skipValue();
				continue;
				case 0:
					address = stringAdapter.fromJson(jsonReader);
					// An explicit JSON null fails here at once; a key that never appears is caught
					// after the loop instead.
					if (address == null) {
						_address = "address";
						throw Util.unexpectedNull(_address, _address, jsonReader);
					}
				break;
				case 1:
					name = stringAdapter.fromJson(jsonReader);
					if (name == null) {
						_name = "name";
						throw Util.unexpectedNull(_name, _name, jsonReader);
					}
				break;
				case 2:
					siteId = stringAdapter.fromJson(jsonReader);
					if (siteId == null) {
						_siteId = "siteId";
						throw Util.unexpectedNull(_siteId, _siteId, jsonReader);
					}
				break;
				default: break;
			}
		}
		jsonReader.endObject();
		// A repeated key keeps its last value. A key never seen leaves its variable null, and the
		// first such key, in the order address, name, siteId, is the one reported.
		if (address == null) {
			_address = "address";
			throw Util.missingProperty(_address, _address, jsonReader);
		}
		if (name == null) {
			_name = "name";
			throw Util.missingProperty(_name, _name, jsonReader);
		}
		if (siteId == null) {
			_siteId = "siteId";
			throw Util.missingProperty(_siteId, _siteId, jsonReader);
		}
		
		return new PoiInfo(address, name, siteId);
	}
	
	public PoiInfoJsonAdapter(Moshi moshi) {
		options = Options.of("address", "name", "siteId");
		stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "address");
	}
	
	@Override
	public String toString() {
		return StringBuilderUtils.e("GeneratedJsonAdapter(PoiInfo)", 29);
	}
}
