package app.callbacks;

import Q0.H_2;
import java.util.Map;
import k1.t_2;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * kinds of {@link CallbackLambda} that no app code creates (no {@code new CallbackLambda(1|23|24|28, ...)}
 * exists). They are the libraries' own work, done by the real libraries on the build: 1 is
 * DataStore's completion of a store (its final state and the active-files registry), 23 a
 * library completion callback, 24 navigation's deep-link argument check and 28 navigation's entry
 * wrapper. Moved here unchanged from CallbackLambda's switch.
 */
final class CallbackLambdaLibraryKinds {
    static Object invoke(int kind, Object target, Object obj) {
        switch (kind) {
            case 1:
                {
                    Throwable error = (Throwable) obj;
                    // A null error skips the state update but still reaches the removal below.
                    if (error != null) {
                        MutableStateFlow stateFlow = ((H_2) target).Z;
                        Q0.j_2 finalState = new Q0.j_2(error);
                        // getClass() here only forces a NullPointerException on a null value; the
                        // same pattern recurs in later cases.
                        stateFlow.getClass();
                        stateFlow.setValue(finalState);
                    }
                    // The entry keyed by this store's absolute file path is removed from H_2.j0 on
                    // every call, with or without an error. The removal happens only while holding
                    // the shared H_2.k0 lock.
                    Object lock = H_2.k0;
                    H_2 dataStore = (H_2) target;
                    synchronized (lock) {
                        H_2.j0.remove(dataStore.b().getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // The error is unused; target.b() runs for any value, null included.
                    Throwable error = (Throwable) obj;
                    ((ha.h) target).b();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    String name = (String) obj;
                    k1.w_2 deepLink = (k1.w_2) target;
                    ArrayList pathArguments = deepLink.d;
                    Iterable iterable = (Iterable) ((Map) deepLink.h_2.getValue()).values();
                    ArrayList queryArguments = new ArrayList<>();
                    for (t_2 argument : (Iterable<t_2>) iterable) {
                        D9.s_2.j(queryArguments, argument.b);
                    }
                    // True only when name is absent from all three sources: deepLink.d, the b
                    // entries of every value in the h_2 map, and the k list. The order of
                    // concatenation does not affect the result.
                    return !D9.m_2.y(D9.m_2.y(pathArguments, queryArguments), (Iterable) (List) deepLink.k.getValue()).contains(name);
                }
            case 28:
                {
                    k1.k_2 entry = (k1.k_2) obj;
                    // A new m1.i_2 is built for every entry; nothing is cached.
                    return new m1.i_2((m1.k_2) target, entry);
                }
        }
        return null;
    }
}
