package app.evlelix.auth;

import app.activation.ActivationApi;
import app.api.ApiException;
import com.evnorix.android.zenauthnext.response.NextStepResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The answer to the authenticate step of an activation update (case 0; AuthMethodHandler case 1):
 * the callback of the update gets the reply's payload, which its caller sends on with the finish
 * step, or the error of the step.
 */
public final class ActivationResultCallback implements Function2<Object, Object, Unit> {
    public final Function2 callback;
    public final int kind;
    public final ActivationApi client;

    public ActivationResultCallback(Function2 callback, int kind, ActivationApi client) {
        this.callback = callback;
        this.kind = kind;
        this.client = client;
    }

    @Override
    public Unit invoke(Object response, Object error) {
        if (kind != 0) {
            throw new IllegalArgumentException("ActivationResultCallback kind " + kind);
        }
        if (error != null) {
            callback.invoke(null, error);
        } else if (response == null) {
            client.logger.logError("The activation update answered no payload.", null);
            callback.invoke(null, new ApiException("The activation update answered no payload.", null));
        } else {
            callback.invoke(((NextStepResponse) response).getPayload(), null);
        }
        return Unit.INSTANCE;
    }
}
