/*
 * Holds one token string in a final field set at construction.
 */
package app.http;

public final class Token2 {
    public final String value;

    public Token2(String token) {
        this.value = token;
    }
}
