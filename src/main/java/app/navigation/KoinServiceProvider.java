package app.navigation;

import app.concurrency.AppDispatchers;

import app.error.ErrorMapper;

import app.factory.CookieCleaner;

import app.services.AppService;

import app.session.SessionHolder;

/**
 * Resolves one Koin dependency per kind: 0 SessionHolder, 1 AppDispatchers, 2 ErrorMapper, 3
 * AppService, and any other value CookieCleaner. Each invoke call resolves again, passing null for
 * both other arguments.
 */
public final class KoinServiceProvider extends Q9.i_2 implements P9.a_2 {
    public final int kind;
    public final Ga.a_2 component;

    public KoinServiceProvider(Ga.a_2 component, int kind) {
        super(0);
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.component.getKoin().a.d.a(null, null, Q9.q_2.a(SessionHolder.class));
            case 1:
                return this.component.getKoin().a.d.a(null, null, Q9.q_2.a(AppDispatchers.class));
            case 2:
                return this.component.getKoin().a.d.a(null, null, Q9.q_2.a(ErrorMapper.class));
            case 3:
                return this.component.getKoin().a.d.a(null, null, Q9.q_2.a(AppService.class));
            default:
                return this.component.getKoin().a.d.a(null, null, Q9.q_2.a(CookieCleaner.class));
        }
    }
}
