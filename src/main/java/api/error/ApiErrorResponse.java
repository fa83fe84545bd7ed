/*
 * Wraps the array of ApiError values from one error response; the array reference is kept and
 * returned as given.
 */
package api.error;

public final class ApiErrorResponse {
    private final ApiError[] errors;

    public ApiErrorResponse(ApiError[] errors) {
        this.errors = errors;
    }

    public final ApiError[] getErrors() {
        return this.errors;
    }
}
