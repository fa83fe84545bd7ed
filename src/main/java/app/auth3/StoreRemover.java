/*
 * Sends a terms agreement call for one string through AgreementRepository on its IO dispatcher and
 * reports only completion: a TermsAgreeCall wrapped in NullableResponseUnwrap goes to
 * CoroutineLauncher.runOn.
 */
package app.auth3;

import app.api.NullableResponseUnwrap;
import app.api.TermsAgreeCall;
import app.api.AgreementRepository;

import app.coroutines.CoroutineLauncher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class StoreRemover {
    public final AgreementRepository repository;

    public StoreRemover(AgreementRepository agreementRepository) {
        this.repository = agreementRepository;
    }

    public final Object removeValue(String str, Continuation continuation) {
        AgreementRepository agreementRepository = this.repository;
        // getClass() forces a NullPointerException if repository is null, before any call is
        // built.
        agreementRepository.getClass();
        // Differs from StoreWriter only in this trailing 0 and the wrapper class.
        TermsAgreeCall termsAgreeCall = new TermsAgreeCall(agreementRepository, str, null, 0);
        Object result = CoroutineLauncher.runOn(continuation, agreementRepository.dispatchers.io, new NullableResponseUnwrap(agreementRepository, termsAgreeCall, null));
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Gives COROUTINE_SUSPENDED when runOn suspended, otherwise Unit; the response itself is
        // dropped.
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }
}
