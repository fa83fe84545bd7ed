/*
 * Turns a throwable from the API layer into the ErrorParams the UI shows. mapError logs the error,
 * then tests its type and cause in a fixed order and returns the first match. A resolvable API
 * error becomes a PurchaseIntent, HTTP errors become server-worded or coded dialogs, and network
 * wrappers are sorted by their cause. The rest fall to I/O, outage or a generic dialog. Coded
 * dialogs come from createDialogParams with a short code such as "1004" as title text, and
 * cancellations map to null.
 */
package app.error;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonEncodingException;

import android.app.PendingIntent;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import com.google.android.gms.common.api.ResolvableApiException;

import app.api.UnauthorizedApiException;
import app.api.HttpException;
import app.api.NetworkApiException;

import app.outage.OutageException;

import app.api.ApiException;

import logging.AppLog;

import kotlin.text.StringsKt;

import app.logging.Logger;

import logconfig.LogConfig;

public final class ErrorMapper {

    /**
     * Matching is exact and case-sensitive. DELETE and DEACTIVATE both reset the app, and null or
     * any unknown code gives NOTHING.
     */
    public static ErrorAction actionFromCode(String code) {
        if (code != null) {
            switch (code) {
                case "DELETE":
                    return ErrorAction.RESET_APP;
                case "LOGOUT":
                    return ErrorAction.RESTART;
                case "DEACTIVATE":
                    return ErrorAction.RESET_APP;
                case "RETRY":
                    return ErrorAction.RETRY;
            }
        }
        return ErrorAction.NOTHING;
    }

    /**
     * Bit 1 of mask discards str. The result always has the default message resource, no message
     * text, no button text and NOTHING. A non-null str becomes literal title text with titleRes 0;
     * otherwise the title resource is used. For example, mask 2 with "1503" gives a dialog titled
     * "1503", and mask 3 gives the resource title.
     */
    public static DialogErrorParams createDialogParams(ErrorMapper errorMapper, String str, int mask) {
        String title = (mask & 1) != 0 ? null : str;
        ErrorAction errorAction = ErrorAction.NOTHING;
        // resource ids of the default message and of the title used when no code is shown
        int common = title == null ? 2132017288 : 0;
        return new DialogErrorParams(2132017287, null, common, title, errorAction, 18);
    }

    /**
     * An IOException, or an error whose causes hold one: the API clients wrap a failed connection
     * (NetworkApiException, ResponseApiException), so the offline screen keys on the cause.
     */
    public static boolean isIoFailure(Throwable throwable) {
        // A throwable that returns itself as its cause ends the walk.
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof IOException) {
                return true;
            }
        }
        return false;
    }

    public final ErrorParams mapError(Throwable throwable) {
        // Logging happens before any test, so cancellations are logged too; String.valueOf turns a
        // null message into "null".
        AppLog.Api.e(throwable);
        LogConfig logConfig = Logger.config;
        String logMessage = String.valueOf(throwable.getMessage());
        Logger logger = Logger.shared;
        retrofit2.HttpException causeError = null;
        ErrorParams params = null;
        logger.log("error:", logMessage, null);
        // A CancellationException skips all mapping and the method returns null, so callers must
        // accept a null result.
        if (!(throwable instanceof CancellationException)) {
            if (throwable instanceof ResolvableApiException) {
                PendingIntent intent = ((ResolvableApiException) throwable).getResolution();
                // Without a resolution, the error falls through to the checks below.
                if (intent != null) {
                    return new PurchaseIntent(intent);
                }
            }
            // Only status 403 maps to FORBIDDEN; other unauthorized statuses go on through the
            // later checks.
            if (throwable instanceof UnauthorizedApiException && ((UnauthorizedApiException) throwable).httpStatus == 403) {
                params = SimpleErrorParams.FORBIDDEN;
            } else {
                boolean isHttpError = throwable instanceof HttpException;
                if (isHttpError) {
                    HttpException httpError = (HttpException) throwable;
                    int status = httpError.httpStatus;
                    // anything but a 5xx status is shown with the server's own messages
                    if (500 > status || status >= 600) {
                        // A single error becomes one dialog. Mask 21 zeroes both resource ids, so
                        // the exception message (or "" when null) is the message text,
                        // debugMessage is the title text, and the server cause code picks the
                        // action.
                        if (httpError.subError == null) {
                            String message = httpError.getMessage();
                            String text = message == null ? "" : message;
                            ErrorAction action = ErrorMapper.actionFromCode(httpError.cause);
                            return new DialogErrorParams(0, text, 0, httpError.debugMessage, action, 21);
                        }
                        ArrayList dialogParams = new ArrayList<>();
                        // The chain starts with the outer error itself, so an error with two
                        // nested subErrors yields three dialogs, outermost first.
                        for (; httpError != null; httpError = httpError.subError) {
                            String message = httpError.getMessage();
                            String text = message == null ? "" : message;
                            ErrorAction action = ErrorMapper.actionFromCode(httpError.cause);
                            dialogParams.add(new DialogErrorParams(0, text, 0, httpError.debugMessage, action, 21));
                        }
                        return new MultipleDialogErrorParams(dialogParams);
                    }
                }
                int noStatus = 0;
                if (isHttpError) {
                    int status = ((HttpException) throwable).httpStatus;
                    // A 5xx whose message contains the payment marker keeps the whole message for
                    // PaymentErrorParams. Any other 5xx becomes a coded dialog; for example, 502
                    // gives the title "1502".
                    if (500 <= status && status < 600) {
                        String message = throwable.getMessage();
                        if (message != null && StringsKt.contains(message, "payments.qr_scan.error", false)) {
                            return new PaymentErrorParams(throwable.getMessage());
                        }
                        return createDialogParams(this, "1" + status, 2);
                    }
                }
                boolean isNetworkError = throwable instanceof NetworkApiException;
                if (isNetworkError) {
                    // A network wrapper around a retrofit 5xx response is coded the same way,
                    // using the status of the cause.
                    if (throwable.getCause() instanceof retrofit2.HttpException) {
                        int status = ((retrofit2.HttpException) throwable.getCause()).code();
                        if (500 <= status && status < 600) {
                            Throwable cause = throwable.getCause();
                            if (cause instanceof retrofit2.HttpException) {
                                causeError = (retrofit2.HttpException) cause;
                            }
                            return createDialogParams(this, "1" + (causeError != null ? causeError.code() : noStatus), 2);
                        }
                    }
                }
                // Moshi's JsonEncodingException is an IOException, so this test has to run before
                // the isIoFailure fallback, or malformed JSON would map to IO_FAILURE.
                if (isNetworkError && throwable.getCause() instanceof JsonEncodingException) {
                    params = createDialogParams(this, "1004", 2);
                } else if (isNetworkError && throwable.getCause() instanceof JsonParseException) {
                    params = createDialogParams(this, "1004", 2);
                } else if (isNetworkError && throwable.getCause() == null) {
                    params = createDialogParams(this, "1004", 2);
                } else {
                    if (isNetworkError) {
                        if (throwable.getCause() instanceof ApiException && ((ApiException) throwable.getCause()).getCause() instanceof JsonParseException) {
                            return createDialogParams(this, "1004", 2);
                        }
                    }
                    if (isNetworkError && throwable.getCause() instanceof JsonDataException) {
                        params = createDialogParams(this, "1003", 2);
                    } else {
                        if (isNetworkError) {
                            // Any retrofit response with a positive code that reaches here is
                            // outside 5xx, since those returned above, and it is coded "1003".
                            if (throwable.getCause() instanceof retrofit2.HttpException && ((retrofit2.HttpException) throwable.getCause()).code() > 0) {
                                return createDialogParams(this, "1003", 2);
                            }
                        }
                        if (isNetworkError) {
                            String message = throwable.getMessage();
                            // A match on this literal message keeps RESET_APP, because mask 18
                            // leaves the action alone, and shows "1005" as title text.
                            if (message != null && StringsKt.contains(message, "Authorization with DEVICE key is not available.", false)) {
                                return new DialogErrorParams(2132017287, null, 0, "1005", ErrorAction.RESET_APP, 18);
                            }
                        }
                        // The cause chain is checked before the outage type, so an OutageException
                        // caused by an IOException maps to IO_FAILURE. Everything else gets the
                        // generic dialog with the resource title, since mask 3 drops the code.
                        params = ErrorMapper.isIoFailure(throwable) ? SimpleErrorParams.IO_FAILURE
                                : throwable instanceof OutageException ? new OutageErrorParams(((OutageException) throwable).message)
                                : createDialogParams(this, null, 3);
                    }
                }
            }
        }
        return params;
    }
}
