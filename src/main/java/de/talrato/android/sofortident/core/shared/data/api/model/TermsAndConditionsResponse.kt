/*
 * Models a decoded terms-and-conditions payload: the full text, the links read from the JSON key
 * "links", and a state enum that is decoded through its own serializer.
 */
package de.talrato.android.sofortident.core.shared.data.api.model

import de.talrato.android.sofortident.core.shared.utils.enums.EnumIgnoreUnknownSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TermsAndConditionsResponse(
    val fullText: String,

    @SerialName("links")
    val linkResponses: List<LinkResponse>,
    val state: State,
) {

    /**
     * State is decoded by StateSerializer rather than by the default enum serializer.
     */
    @Serializable(with = StateSerializer::class)
    enum class State {
        FETCHED,
        UNAVAILABLE,
        PENDING,
    }

    // Unknown states fall back to UNAVAILABLE
    object StateSerializer : EnumIgnoreUnknownSerializer<State>(
        State.values(),
        State.UNAVAILABLE,
    )
}
