package de.talrato.android.sofortident.core.shared.utils.enums

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads an enum from its string and falls back to [defaultValue] for a value the app doesn't know,
 * so a new value from the server doesn't fail the whole payload. Each constant goes by its
 * @SerialName when it has one, else by its name.
 */
open class EnumIgnoreUnknownSerializer<T : Enum<T>>(
    values: Array<out T>,
    private val defaultValue: T,
) : KSerializer<T> {

    private val namesByValue: Map<T, String> = values.associateWith { value ->
        value.declaringJavaClass.getField(value.name).getAnnotation(SerialName::class.java)?.value ?: value.name
    }

    private val valuesByName: Map<String, T> = namesByValue.entries.associate { (value, name) -> name to value }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(defaultValue.declaringJavaClass.name, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(namesByValue.getValue(value))
    }

    override fun deserialize(decoder: Decoder): T = valuesByName[decoder.decodeString()] ?: defaultValue
}
