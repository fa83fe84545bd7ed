package app.sync

import kotlinx.coroutines.coroutineScope

internal suspend fun runHelperCoroutine(owner: HelperRepository, mode: Int) {
    coroutineScope {
        // owner serves as both the loading host and the language source.
        applyLanguageCoroutine(owner, owner, mode)
    }
}
