package app.loyalty

import androidx.lifecycle.MediatorLiveData

/**
 * The source observer of PermissionViewModel.combinedState: whichever source emits (kind 0 the
 * camera result, 1 the location result, 2 allGranted), the state is recomputed from all three as
 * whether a permission rationale has to be shown.
 */
class MediatorAction(
    private val state: MediatorLiveData<Boolean>,
    private val viewModel: PermissionViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        state.value = viewModel.shouldShowRationale(
            viewModel.cameraResult.value == true,
            viewModel.locationResult.value == true,
            viewModel.allGranted.value == true,
        )
    }
}
