package app.activation;

import util.PrefsReader;

import com.evnorix.android.zenauthnext.response.GenericResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The end of a device activation: the finish reply (result, error) arrives here. On success the
 * device key that the activation was finished with is stored, so that later logins can sign their
 * challenge with it, and the id of the new activation (the reply's activationId), which they send;
 * then $continuation gets null. On failure it gets the error and nothing is
 * stored.
 */
public final class ActivationCallback extends Lambda implements Function2 {
    public final Function1 $continuation;
    public final ActivationApi $client;
    public final String $deviceKey;

    public ActivationCallback(Function1 continuation, ActivationApi client, String deviceKey) {
        super(2);
        $continuation = continuation;
        $client = client;
        $deviceKey = deviceKey;
    }

    @Override
    public final Object invoke(Object result, Object error) {
        complete(result, (Throwable) error);
        return Unit.INSTANCE;
    }

    public final void complete(Object result, Throwable error) {
        if (error != null) {
            $continuation.invoke(error);
            return;
        }
        PrefsReader.write($client.storage, "device_key", $deviceKey);
        String activationId = result instanceof GenericResponse ? ((GenericResponse) result).getActivationId() : null;
        if (activationId != null) {
            PrefsReader.write($client.storage, "activation_id", activationId);
        }
        $continuation.invoke(null);
    }
}
