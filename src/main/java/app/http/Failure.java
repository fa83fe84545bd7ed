/*
 * Represents a failed send as a Result that pairs the Request with its Exception, compared and
 * hashed by both fields.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends Result {
    public final Request request;
    public final Exception exception;

    public Failure(Request request, Exception exception) {
        super();
        this.request = request;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Failure)) return false;
        Failure other = (Failure) obj;
        // Intrinsics.areEqual is null-safe, so two Failures match when both request and exception
        // are equal.
        return Intrinsics.areEqual(this.request, other.request) && Intrinsics.areEqual(this.exception, other.exception);
    }

    @Override
    public final int hashCode() {
        // Multiplies the request hash by 31 and adds the exception hash, covering the same two
        // fields that equals compares.
        return this.exception.hashCode() + (this.request.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure(request=" + this.request + ", exception=" + this.exception + ")";
    }
}
