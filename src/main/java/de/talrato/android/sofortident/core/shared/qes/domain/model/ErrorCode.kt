/*
 * Outcome codes, serialized through ErrorCodeeSerializer instead of the default enum-name
 * encoding.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.model

import kotlinx.serialization.Serializable

@Serializable(with = ErrorCodeeSerializer::class)
enum class ErrorCode {
    NONE,
    TAN_WRONG,
    CERTIFICATE_EXPIRED,
    UNKNOWN
}
