/*
 * Immutable point-of-interest record holding an address, a name and a site id, all set once by the
 * constructor; the JsonClass annotation asks Moshi to generate its JSON adapter.
 */
package de.renralia.data.api.model.carwash;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PoiInfo {
	private final String address;
	private final String name;
	private final String siteId;

	public PoiInfo(String address, String name, String siteId) {
		this.address = address;
		this.name = name;
		this.siteId = siteId;
	}

	public final String getAddress() {
		return this.address;
	}

	public final String getName() {
		return this.name;
	}

	public final String getSiteId() {
		return this.siteId;
	}
}
