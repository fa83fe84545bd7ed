/*
 * Marker response type with no fields; its adapter ignores every key read.
 */
package de.renralia.data.api.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Keep;

@JsonClass(
        generateAdapter = true
)
@Keep
public final class EmptyResponse {
}
