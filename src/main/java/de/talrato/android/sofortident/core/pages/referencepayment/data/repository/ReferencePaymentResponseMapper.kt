/*
 * Extension functions that convert reference-payment API response models into the domain models
 * for the page. Nullable nested responses are mapped with safe calls, so a missing section stays
 * null in the domain model. The top-level map() calls the nested map() functions.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.data.repository

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ClientAccount
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ExplanationTile
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.Recipient
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.SealItem
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.SecurityItem
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.Sender
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.Step
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.Steps
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.ClientAccountResponse
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.ExplanationTileResponse
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.RecipientResponse
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.ReferencePaymentResponse
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.SenderResponse
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.StepResponse
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.StepsResponse

/**
 * header and description become title and subtitle. infoCardText is copied up from the
 * initiate-payment step so the page can read it directly.
 */
internal fun ReferencePaymentResponse.map() = ReferencePaymentPageModel(
    clientAccount = clientAccount?.map(),
    title = header,
    subtitle = description,
    successImageUrl = successImageUrl,
    successMessage = successMessage,
    explanationTile = explanationTile?.map(),
    steps = steps?.map(),
    securityItems = dataSecurityItems.map { item ->
        SecurityItem(
            imageUrl = item.iconUrl,
            title = item.title
        )
    },
    sealItems = sealsItems?.map { sealUrl ->
        SealItem(
            imageUrl = sealUrl
        )
    } ?: emptyList(),
    dataSecurityTitle = dataSecurityTitle,
    infoCardText = steps?.initiatePayment?.infoCardText,
    cancelButtonLabel = cancelButtonLabel
)

internal fun ClientAccountResponse.map() =
    ClientAccount(bankName = bankName, iban = iban, logoPath = logoPath)

/**
 * Either side of the tile can be absent independently. A null recipient or sender maps to null.
 */
internal fun ExplanationTileResponse.map() = ExplanationTile(
    recipient = recipient?.map(),
    sender = sender?.map()
)

internal fun RecipientResponse.map() = Recipient(
    bodyText = bodyText,
    title = title,
    transactionText = transactionText
)

/**
 * Sender takes the same three fields as Recipient. They are copied one-to-one.
 */
internal fun SenderResponse.map() = Sender(
    bodyText = bodyText,
    title = title,
    transactionText = transactionText
)

/**
 * Each of the three steps is optional. A missing step stays null rather than being replaced with a
 * default.
 */
internal fun StepsResponse.map() = Steps(
    bankAccountLogin = bankAccountLogin?.map(),
    confirmTransaction = confirmTransaction?.map(),
    initiatePayment = initiatePayment?.map()
)

/**
 * The arguments are positional, so their order must match Step's constructor: title, description,
 * buttonText, infoCardText.
 */
internal fun StepResponse.map() = Step(title, description, buttonText, infoCardText)
