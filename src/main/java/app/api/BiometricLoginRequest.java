/*
 * Acts as a one-argument function whose body is chosen by variant. Each body takes a callback and
 * starts an operation on the owner's ActivationApi for username. Variant 0 starts activation with
 * the PASSWORD method, and any variant other than 0 or 1 starts it with the BIOMETRIC method.
 * Variant 1 starts a login and returns its RequestTracker.
 */
package app.api;

import kotlin.collections.MapsKt;

import app.activation.ActivationApi;
import app.auth2.RequestTracker;
import app.evlelix.auth.AuthMethodHandler;

import app.api.ApiException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class BiometricLoginRequest extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public final DeviceRegistrar owner;

    public final String username;

    public BiometricLoginRequest(final DeviceRegistrar activationRepository, final String str, final int variant) {
        super(1);
        this.variant = variant;
        this.owner = activationRepository;
        this.username = str;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                final Function2 callback = (Function2) o;
                final ActivationApi credentialStore = this.owner.credentialStore;
                // Makes an immutable one-element set of method names.
                final Set set = Collections.singleton("PASSWORD");
                return credentialStore.startActivation(this.username, set, callback);
            }
            case 1: {
                final Function2 callback = (Function2) o;
                final ActivationApi credentialStore = this.owner.credentialStore;
                final RequestTracker requestTracker = new RequestTracker(credentialStore.transport);
                // Login runs only for an activated app; otherwise the callback receives null and
                // an ApiException, and the tracker is returned with nothing added.
                if (credentialStore.getActivationId() != null) {
                    final String activationId = credentialStore.getActivationId();
                    // Uses a fixed client id and scope; the AuthMethodHandler gets the callback,
                    // username, activation id and the same tracker that is returned.
                    requestTracker.add(credentialStore.startLogin("YOUR_CLIENT_ID", "CHANNEL_MOBILE PERM_*", new AuthMethodHandler(credentialStore, callback, this.username, activationId, requestTracker)));
                }
                else {
                    credentialStore.logger.log("Application is not activated. Can not perform auth app login routine", null);
                    callback.invoke(null, new ApiException("Application is not activated. Can not perform auth app login routine", null));
                }
                return requestTracker;
            }
            default: {
                final Function2 callback = (Function2) o;
                final String[] methods = {"BIOMETRIC"};
                // mapCapacity(1) sizes the HashSet so that one element fits without a resize.
                final HashSet set = new HashSet<>(MapsKt.mapCapacity(1));
                set.add(methods[0]);
                return this.owner.credentialStore.startActivation(this.username, set, callback);
            }
        }
    }
}
