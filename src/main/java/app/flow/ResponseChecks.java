package app.flow;

import app.http.ApiResponse;

/**
 * How the auth gateway's replies fail: a network error brought no reply at all (the transport
 * failed, its cause is set); a gateway error is an error status with an error body, which
 * ActivationApi.parseError reads. Other failed replies carry only a status.
 */
public final class ResponseChecks {

	private ResponseChecks() {
	}

	public static boolean isNetworkError(ApiResponse response) {
		return response.cause != null;
	}

	public static boolean isGatewayError(ApiResponse response) {
		return !response.isSuccessful() && response.cause == null && response.message != null;
	}
}
