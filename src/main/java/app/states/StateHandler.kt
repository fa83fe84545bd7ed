package app.states

/** What a screen does with each state of a flow it collects while started (PermissionStartCollector). */
fun interface StateHandler {
    suspend fun handle(state: Any?)
}
