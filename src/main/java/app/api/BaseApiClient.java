/*
 * Serves as the base for API clients. It holds the session holder, the Retrofit instance and the
 * dispatchers, and runRequest runs request blocks on the IO dispatcher wrapped in a
 * RetryOnAuthErrorCall. Its static helpers read a server error list. hasUpdateAccessToken tests
 * whether any error carries an UPDATE_ACCESS_TOKEN action with a new token, and updateAccessToken
 * writes the first such token into the session. throwApiErrors turns the list into a chain of
 * exceptions whose type follows the first error's action and the HTTP status.
 */
package app.api;

import kotlin.collections.CollectionsKt;

import de.renralia.data.api.model.idm.Token;
import de.renralia.data.api.response.ErrorResponse;

import mappers.AccessTokenMapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import app.coroutines.CoroutineLauncher;

import app.collections.ListIteratorAdapter;
import app.collections.ListIteratorWrapper;

import retrofit2.Retrofit;

import app.dispatch.AppDispatchers;

import app.session.SessionHolder;

import app.api.HttpException;
import app.api.UnauthorizedApiException;
import app.api.UpgradeRequiredApiException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class BaseApiClient {
    /**
     * Receives the new access token from updateAccessToken.
     */
    public final SessionHolder client;
    public final Retrofit dispatcher;
    /**
     * Holds the dispatchers; runRequest takes its io dispatcher, and getDispatchers returns it.
     */
    public final AppDispatchers tokenStore;
    /** The same dispatchers, under the name the Java callers read (client.dispatchers.io). */
    public final AppDispatchers dispatchers;

    public BaseApiClient(SessionHolder sessionHolder, Retrofit apiDispatcher, AppDispatchers appDispatchers) {
        this.client = sessionHolder;
        this.dispatcher = apiDispatcher;
        this.tokenStore = appDispatchers;
        this.dispatchers = appDispatchers;
    }

    /**
     * Returns true only for an error whose action is UPDATE_ACCESS_TOKEN and which has errArgs, a
     * newAccessToken and a non-null token string. Errors with the action but a missing part are
     * skipped and the scan goes on. An empty collection returns false without iterating.
     */
    public static final boolean hasUpdateAccessToken(BaseApiClient baseApiClient, Iterable iterable) {
        boolean isCollection = iterable instanceof Collection;
        boolean found = false;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (ErrorResponse.Error error : (Iterable<ErrorResponse.Error>) iterable) {
                if (Intrinsics.areEqual(error.getAction(), "UPDATE_ACCESS_TOKEN")) {
                    ErrorResponse.ErrorArguments errArgs = error.getErrArgs();
                    Token newAccessToken;
                    String accessToken;
                    if (errArgs != null && (newAccessToken = errArgs.getNewAccessToken()) != null) {
                        accessToken = newAccessToken.getAccessToken();
                    } else {
                        accessToken = null;
                    }
                    if (accessToken != null) {
                        return true;
                    }
                }
            }
            return found;
        }
        return found;
    }

    /**
     * Uses the same test as hasUpdateAccessToken to find the first qualifying error; if none
     * qualifies the session is left unchanged.
     */
    public static final void updateAccessToken(BaseApiClient baseApiClient, List list) {
        Iterator iterator = ((Iterable) list).iterator();
        Object match;
        while (true) {
            boolean hasNext = iterator.hasNext();
            match = null;
            if (!hasNext) {
                break;
            }
            Object candidate = iterator.next();
            ErrorResponse.Error error = (ErrorResponse.Error) candidate;
            if (!Intrinsics.areEqual(error.getAction(), "UPDATE_ACCESS_TOKEN")) {
                continue;
            }
            ErrorResponse.ErrorArguments errArgs = error.getErrArgs();
            if (errArgs != null) {
                Token newAccessToken = errArgs.getNewAccessToken();
                if (newAccessToken != null) {
                    match = newAccessToken.getAccessToken();
                }
            }
            // match briefly holds the token string; once it is non-null, it is replaced by the
            // error itself so that the code below can read its arguments.
            if (match != null) {
                match = candidate;
                break;
            }
        }
        ErrorResponse.Error tokenError = (ErrorResponse.Error) match;
        if (tokenError != null) {
            ErrorResponse.ErrorArguments errArgs = tokenError.getErrArgs();
            if (errArgs != null) {
                Token newAccessToken = errArgs.getNewAccessToken();
                if (newAccessToken != null) {
                    // The token is converted by AccessTokenMapper before the session stores it.
                    baseApiClient.client.setAccessToken(AccessTokenMapper.toZANAccessToken(newAccessToken));
                }
            }
        }
    }

    // Builds a chain of exceptions from the errors, the first error outermost, and throws it.
    public static void throwApiErrors(int statusCode, List list) {
        try {
            ErrorResponse.Error firstError = (ErrorResponse.Error) CollectionsKt.firstOrNull(list);
            HttpException exception = null;
            // Taken only when the first error's action is UPGRADE; for an empty list firstError is
            // null and this branch is skipped. A non-empty list always ends in a throw here, so
            // the branches below see only lists that do not start with UPGRADE.
            if (Intrinsics.areEqual(firstError != null ? firstError.getAction() : null, "UPGRADE")) {
                Iterator iterator = new ListIteratorAdapter(list).iterator();
                UpgradeRequiredApiException upgradeException = null;
                while (true) {
                    // Walks the list backwards with previous(): each new exception receives the
                    // one built before it as its last argument. For [A, B], B is built first, then
                    // A with B, and A is thrown.
                    ListIterator listIterator = ((ListIteratorWrapper) iterator).delegate;
                    if (!listIterator.hasPrevious()) {
                        break;
                    }
                    ErrorResponse.Error error = (ErrorResponse.Error) listIterator.previous();
                    upgradeException = new UpgradeRequiredApiException(statusCode, error.getMessage(), error.getErrCode(), error.getAction(), upgradeException);
                }
                if (upgradeException != null) {
                    throw upgradeException;
                }
            }
            // Statuses other than 401 and 403 produce HttpException chains; with an empty list
            // nothing is thrown and the method returns normally.
            if (statusCode != 401 && statusCode != 403) {
                Iterator iterator = new ListIteratorAdapter(list).iterator();
                while (true) {
                    ListIterator listIterator = ((ListIteratorWrapper) iterator).delegate;
                    if (!listIterator.hasPrevious()) {
                        break;
                    }
                    ErrorResponse.Error error = (ErrorResponse.Error) listIterator.previous();
                    exception = new HttpException(statusCode, error.getMessage(), error.getErrCode(), error.getAction(), exception);
                }
                if (exception != null) {
                    throw exception;
                }
                return;
            }
            // For 401 and 403 the chain is made of UnauthorizedApiException; an empty list again
            // returns without throwing.
            Iterator iterator = new ListIteratorAdapter(list).iterator();
            while (true) {
                ListIterator listIterator = ((ListIteratorWrapper) iterator).delegate;
                if (!listIterator.hasPrevious()) {
                    break;
                }
                ErrorResponse.Error error = (ErrorResponse.Error) listIterator.previous();
                exception = new UnauthorizedApiException(statusCode, error.getMessage(), error.getErrCode(), error.getAction(), exception);
            }
            if (exception != null) {
                throw exception;
            }
        } catch (Throwable thrown) {
            // Each throwable, including the exceptions built above, is passed on unchanged without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    /** The dispatchers that the requests of this client run on (Kotlin callers read dispatchers). */
    public final AppDispatchers getDispatchers() {
        // Returns the same object as the dispatchers field.
        return tokenStore;
    }

    public final Object runRequest(Function1 block, Continuation continuation) {
        // Starts the block on the io dispatcher inside a RetryOnAuthErrorCall that also gets this
        // client; the returned value comes from CoroutineLauncher.run.
        return CoroutineLauncher.run(continuation, tokenStore.io, new RetryOnAuthErrorCall(block, this, null));
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so checked throwables pass through a
        // method that declares none.
        throw (T) thrown;
    }
}
