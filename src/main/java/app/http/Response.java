/*
 * Represents a received HTTP answer as a Result: the originating Request, the status code and
 * message, the headers and the body stream. Equality, hashing and toString cover all five fields.
 * The static block builds an IntRange of 200 to 299 and keeps no reference to it.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import app.camera.wrapper.StringBuilderUtils;

import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

public final class Response extends Result {
    static {
        new IntRange(200, 299);
    }

    public final Request request;
    public final int statusCode;
    public final String statusMessage;
    public final Map headers;
    public final InputStream body;

    /**
     * Headers arrive as a TreeMap, so iteration and toString list them in key order; the field
     * stores it as a plain Map.
     */
    public Response(Request request, int statusCode, String statusMessage, TreeMap headers, InputStream body) {
        super();
        this.request = request;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Response)) return false;
        Response other = (Response) obj;
        // The status code compares by value; the other four fields use null-safe areEqual.
        return Intrinsics.areEqual(this.request, other.request) && this.statusCode == other.statusCode && Intrinsics.areEqual(this.statusMessage, other.statusMessage) && Intrinsics.areEqual(this.headers, other.headers) && Intrinsics.areEqual(this.body, other.body);
    }

    @Override
    public final int hashCode() {
        // Chains the request hash, statusCode through hashStep, statusMessage through hashAppend,
        // and then headers, using 31 multipliers. It then adds the body hash, which is 0 when body
        // is null.
        return (this.body == null ? 0 : this.body.hashCode()) + ((this.headers.hashCode() + StringBuilderUtils.hashAppend(StringBuilderUtils.hashStep(this.statusCode, this.request.hashCode() * 31, 31), 31, this.statusMessage)) * 31);
    }

    @Override
    public final String toString() {
        return "Response(request=" + this.request + ", statusCode=" + this.statusCode + ", statusMessage=" + this.statusMessage + ", headers=" + this.headers + ", body=" + this.body + ")";
    }
}
