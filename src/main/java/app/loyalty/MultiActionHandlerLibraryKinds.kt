package app.loyalty

import kotlinx.coroutines.withContext

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * actions of MultiActionHandler that no app code creates (only MultiActionHandler(3, ...) exists).
 * They are the libraries' own flow collectors, done by the real libraries on the build: 1 data
 * binding's StateFlow listener, 2 a reference holder, 4 a LiveData builder scope, 5 a shared-flow
 * forwarder, 6 a channel send, 7 a paging differ, and any other action a coroutine resumption.
 * Moved here unchanged from MultiActionHandler.
 */
internal class MultiActionHandlerLibraryKinds(
    private val action: Int,
    private val target: Any,
) {

    suspend fun forwardValue(value: D9.y_2) {
        ((target as C.c_2).c as ca.d0_2).emit(value)
        ((target as C.c_2).b as F3.f_2).l(value)
    }

    suspend fun handleValue(value: o1.b0_2) {
        try {
            (target as o1.p1_2).H.c(value)
        } catch (exception: ba.o_2) {
            // The exception is swallowed
        }
    }

    suspend fun emit(value: Any?) {
        // Every action above 7 goes to the last branch, where value must be Unit.
        when (action) {
            1 -> {
                val owner = target as X1.m_2
                val reference = owner.Q as O0.o_2
                // When the reference yields null, a() runs and the listener call is skipped.
                val listener = reference.get() as O0.k_2?
                if (listener == null) {
                    reference.a()
                }
                if (listener != null) {
                    val current = owner.Q as O0.o_2
                    listener.h(current.b, 0, current.c)
                }
            }
            2 -> {
                (target as O5.F_2).d.set(value as O5.n_2)
            }
            4 -> {
                val liveDataScope = target as f1.H_2
                // withContext suspends this emission until the block has finished on context b.
                withContext(liveDataScope.b, f1.G_2(liveDataScope, value, null))
            }
            5 -> forwardValue(value as D9.y_2)
            6 -> (target as ba.v_2).c(value)
            7 -> handleValue(value as o1.b0_2)
            else -> (target as ba.i_2).r(value as Unit)
        }
    }
}
