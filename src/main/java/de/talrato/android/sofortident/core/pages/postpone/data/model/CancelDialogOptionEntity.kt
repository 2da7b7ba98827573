/*
 * Models one cancel-dialog option decoded with kotlinx.serialization: a reason, display text and
 * type, plus optional contact details read from the "contact" key, which become null when that key
 * is absent.
 */
package de.talrato.android.sofortident.core.pages.postpone.data.model

import de.talrato.android.sofortident.core.shared.utils.enums.EnumIgnoreUnknownSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelDialogOptionEntity(
    val cancelReason: String,
    val text: String,
    val type: Type,
    @SerialName("contact")
    val contactInfo: ContactInfoEntity? = null
) {

    /**
     * Because decoding goes through TypeSerializer, an unknown type string does not make the whole
     * option fail to decode.
     */
    @Serializable(with = TypeSerializer::class)
    enum class Type {
        SIMPLE,
        OPTIONAL,
        CONTACT_TEXT
    }

    // Unknown values fall back to SIMPLE
    object TypeSerializer : EnumIgnoreUnknownSerializer<Type>(
        Type.values(),
        Type.SIMPLE
    )
}
