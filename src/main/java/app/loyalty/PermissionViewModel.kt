/*
 * Holds the loyalty dashboard's state: the section list, one state flow per section, and LiveData
 * for permission results and the rationale. requestPermissions, only while the session is valid,
 * launches PermissionRefresher on the main dispatcher, which rebuilds itemsState and runs the
 * loaders, whose errors come back through onError. cameraResult, locationResult and allGranted
 * each feed combinedState through observers registered during construction. openSection turns a
 * section's ordinal into a navigation event posted on events.
 */
package app.loyalty

import android.content.Context
import app.auth3.SecretStoreHolder as PreferencesServiceImpl
import androidx.lifecycle.MediatorLiveData
import permission.LocationPermissionRepository
import preferences.SessionHolder as UserSessionHolder
import preferences.UserSession
import repository.AppGuideRepository
import repository.LocationServiceRepository
import repository.SessionRepository
import app.location.PoiLocationProvider
import formatting.PoiFormatter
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
import dashboard.sections.ContentUpdate
import dashboard.sections.ListUpdate
import dashboard.sections.LoadState
import dashboard.sections.SectionListCleared
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.dispatch.AppDispatchers
import app.factory.TokenHolder as NetworkStateHolder
import app.localize.LocalizationManager as Logger
import app.payment.PaymentService as AnalyticsAdapter
import app.session.SessionHolder as InterfaceAssetController
import app.loyalty.FunctionAdapter as ListFactory
import app.loyalty.PermissionRefresher as PermissionRequestTask
import dashboard.sections.DashboardEvent
import dashboard.sections.ListUiState
import dashboard.sections.SectionCleared

/**
 * Every dependency is Lazy, so none is resolved until something first reads its value;
 * itemsState's initializer reads settings, so that one is resolved during construction.
 */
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

    @JvmField
    val events = SingleEventLiveData()
    @JvmField
    val rationaleState = MutableLiveData<Boolean>()
    /**
     * Starts with the same three-part list PermissionRefresher writes, so the dashboard has
     * sections before any refresh runs.
     */
    val itemsState = MutableStateFlow(
        DashboardSection.leadingSections() + settings.value.source.sections() + DashboardSection.trailingSections()
    )
    /**
     * Each section flow starts at its cleared, empty or loading value.
     */
    @JvmField
    val cameraState = MutableStateFlow<ListUiState>(SectionCleared.INSTANCE)
    @JvmField
    val locationState = MutableStateFlow<ListUpdate>(SectionListCleared.INSTANCE)
    @JvmField
    val notificationState = MutableStateFlow<DashboardEvent>(LoadState.LOADING)
    @JvmField
    val microphoneState = MutableStateFlow<ItemsChange>(ItemsEmpty.INSTANCE)
    @JvmField
    val storageState = MutableStateFlow<ContentUpdate>(ContentNone.INSTANCE)

    /**
     * Both are always false, so the !cameraPending and !locationPending terms in
     * shouldShowRationale are always true.
     */
    val cameraPending = false
    val locationPending = false

    /**
     * Starts with a fixed value that each shouldShowRationale call replaces.
     */
    val rationaleTitle = MutableLiveData<Int>().apply {
        value = 2132017673
    }
    val allGranted = MutableLiveData<Boolean>()
    /**
     * observeForever is registered at construction and needs no lifecycle owner, so the observer
     * runs on every change for the view model's whole life; ViewModelAction gets index 1 here and
     * 2 for locationResult.
     */
    val cameraResult = MutableLiveData<Boolean>().apply {
        observeForever(ListFactory(0, ViewModelAction(this@PermissionViewModel, 1)))
    }
    val locationResult = MutableLiveData<Boolean>().apply {
        observeForever(ListFactory(0, ViewModelAction(this@PermissionViewModel, 2)))
    }
    @JvmField
    val combinedState = MediatorLiveData<Boolean>().apply {
        addSource(cameraResult, ListFactory(0, MediatorAction(this, this@PermissionViewModel, 0)))
        addSource(locationResult, ListFactory(0, MediatorAction(this, this@PermissionViewModel, 1)))
        addSource(allGranted, ListFactory(0, MediatorAction(this, this@PermissionViewModel, 2)))
    }

    /** The dashboard's sections, as DashboardFragment hands them to its list adapter. */
    @JvmField
    val dashboardItems = itemsState

    /** The user's session: active while the session is valid (SessionValidator). */
    @JvmField
    val sessionRepository: Lazy<SessionRepository> = lazy {
        // isSessionValid is read once, when this lazy is first resolved, so later session changes
        // do not reach this repository.
        SessionRepository(
            UserSessionHolder(UserSession(sessionHolder.value.isSessionValid(), featureFlags.value.sharedPreferences))
        )
    }

    /** The holder of the user session, as DashboardFragment reads it (the session repository's). */
    @JvmField
    val userSessionHolder: Lazy<UserSessionHolder> = lazy { sessionRepository.value.holder }

    @JvmField
    val locationPermissionRepository: Lazy<LocationPermissionRepository> = lazy {
        // Resolves Context from Koin on first access, not from appContext.
        LocationPermissionRepository(getKoin().get<Context>())
    }

    @JvmField
    val locationServiceRepository: Lazy<LocationServiceRepository> = lazy {
        LocationServiceRepository(getKoin().get<Context>())
    }

    @JvmField
    val appGuideRepository: Lazy<AppGuideRepository> = lazy { AppGuideRepository(featureFlags.value) }

    /** The nearest-station card's state, which the card reads as notificationState. */
    val nearestPoiState: MutableStateFlow<DashboardEvent>
        get() = notificationState

    /**
     * The PoiLocationProvider is also taken from Koin on first access.
     */
    val nearestPoiUseCase: Lazy<NearestPoiUseCase> = lazy { NearestPoiUseCase(getKoin().get<PoiLocationProvider>()) }

    /** The texts the nearest station is described with (the localization the view model is given as logger). */
    val locationProvider: Lazy<Logger>
        get() = logger

    /** The formats of the nearest station's distance and opening times. */
    val poiRepository: Lazy<PoiFormatter> = lazy { PoiFormatter() }

    /** The location permissions were granted (DashboardFragment's permission request): the dashboard loads. */
    fun onPermissionsGranted() = requestPermissions()

    // Updates the rationale text and tells whether any rationale has to be shown.
    fun shouldShowRationale(camera: Boolean, location: Boolean, notification: Boolean): Boolean {
        val flags = featureFlags
        // A camera rationale is due only when camera is denied and the stored first-time flag is
        // false; a missing key reads as true, so before that flag is written no camera rationale
        // is shown.
        val showCamera = !camera && !cameraPending &&
            !flags.value.sharedPreferences.getBoolean("first_time_asking_camera_permission", true)
        val showLocation = !location && !locationPending &&
            !flags.value.sharedPreferences.getBoolean("first_time_asking_location_permission", true)
        // The notification rationale reads no stored flag: it is due whenever location is granted
        // and notification is not.
        val showNotification = !notification && location
        // Example: camera and location both denied with both flags false gives 2132017669; camera
        // alone, or no camera rationale at all, gives 2132017671.
        rationaleTitle.value =
            if (showCamera && (showLocation || showNotification)) 2132017669 else 2132017671
        return showCamera || showLocation || showNotification
    }

    suspend fun awaitState() {
        // Suspends for as long as the status flow keeps emitting, passing each update to a
        // StatusCollector; it returns only if that flow completes.
        dataSource.value.statusUpdates().collect(StatusCollector(0, this))
    }

    /**
     * onFailure and reportError both route here, and handleCoroutineError receives a
     * ViewModelAction with index 0.
     */
    override fun onError(e: Throwable) {
        handleCoroutineError(ViewModelAction(this, 0), e)
    }

    override fun onFailure(th: Throwable) = onError(th)

    fun reportError(e: Throwable) = onError(e)

    fun dispatchers(): AppDispatchers = getDispatchers()

    // Sections without a destination are ignored.
    fun openSection(section: DashboardSection) {
        val events = this.events
        // Ordinal 2 and any ordinal above 6 fall to else and post no event, and reordering the
        // DashboardSection enum changes which destination each section opens.
        when (section.ordinal) {
            0 -> events.value = SectionDestination.firstSection
            1 -> events.value = SectionDestination.secondSection
            3 -> events.value = SectionDestination.fourthSection
            6 -> events.value = SectionDestination.seventhSection
            5 -> events.value = SectionDestination.sixthSection
            // Ordinal 4 posts an object directly, not a SectionDestination property.
            4 -> events.value = FifthSectionDestination
            else -> {
            }
        }
    }

    /** A section card's button was tapped (CardButtonClickListener): the section opens. */
    fun onPermissionResult(section: DashboardSection) = openSection(section)

    /** A dashboard card was tapped (ClickHandler 2-4): its section opens. */
    fun select(section: DashboardSection) = openSection(section)

    fun requestPermissions() {
        // Without a valid session nothing is launched, and itemsState keeps its current list.
        if (!sessionHolder.value.isSessionValid()) {
            return
        }
        // Runs in viewModelScope, so the refresh is cancelled when the view model is cleared; each
        // call launches a new refresh without cancelling one already running.
        viewModelScope.launch(dispatchers().main, block = PermissionRequestTask(this))
    }

    /** The loyalty part of the dashboard (MultiActionHandler kind 0): the points balance. */
    val pointsLiveData = MutableLiveData<Int>()

    /** The session whose cache store holds the loyalty notification flag. */
    val notificationSettingsProvider: Lazy<InterfaceAssetController>
        get() = interfaceAssetController

    /**
     * Each loyalty section's state stays null until a value is written.
     */
    val couponsState = MutableStateFlow<dashboardstate.LoyaltySectionState?>(null)
    val activePromotionsState = MutableStateFlow<dashboardstate.LoyaltySectionState?>(null)
    val upcomingPromotionsState = MutableStateFlow<dashboardstate.LoyaltySectionState?>(null)
    val featuredCouponState = MutableStateFlow<dashboardstate.LoyaltySectionState?>(null)

    /**
     * startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED if awaitState suspends, and
     * then resumes the given continuation when it finishes; otherwise it returns the result at
     * once.
     */
    companion object {
        /** awaitState in the form its continuation class (SuspendingContinuation) calls it by. */
        @JvmStatic
        fun awaitState(owner: PermissionViewModel, continuation: Continuation<Unit>): Any? =
            suspend { owner.awaitState() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
