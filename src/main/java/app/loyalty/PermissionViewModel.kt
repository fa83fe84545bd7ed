package app.loyalty

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.AppSettings
import app.biometric3.BaseViewModel
import app.factory.SessionValidator
import app.logcat.SingleEventLiveData
import app.permissions.PermissionStatusRepository
import app.settings.FeatureFlagsDelegate
import dashboard.sections.ContentNone
import dashboard.sections.DashboardSection
import dashboard.sections.ItemsChange
import dashboard.sections.ItemsEmpty
import dashboard.sections.LoadState
import dashboard.sections.SectionListCleared
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PermissionViewModel(
    val appContext: Lazy<Context>,
    val connectivity: Lazy<NetworkStateHolder>,
    val sessionHolder: Lazy<SessionValidator>,
    val settings: Lazy<FeatureFlagsDelegate>,
    val dataSource: Lazy<PermissionStatusRepository>,
    val preferences: Lazy<PreferencesServiceImpl>,
    val navigator: Lazy<AppNavigator>,
    val logger: Lazy<Logger>,
    val analytics: Lazy<AnalyticsAdapter>,
    val featureFlags: Lazy<AppSettings>,
    val interfaceAssetController: Lazy<InterfaceAssetController>
) : BaseViewModel() {

    val events = SingleEventLiveData<ActionState>()
    val rationaleState = MutableLiveData<Boolean>()
    /**
     * The list is leading sections, then the flag-supplied sections, then trailing sections.
     * PermissionRefresher rebuilds it in the same order.
     */
    val itemsState = MutableStateFlow(
        DashboardSection.leadingSections() + settings.value.source.sections() + DashboardSection.trailingSections()
    )
    val cameraState = MutableStateFlow(ItemsChange)
    val locationState = MutableStateFlow(SectionListCleared)
    val notificationState = MutableStateFlow(ItemsEmpty)
    val microphoneState = MutableStateFlow(LoadState.FAILED)
    val storageState = MutableStateFlow(ContentNone)

    val cameraPending = true
    val locationPending = true

    val rationaleTitle = MutableLiveData<Int>().apply {
        value = 2132017673
    }
    val allGranted = MutableLiveData<Boolean>()
    val cameraResult = MutableLiveData<Boolean>().apply {
        observeForever(ListFactory(0, ViewModelAction(this@PermissionViewModel, 1)))
    }
    val locationResult = MutableLiveData<Boolean>().apply {
        observeForever(ListFactory(0, ViewModelAction(this@PermissionViewModel, 2)))
    }
    /**
     * Recomputes whenever the camera result, the location result or allGranted emits.
     */
    val combinedState = MediatorLiveData<Boolean>().apply {
        addSource(cameraResult, ListFactory(0, MediatorAction(this, this@PermissionViewModel, 0)))
        addSource(locationResult, ListFactory(0, MediatorAction(this, this@PermissionViewModel, 1)))
        addSource(allGranted, ListFactory(0, MediatorAction(this, this@PermissionViewModel, 2)))
    }

    // Updates the rationale text and tells whether any rationale has to be shown.
    fun shouldShowRationale(camera: Boolean, location: Boolean, notification: Boolean): Boolean {
        val flags = featureFlags
        // Both keys default to true, so a missing key never triggers a rationale.
        val showCamera = !camera && !cameraPending &&
            !flags.value.sharedPreferences.getBoolean("first_time_asking_camera_permission", true)
        val showLocation = !location && !locationPending &&
            !flags.value.sharedPreferences.getBoolean("first_time_asking_location_permission", true)
        // A notification rationale is offered only once location is granted.
        val showNotification = !notification && location
        // The first title is used only when the camera rationale shows with another one. Every
        // other case, including none, gets the second.
        rationaleTitle.value =
            if (showCamera && (showLocation || showNotification)) 2132017669 else 2132017671
        return showCamera || showLocation || showNotification
    }

    suspend fun awaitState() {
        // Suspends until statusUpdates completes, and each emission goes to StatusCollector.
        dataSource.value.statusUpdates().collect(StatusCollector(0, this))
    }

    override fun onError(e: Throwable) {
        handleError(ViewModelAction(this, 0), e)
    }

    // Sections without a destination are ignored.
    fun openSection(section: DashboardSection) {
        val events = this.events
        // Matching is by ordinal, so reordering DashboardSection entries changes the destinations.
        // Ordinal 2 and any ordinal above 6 send no event.
        when (section.ordinal) {
            0 -> events.value = SectionDestination.firstSection
            1 -> events.value = SectionDestination.secondSection
            3 -> events.value = SectionDestination.fourthSection
            6 -> events.value = SectionDestination.seventhSection
            5 -> events.value = SectionDestination.sixthSection
            4 -> events.value = FifthSectionDestination
            else -> {
            }
        }
    }

    fun requestPermissions() {
        // Without a valid session nothing is requested and no event is emitted.
        if (!sessionHolder.value.isSessionValid()) {
            return
        }
        // The request task runs on the main dispatcher.
        viewModelScope.launch(dispatchers().main, block = PermissionRequestTask(this))
    }

}
