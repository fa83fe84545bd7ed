/*
 * Wraps a Koin scope and a numeric id as a zero-argument Kotlin function, so that a lazy holder
 * can wait to resolve a dependency until its value is first read. invoke switches on the id. Most
 * ids call scope.get with the type's Kotlin class and no qualifier or parameters. Ids 4 and 11
 * look up LocalizationManager in the scope with id SCOPE_NETWORK through the Koin instance. Id 12,
 * and any id not listed, removes the next pending ParametersHolder from the scope's parameter
 * stack.
 */
package app.di;

import kotlin.collections.ArrayDeque;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.auth3.BiometricDeps;
import app.auth3.SecretKeySaver;
import app.auth3.StoreHolder;

import app.factory.CredentialHolder;
import app.asset.index.ClientRef;
import app.localize.LocalizationManager;
import app.session.SessionHolder;

import app.di2.AppQualifiers;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

// Lazily resolves one dependency from the scope, or takes the next pending parameter list.
public final class DependencyProvider extends Lambda implements Function0 {
    /**
     * Selects what invoke returns. Ids 0 to 3 and 5 to 8 resolve the same four types, but 6 resolves BiometricDeps; ids 4
     * and 11 resolve the same one.
     */
    public final int providerId;
    /**
     * Every lookup starts from this scope. It also leads to the Koin instance and to the parameter
     * stack that the last branches use.
     */
    public final Scope scope;

    public DependencyProvider(Scope paramsHolder, int i) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, which
        // matches Function0.
        super(0);
        this.providerId = i;
        this.scope = paramsHolder;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, and every invoke calls into the scope again. Computing a value
        // only once is left to the lazy wrapper around this object.
        switch (providerId) {
            case 0:
                return this.scope.get(Reflection.getOrCreateKotlinClass(CredentialHolder.class), null, null);
            case 1:
                return this.scope.get(Reflection.getOrCreateKotlinClass(ClientRef.class), null, null);
            case 2:
                return this.scope.get(Reflection.getOrCreateKotlinClass(BiometricDeps.class), null, null);
            case 3:
                return this.scope.get(Reflection.getOrCreateKotlinClass(SecretKeySaver.class), null, null);
            case 4:
                Scope paramsHolder = this.scope;
                Qualifier qualifier2 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // The lookup goes through getKoin().getScope with a fixed scope id rather than
                // through this.scope, so it reaches a different scope from the other branches.
                return paramsHolder.getKoin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
            case 5:
                return this.scope.get(Reflection.getOrCreateKotlinClass(CredentialHolder.class), null, null);
            case 6:
                return this.scope.get(Reflection.getOrCreateKotlinClass(BiometricDeps.class), null, null);
            case 7:
                return this.scope.get(Reflection.getOrCreateKotlinClass(BiometricDeps.class), null, null);
            case 8:
                return this.scope.get(Reflection.getOrCreateKotlinClass(SecretKeySaver.class), null, null);
            case 9:
                return this.scope.get(Reflection.getOrCreateKotlinClass(StoreHolder.class), null, null);
            case 10:
                return this.scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
            case 11:
                Scope paramsHolder2 = this.scope;
                Qualifier qualifier3 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return paramsHolder2.getKoin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
            case 12:
                Scope paramsHolder3 = this.scope;
                ArrayDeque paramStack = paramsHolder3.get_parameterStack();
                // The first entry of the deque is removed, so each invoke consumes one parameter
                // list. An empty deque returns null instead of throwing.
                return (ParametersHolder) (!paramStack.isEmpty() ? paramStack.removeFirst() : null);
            default:
                // Ids 13 and above, and negative ids, behave exactly like id 12.
                Scope paramsHolder5 = this.scope;
                ArrayDeque paramStack2 = paramsHolder5.get_parameterStack();
                return (ParametersHolder) (!paramStack2.isEmpty() ? paramStack2.removeFirst() : null);
        }
    }
}
