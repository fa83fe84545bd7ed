/*
 * Moshi model of an error body: a list of errors, each with a code, a message, an action and
 * optional arguments that may hold a replacement access token.
 */
package de.renralia.data.api.response

import com.squareup.moshi.JsonClass
import de.renralia.data.api.model.idm.Token

@JsonClass(generateAdapter = true)
class ErrorResponse(
    val errors: List<Error>?,
) {

    @JsonClass(generateAdapter = true)
    class Error(
        val errCode: String?,
        val message: String?,
        val action: String?,
        val errArgs: ErrorArguments? = null,
    )

    @JsonClass(generateAdapter = true)
    class ErrorArguments(
        val newAccessToken: Token? = null,
    )

    /**
     * Known values of Error.action. ACTION_UPDATE_APP matches the string "UPGRADE", not its
     * constant's name.
     */
    companion object {
        const val ACTION_LOGOUT = "LOGOUT"
        const val ACTION_RETRY = "RETRY"
        const val ACTION_DEACTIVATE = "DEACTIVATE"
        const val ACTION_DELETE = "DELETE"
        const val ACTION_UPDATE_APP = "UPGRADE"
        const val ACTION_UPDATE_ACCESS_TOKEN = "UPDATE_ACCESS_TOKEN"
    }
}
