package app.loyalty

import app.states.StateHandler

/** PermissionStateCollector's action: each latest state goes to the handler. */
class StateAction(private val handler: StateHandler) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) = handler.handle(state)
}
