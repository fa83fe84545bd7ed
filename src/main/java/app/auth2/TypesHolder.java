package app.auth2;

/**
 * The companion object of AccessToken (AccessToken.Companion). It declares no members; the
 * constructor's argument is the compiler's default-constructor marker, always null.
 */
public final class TypesHolder {
    public TypesHolder(Object marker) {
    }
}
