package de.talrato.android.sofortident.core.shared.qes.domain.model

import de.talrato.android.sofortident.core.shared.utils.enums.EnumIgnoreUnknownSerializer

/**
 * Source form of ErrorCodeeSerializer.java (compiler output of this object; kotlinx-serialization needs the
 * object itself for @Serializable(with = ...)). UNKNOWN is the fallback entry.
 */
object ErrorCodeeSerializer : EnumIgnoreUnknownSerializer<ErrorCode>(ErrorCode.values(), ErrorCode.UNKNOWN)
