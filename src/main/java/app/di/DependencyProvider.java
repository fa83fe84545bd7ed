package app.di;

import app.collections.ParamStack;

import app.functions.NoArgFunction;

import app.runtime.LambdaBase;
import app.runtime.LiveDataObserver;

import app.auth3.BiometricDeps;
import app.auth3.SecretKeySaver;
import app.auth3.StoreHolder;

import app.factory.CredentialHolder;
import app.asset.index.ClientRef;
import app.localize.LocalizationManager;
import app.session.SessionHolder;

import app.di2.AppQualifiers;
import app.qualifier.DefinitionQualifier;
import app.scope.ParamsHolder;
import app.params.ParameterList;

// Lazily resolves one dependency from the scope, or takes the next pending parameter list.
public final class DependencyProvider extends LambdaBase implements NoArgFunction {
    /**
     * Selects what invoke returns. Ids 0 to 3 and 5 to 8 resolve the same four types, and ids 4
     * and 11 resolve the same one.
     */
    public final int providerId;
    public final ParamsHolder scope;

    public DependencyProvider(ParamsHolder paramsHolder, int i) {
        // Zero is passed to LambdaBase, the number of arguments invoke takes.
        super(0);
        this.providerId = i;
        this.scope = paramsHolder;
    }

    @Override
    public final Object invoke() {
        switch (providerId) {
            case 0:
                return this.scope.resolve(null, null, LiveDataObserver.toKotlinClass(CredentialHolder.class));
            case 1:
                return this.scope.resolve(null, null, LiveDataObserver.toKotlinClass(ClientRef.class));
            case 2:
                return this.scope.resolve(null, null, LiveDataObserver.toKotlinClass(BiometricDeps.class));
            case 3:
                return this.scope.resolve(null, null, LiveDataObserver.toKotlinClass(SecretKeySaver.class));
            case 4:
                // Resolved from the container's network scope, not from this scope; id 11 does the
                // same.
                ParamsHolder paramsHolder = this.scope;
                DefinitionQualifier qualifier2 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return paramsHolder.koin.getNetworkScope().resolve(null, null, LiveDataObserver.toKotlinClass(LocalizationManager.class));
            case 5:
                return this.scope.resolve(null, null, LiveDataObserver.toKotlinClass(CredentialHolder.class));
            case 6:
                return this.scope.resolve(null, null, LiveDataObserver.toKotlinClass(ClientRef.class));
            case 7:
                return this.scope.resolve(null, null, LiveDataObserver.toKotlinClass(BiometricDeps.class));
            case 8:
                return this.scope.resolve(null, null, LiveDataObserver.toKotlinClass(SecretKeySaver.class));
            case 9:
                return this.scope.resolve(null, null, LiveDataObserver.toKotlinClass(StoreHolder.class));
            case 10:
                return this.scope.resolve(null, null, LiveDataObserver.toKotlinClass(SessionHolder.class));
            case 11:
                ParamsHolder paramsHolder2 = this.scope;
                DefinitionQualifier qualifier3 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return paramsHolder2.koin.getNetworkScope().resolve(null, null, LiveDataObserver.toKotlinClass(LocalizationManager.class));
            case 12:
                // Takes the first pending parameter list off the scope's valueStack, so each call
                // consumes one. Once the stack is empty, it returns null instead of failing.
                ParamsHolder paramsHolder3 = this.scope;
                ParamStack paramStack = paramsHolder3.valueStack;
                return (ParameterList) (!paramStack.isEmpty() ? paramStack.removeFirst() : null);
            default:
                // Every id above 12 behaves exactly like id 12.
                ParamsHolder paramsHolder5 = this.scope;
                ParamStack paramStack2 = paramsHolder5.valueStack;
                return (ParameterList) (!paramStack2.isEmpty() ? paramStack2.removeFirst() : null);
        }
    }
}
