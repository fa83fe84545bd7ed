package app.activation;

import api.error.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The text of one error of an error reply, for the summary that ActivationApi.parseError joins:
 * the error's message, or its code when it has none.
 */
public final class ErrorMessageFormatter extends Lambda implements Function1 {
    public static final ErrorMessageFormatter INSTANCE = new ErrorMessageFormatter();

    private ErrorMessageFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError error = (ApiError) obj;
        String message = error.getMessage();
        return message != null ? message : String.valueOf(error.getErrCode());
    }
}
