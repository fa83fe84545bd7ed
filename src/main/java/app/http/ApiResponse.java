/*
 * Carries a result code, message, detail and cause; the constructor blanks masked arguments and
 * fills a missing detail from the cause's message.
 */
package app.http;

public final class ApiResponse {
    public final int code;
    public final String message;
    public final Throwable cause;
    public String detail;
    public Object tag;

    // defaults: bit mask of the arguments that are reset to null
    public ApiResponse(int code, String message, String detail, Throwable cause, int defaults) {
        // Bit 2 clears message, 16 clears detail and 32 clears cause; for example, defaults 48
        // keeps only code and message.
        String str = (defaults & 2) != 0 ? null : message;
        detail = (defaults & 16) != 0 ? null : detail;
        cause = (defaults & 32) != 0 ? null : cause;
        this.code = code;
        this.message = str;
        this.cause = cause;
        this.detail = detail;
        // Runs after masking, so a cleared cause never fills detail.
        if ((cause != null ? cause.getMessage() : null) != null && detail == null) {
            this.detail = cause.getMessage();
        }
    }

    public final boolean isSuccessful() {
        // 200 to 299 inclusive counts as success; 300 does not.
        return 200 <= this.code && this.code < 300;
    }
}
