package de.renralia.data.api.model.carwash;

import B.StringBuilderUtils;
import D9.EmptySet;

import Q6.JsonAdapter;
import Q6.JsonReader;
import Q6.JsonWriter;
import Q6.Moshi;
import Q6.v_2;

import R6.Util;

public final class PoiInfoJsonAdapter extends JsonAdapter<PoiInfo> {
	
	/**
	 * Case numbers in fromJson follow the order of names given to options in the constructor, so
	 * reorder both together.
	 */
	private final v_2 options;
	private final JsonAdapter<String> stringAdapter;
	
	@Override
	public void toJson(JsonWriter jsonWriter, PoiInfo value_) {
		// A null PoiInfo is refused rather than written as JSON null.
		if (value_ == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		jsonWriter.f();
		jsonWriter.v("address");
		String address = value_.getAddress();
		stringAdapter.toJson(jsonWriter, address);
		jsonWriter.v("name");
		String name = value_.getName();
		stringAdapter.toJson(jsonWriter, name);
		jsonWriter.v("siteId");
		String siteId = value_.getSiteId();
		stringAdapter.toJson(jsonWriter, siteId);
		jsonWriter.m();
	}
	
	@Override
	public PoiInfo fromJson(JsonReader jsonReader) {
		jsonReader.f();
		String address = null;
		String name = null;
		String siteId = null;
		String _address = null, _name = null, _siteId = null;
		while (jsonReader.q()) {
			switch (jsonReader.g0(options)) {
				// Keys outside options land here and set no field.
				case -1:
					jsonReader.i0();
					jsonReader.j0();
				continue;
				case 0:
					address = stringAdapter.fromJson(jsonReader);
					// A key that is present with a null value fails at once; a key that is absent
					// fails after the object ends, below.
					if (address == null) {
						_address = "address";
						throw Util.l(_address, _address, jsonReader);
					}
				break;
				case 1:
					name = stringAdapter.fromJson(jsonReader);
					if (name == null) {
						_name = "name";
						throw Util.l(_name, _name, jsonReader);
					}
				break;
				case 2:
					siteId = stringAdapter.fromJson(jsonReader);
					if (siteId == null) {
						_siteId = "siteId";
						throw Util.l(_siteId, _siteId, jsonReader);
					}
				break;
				default: break;
			}
		}
		jsonReader.i();
		if (address == null) {
			_address = "address";
			throw Util.f(_address, _address, jsonReader);
		}
		if (name == null) {
			_name = "name";
			throw Util.f(_name, _name, jsonReader);
		}
		if (siteId == null) {
			_siteId = "siteId";
			throw Util.f(_siteId, _siteId, jsonReader);
		}
		
		return new PoiInfo(address, name, siteId);
	}
	
	public PoiInfoJsonAdapter(Moshi moshi) {
		options = v_2.a("address", "name", "siteId");
		stringAdapter = moshi.b(String.class, EmptySet.H, "address");
	}
	
	@Override
	public String toString() {
		// 29 is the length of the text, so keep the two equal if the name changes.
		return StringBuilderUtils.e("GeneratedJsonAdapter(PoiInfo)", 29);
	}
}
