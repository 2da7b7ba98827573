package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isFeatureActive
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.moneytransfer.RequestMoneyTransferResponse
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.data.ContactBookItemWithImage
import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.payment.contact.usecases.ContactImageUseCase
import de.talrato.c24.payment.contact.usecases.ContactUseCaseDependencies
import de.talrato.c24.payment.contact.usecases.LoadContactMessagesLambda
import de.talrato.c24.payment.contact.usecases.RequestContactMoneySendUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether discreet mode is on, as it changes. */
fun LocalSettingsHolder.observe(): Flow<Boolean> = isDiscreetModeEnabled()

/** The stored user, or null. */
suspend fun ObserveUserUseCase.getUser(): UserAccountEntity? = invoke()

/** The contact with this phone number together with the image request for its picture. */
suspend fun ContactImageUseCase.contactWithImage(phoneNumber: String): ContactBookItemWithImage? =
    getContactImageRequest(phoneNumber = phoneNumber)

/**
 * Starts a search: the text when given, otherwise the account number (the contact's IBAN), which
 * the screen's search flow picks up.
 */
internal fun MutableStateFlow<String>.search(text: String?, searchAccountNumber: String) {
    value = text ?: searchAccountNumber
}

/**
 * Pays the money request requestMessageId: the transfer goes out with the request's id, and the
 * backend's answer is returned (null when it sent none).
 */
suspend operator fun RequestContactMoneySendUseCase.invoke(
    contact: ContactBookItem,
    amount: Double,
    purpose: String?,
    requestMessageId: String?,
): RequestMoneyTransferResponse? = sendMoney(contact, amount, purpose, requestMessageId) as? RequestMoneyTransferResponse

/**
 * Loads the chat messages with the counterpart (searched by phone number) and stores them under the
 * counterpart's IBAN.
 */
suspend operator fun ContactUseCaseDependencies.invoke(
    counterPartPiban: String?,
    counterPartPhoneNumber: String?,
    pagination: ContactMessagePagination?,
) = LoadContactMessagesLambda(this, counterPartPhoneNumber, pagination, counterPartPiban)()

/** Whether featureState is active, for callers that pass it as an argument. */
fun isFeatureActive(featureState: FeatureState?): Boolean = featureState.isFeatureActive
