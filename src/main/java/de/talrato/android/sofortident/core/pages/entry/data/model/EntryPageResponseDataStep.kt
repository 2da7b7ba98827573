/*
 * Holds one entry-page step decoded with kotlinx.serialization, where title and imageUrl stay
 * mutable after decoding and status goes through the nested enum serializer.
 */
package de.talrato.android.sofortident.core.pages.entry.data.model

import de.talrato.android.sofortident.core.shared.utils.enums.EnumIgnoreUnknownSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class EntryPageResponseDataStep(
    var title: String,
    var imageUrl: String,
    val status: StepStatus,
) {

    @Serializable(with = StepStatusSerializer::class)
    public enum class StepStatus {
        DONE,
        ACTIVE,
        INACTIVE,
        /**
         * UNKNOWN is passed as the serializer's fallback, so code reading status must handle it
         * alongside the three real states.
         */
        UNKNOWN
    }

    // Status values that are not known decode to UNKNOWN.
    internal object StepStatusSerializer :
        EnumIgnoreUnknownSerializer<StepStatus>(StepStatus.entries.toTypedArray(), StepStatus.UNKNOWN)
}
