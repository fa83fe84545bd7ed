/*
 * Supplies a Koin-registered app service on demand through a no-argument Kotlin function. The kind
 * fixed at construction picks one service class, and every invoke call looks that class up again
 * in the root scope of the component's Koin instance. Nothing is cached here, so whether repeated
 * calls return the same object depends on how the definition is registered in Koin.
 */
package app.navigation;

import kotlin.jvm.internal.Reflection;

import app.dispatch.AppDispatchers;

import app.error.ErrorMapper;

import app.factory.CookieCleaner;

import app.factory.SessionClearer;

import app.session.SessionHolder;

/**
 * Resolves one Koin dependency per kind: 0 SessionHolder, 1 AppDispatchers, 2 ErrorMapper, 3
 * SessionClearer, and any other value CookieCleaner. Each invoke call resolves again, passing null for
 * both other arguments.
 */
public final class KoinServiceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Final and set only by the constructor, so a given provider resolves the same class on every
     * call.
     */
    public final int kind;
    public final org.koin.core.component.KoinComponent component;

    public KoinServiceProvider(org.koin.core.component.KoinComponent component, int kind) {
        // Arity 0 matches Function0, so callers invoke this with no argument.
        super(0);
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Lookups go to the root scope rather than any scope owned by the component, so two
        // providers with the same kind see the same definition: a single-instance definition hands
        // both the same object, while a factory definition yields a new one per call.
        switch (this.kind) {
            case 0:
                return this.component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
            case 1:
                return this.component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
            case 2:
                return this.component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, null);
            case 3:
                return this.component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionClearer.class), null, null);
            default:
                return this.component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CookieCleaner.class), null, null);
        }
    }
}
