package app.gateway;

import java.util.Map;

/**
 * The "authAppMethod" next step of a login or activation-update reply: the challenge to sign and
 * the secret payload to send back, read from the step's JSON object under their own names.
 */
public final class AuthAppMethod {

	public final Map map;
	public final Object challenge;
	public final Object secretPayload;

	public AuthAppMethod(Map map) {
		this.map = map;
		this.challenge = map.get("challenge");
		this.secretPayload = map.get("secretPayload");
	}
}
