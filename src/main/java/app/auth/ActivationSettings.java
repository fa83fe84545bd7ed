/*
 * Read-only contract supplying an auth token name and a payload string.
 */
package app.auth;

public interface ActivationSettings {
    String getAuthTokenName();

    String getSecretPayload();
}
