package app.settings

import de.renralia.data.api.response.ImprintResponse

/** The imprint's HTML body, as PageLoader names it. */
internal val ImprintResponse.content: String? get() = imprint

/** What PageLoader posts when there is no imprint (404): the screen is left (CallbackLambda 12). */
internal val DashboardSection: BaseEvent get() = LinkEvent.INSTANCE
