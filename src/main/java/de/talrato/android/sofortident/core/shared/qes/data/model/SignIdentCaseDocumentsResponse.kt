/*
 * Serializable result carrying an error code, an error message and a success URL.
 */
package de.talrato.android.sofortident.core.shared.qes.data.model

import de.talrato.android.sofortident.core.shared.qes.domain.model.ErrorCode
import de.talrato.android.sofortident.core.shared.qes.domain.model.ErrorCodeeSerializer
import kotlinx.serialization.Serializable

/**
 * The errorCode is encoded and decoded through ErrorCodeeSerializer, not ErrorCode's own
 * serializer, and as a plain class it gets no generated equals or copy.
 */
@Serializable
class SignIdentCaseDocumentsResponse(
    @Serializable(with = ErrorCodeeSerializer::class)
    val errorCode: ErrorCode,
    val errorMessage: String,
    val successUrl: String,
)
