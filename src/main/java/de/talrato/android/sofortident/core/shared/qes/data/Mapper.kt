/*
 * Converts QES data-layer response objects into their domain counterparts by copying fields one
 * for one, with no checks or defaults. ContractSignResponse.map is the only composite step: it
 * calls the detail, document and legals mappers for its nested values.
 */
package de.talrato.android.sofortident.core.shared.qes.data

import de.talrato.android.sofortident.core.shared.qes.data.model.ContractSignResponse
import de.talrato.android.sofortident.core.shared.qes.data.model.DetailResponse
import de.talrato.android.sofortident.core.shared.qes.data.model.DocumentResponse
import de.talrato.android.sofortident.core.shared.qes.data.model.LegalsResponse
import de.talrato.android.sofortident.core.shared.qes.data.model.SignIdentCaseDocumentsResponse
import de.talrato.android.sofortident.core.shared.qes.data.model.UpdatePhoneResponse
import de.talrato.android.sofortident.core.shared.qes.domain.model.ContractSign
import de.talrato.android.sofortident.core.shared.qes.domain.model.Detail
import de.talrato.android.sofortident.core.shared.qes.domain.model.Document
import de.talrato.android.sofortident.core.shared.qes.domain.model.Legals
import de.talrato.android.sofortident.core.shared.qes.domain.model.SignIdentCaseDocuments
import de.talrato.android.sofortident.core.shared.qes.domain.model.UpdatePhone

/**
 * details is handed over as it stands, unlike in ContractSignResponse.map, where details are
 * mapped element by element.
 */
fun LegalsResponse.map(): Legals {
    return Legals(
        details = details,
        errorMessage = errorMessage,
        legalsType = legalsType,
        text = text,
    )
}

fun DocumentResponse.map(): Document {
    return Document(
        name = name,
        url = url,
    )
}

fun DetailResponse.map(): Detail {
    return Detail(text = text)
}

/**
 * Each list is mapped element by element, keeping order and size, and an empty list gives an empty
 * list.
 */
fun ContractSignResponse.map(): ContractSign {
    return ContractSign(
        buttonText = buttonText,
        details = details.map { it.map() },
        documents = documents.map { document -> document.map() },
        heading = heading,
        legals = legals.map(),
        phoneNumber = phoneNumber,
        tanTitle = tanTitle,
        iconUrl = iconUrl,
        resendText = resendText,
        resendLabel = resendLabel,
    )
}

/**
 * Error and success fields are copied side by side, and nothing here chooses between them.
 */
fun SignIdentCaseDocumentsResponse.map(): SignIdentCaseDocuments {
    return SignIdentCaseDocuments(
        errorCode = errorCode,
        errorMessage = errorMessage,
        successUrl = successUrl,
    )
}

fun UpdatePhoneResponse.map(): UpdatePhone {
    return UpdatePhone(
        message = message,
        state = state,
    )
}
