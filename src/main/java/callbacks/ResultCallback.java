package callbacks;

import kotlinx.coroutines.CompletableDeferred;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes the Deferred of a Retrofit call (kind 15, app.serialization.EnumSetFactory): with the
 * body of a successful response, with an HttpException for any other status, or with the failure
 * that ended the call.
 */
public final class ResultCallback implements Callback {
    public final int kind;
    public final CompletableDeferred result;

    public ResultCallback(int kind, CompletableDeferred result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            result.complete(response.body());
        } else {
            result.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        result.completeExceptionally(t);
    }
}
