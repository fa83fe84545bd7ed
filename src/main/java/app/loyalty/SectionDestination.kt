package app.loyalty

/**
 * The events PermissionViewModel.openSection sends for a dashboard section, named by the section's
 * place in DashboardSection (QR scan first, settings sixth...). DashboardEventHandler acts on them.
 */
object SectionDestination {
    @JvmField
    val firstSection: HelperRepository = IdleState.openScanner

    @JvmField
    val secondSection: HelperRepository = IdleState.openVouchers

    @JvmField
    val fourthSection: HelperRepository = IdleState.openLoyaltyList

    @JvmField
    val sixthSection: HelperRepository = IdleState.openPushSettings

    @JvmField
    val seventhSection: HelperRepository = IdleState.openTopUp
}

/** The nearest-POI section's event: the POI display opens without a chosen POI. */
val FifthSectionDestination: HelperRepository
    get() = LoadingState.instance
