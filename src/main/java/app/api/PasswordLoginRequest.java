/*
 * Acts as a one-argument function whose body is chosen by variant; each body passes username and
 * password to the owner's ActivationApi. Variant 0 and any variant other than 1 run the same
 * finishUpdate call with a PASSWORD credential and a one-argument callback. Variant 1 starts a
 * login with a two-argument callback and returns its RequestTracker. The argument's type must
 * match the variant, since each branch casts it.
 */
package app.api;

import app.activation.ActivationApi;
import app.auth2.RequestTracker;
import app.evlelix.auth.LoginStartHandler;

import app.api.ApiException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.Map;

public final class PasswordLoginRequest extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public final DeviceRegistrar owner;

    public final String username;

    public final String password;

    public PasswordLoginRequest(final DeviceRegistrar activationRepository, final String str, final String str2, final int variant) {
        super(1);
        this.variant = variant;
        this.owner = activationRepository;
        this.username = str;
        this.password = str2;
    }

    @Override
    public final Object invoke(final Object ex) {
        switch (this.variant) {
            case 0: {
                final Function1 callback = (Function1) ex;
                final ActivationApi credentialStore = this.owner.credentialStore;
                // Makes an immutable one-entry map from the method name PASSWORD to the password.
                final Map map = Collections.singletonMap("PASSWORD", this.password);
                return ActivationApi.finishUpdate(credentialStore, this.username, null, null, map, callback, 6);
            }
            case 1: {
                final Function2 callback = (Function2) ex;
                final ActivationApi credentialStore = this.owner.credentialStore;
                final RequestTracker requestTracker = new RequestTracker(credentialStore.transport);
                // Login runs only for an activated app; otherwise the callback receives null and
                // an ApiException, and an empty tracker is returned.
                if (credentialStore.getActivationId() != null) {
                    final String activationId = credentialStore.getActivationId();
                    // Uses a fixed client id and scope; the LoginStartHandler carries the
                    // password, username, activation id and the returned tracker.
                    requestTracker.add(credentialStore.startLogin("YOUR_CLIENT_ID", "CHANNEL_MOBILE PERM_*", new LoginStartHandler(credentialStore, callback, this.password, this.username, activationId, requestTracker)));
                }
                else {
                    credentialStore.logger.log("Application is not activated. Can not perform auth app login routine", null);
                    callback.invoke(null, new ApiException("Application is not activated. Can not perform auth app login routine", null));
                }
                return requestTracker;
            }
            default: {
                final Function1 callback = (Function1) ex;
                final ActivationApi credentialStore = this.owner.credentialStore;
                final Map map = Collections.singletonMap("PASSWORD", this.password);
                return ActivationApi.finishUpdate(credentialStore, this.username, null, null, map, callback, 6);
            }
        }
    }
}
