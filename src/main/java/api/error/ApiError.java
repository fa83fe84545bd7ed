/*
 * Immutable value holder for one error reported by an API: a code, a message, a suggested action
 * and a map of arguments. Each getter returns the field exactly as the constructor stored it, with
 * no copying or null checks.
 */
package api.error;

import java.util.Map;

public final class ApiError {
    private final String errCode;
    private final String message;
    private final String action;
    private final Map<String, ?> errArgs;

    public ApiError(String errCode, String message, String action, Map<String, ?> errArgs) {
        this.errCode = errCode;
        this.message = message;
        this.action = action;
        this.errArgs = errArgs;
    }

    public final String getAction() {
        return this.action;
    }

    public final Map<String, ?> getErrArgs() {
        return this.errArgs;
    }

    public final String getErrCode() {
        return this.errCode;
    }

    public final String getMessage() {
        return this.message;
    }
}
