/*
 * Exposes the static AppQualifiers.cookieJar field as a Kotlin mutable property reference, so
 * DefinitionFactory id 0 can store the jar it creates through COOKIE_JAR_PROPERTY.
 */
package app.di2;

import app.cookies.InMemoryCookieJar;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.CallableReference;

public final class CookieJarProperty extends MutablePropertyReference0Impl {
    public static final CookieJarProperty COOKIE_JAR_PROPERTY = new CookieJarProperty(CallableReference.NO_RECEIVER, AppQualifiers.class, "cookieJar", "getCookieJar()Lde/renralia/data/util/okhttp/cookie/MemoryCookieJar;", 1);

    @Override // kotlinsupport.PropertyBase
    public final void set(Object value) {
        // Casts on write, so a value that is not an InMemoryCookieJar fails with
        // ClassCastException; get returns null until the first set.
        AppQualifiers.cookieJar = (InMemoryCookieJar) value;
    }

    @Override // kotlinsupport.PropertyBase
    public final Object get() {
        return AppQualifiers.cookieJar;
    }

    public CookieJarProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
