/*
 * A value type of method, url, headers and body. Its equals, hashCode and toString cover all four
 * fields, so the equality of Failure and Response, which hold a Request, depends on them.
 */
package app.http;

import app.flow.LongBitSet;
import kotlin.jvm.internal.Intrinsics;
import app.camera.wrapper.StringBuilderUtils;

import java.util.Map;

public final class Request {
    public final String method;
    public final String url;
    public final Map headers;
    public final LongBitSet body;

    public Request(String method, String url, Map headers, LongBitSet body) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Request)) return false;
        Request other = (Request) obj;
        // Each field uses null-safe Intrinsics.areEqual, so a null headers or body matches only
        // another null.
        return Intrinsics.areEqual(this.method, other.method) && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.headers, other.headers) && Intrinsics.areEqual(this.body, other.body);
    }

    @Override
    public final int hashCode() {
        // Folds in method, then url through hashAppend, then headers and body with 31 multipliers;
        // a null headers or body contributes 0.
        return (StringBuilderUtils.hashAppend(this.method.hashCode() * 31, 31, this.url) + (this.headers == null ? 0 : this.headers.hashCode())) * 31 + (this.body == null ? 0 : this.body.hashCode());
    }

    @Override
    public final String toString() {
        return "Request(method=" + this.method + ", url=" + this.url + ", headers=" + this.headers + ", body=" + this.body + ")";
    }
}
