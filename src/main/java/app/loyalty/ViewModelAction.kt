package app.loyalty

import app.error.ErrorParams

/**
 * The callbacks PermissionViewModel hands out, by kind: 0 takes a mapped error and sends it to the
 * screen as a DataState event; 1 and 2 take the camera and the location permission result and
 * remember that the permission has been asked for once (shouldShowRationale reads these keys).
 */
class ViewModelAction(private val viewModel: PermissionViewModel, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.events.value = DataState(value as ErrorParams)
            1 -> askedOnce("first_time_asking_camera_permission")
            else -> askedOnce("first_time_asking_location_permission")
        }
    }

    private fun askedOnce(key: String) {
        viewModel.featureFlags.value.sharedPreferences.edit().putBoolean(key, false).apply()
    }
}
