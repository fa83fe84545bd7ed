package app.sync

import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun runHelperCoroutine(owner: HelperRepository, mode: Int) {
    coroutineScope {
        // owner serves as both the loading host and the language source.
        applyLanguageCoroutine(owner, owner, mode)
    }
}

/** The launch block that the offline screen's menu (MenuItemClickListener) starts: the continuation slot comes first and is null. */
internal class RunHelperCoroutine(
    completion: Continuation<*>?,
    private val owner: HelperRepository,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runHelperCoroutine(owner, mode)
}
