/*
 * Declares the screen transitions of the payment flows as calls that return nothing, so callers
 * only name the target and pass its arguments. The calls cover card activation, ordering and
 * settings, chargebacks, contact payments, money transfers, planned transactions and pocket
 * transfers. Besides the navigate calls there are exit, restart and returnTo calls. Arguments are
 * plain ids, enums and data objects, and nullable parameters accept null.
 */
package de.talrato.c24.payment.navigation

import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.data.moneytransfer.IndividualDailyLimitData
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionTransferData
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import de.talrato.c24.base.enums.ChargebackScreenNameEnum
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.entrypoints.CardOrderEntryPoint
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.payment.cardorder.enums.CardOrderNavigation
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType

/**
 * There is one method per screen transition in the payment flows. A name ending in From... marks
 * the screen the move starts from, and it usually takes the same arguments as the sibling without
 * it. (Source form of the compiled PaymentNavigator.java: the parameter names are the ones the
 * callers pass by name, the types those of PaymentNavigationDelegateImpl.)
 */
interface PaymentNavigator {
    /**
     * This is the only exit call that takes an argument, the CardOrderEntryPoint.
     */
    fun exitCardOrderFlow(entryPoint: CardOrderEntryPoint)

    fun exitIndividualDailyLimitFlow()

    fun exitMoneyTransferFlow()

    fun exitPlannedTransactionFlow()

    /**
     * Takes the planned transaction id. The forward call navigateToPlannedTransactionVerification
     * takes a PlannedTransactionTransferData instead.
     */
    fun navigateBackFromPlannedTransactionVerification(plannedTransactionId: String)

    /**
     * Needs the card sub type. The FromCardOrder variant takes an origin string in that position.
     */
    fun navigateToCardAccountSelection(
        logicalCardId: Long,
        assignedAccount: AssignableAccountData,
        cardType: CardType,
        cardSubType: String,
    )

    /**
     * Takes the same id, account data and card type as navigateToCardAccountSelection, but the
     * fourth argument is an origin string instead of the card sub type.
     */
    fun navigateToCardAccountSelectionFromCardOrder(
        logicalCardId: Long,
        accountData: AssignableAccountData,
        cardType: CardType,
        origin: String,
    )

    fun navigateToCardActivationConfirmation(cardId: Long)

    /**
     * This overload also carries the activated logical card id and the verification uuid. The
     * cardId-only form passes neither.
     */
    fun navigateToCardActivationConfirmation(cardId: Long, activatedLogicalCardId: Long, verificationUuid: String)

    fun navigateToCardActivationInfo(cardId: Long)

    fun navigateToCardActivationPinInputFragment(cardId: Long, cardActivationUuid: String, newPin: String)

    /**
     * The verification uuid comes first and the card id second, the reverse of the PIN input
     * call's order. Positional callers must keep that order.
     */
    fun navigateToCardActivationSetNewPin(verificationUuid: String, cardId: Long)

    /**
     * Needs both the logical card id and the card id. Most other card calls take only one of the
     * two.
     */
    fun navigateToCardInformation(logicalCardId: Long, cardId: Long, isVirtual: Boolean)

    fun navigateToCardLabelChange(logicalCardId: Long)

    /**
     * The label and the sub type accept null, while the design and the type are required.
     */
    fun navigateToCardOrder(
        logicalCardId: Long,
        origin: CardOrderType,
        physicalCardLabel: String?,
        cardDesign: CardColorEnum,
        cardType: CardType,
        cardSubType: String?,
    )

    /**
     * Takes a single CardOrderNavigation value instead of separate ids.
     */
    fun navigateToCardOrderAddress(cardOrderNavigation: CardOrderNavigation)

    fun navigateToCardOrderConfirmation()

    /**
     * Unlike navigateToCardOrderConfirmation, this one carries the logical card id.
     */
    fun navigateToCardOrderConfirmationFromCardOrderName(logicalCardId: Long)

    fun navigateToCardOrderOverview()

    fun navigateToCardOrderReason()

    /**
     * Also takes the CardType, which the PIN and activation calls leave out.
     */
    fun navigateToCardPinChangeNewPinInput(cardPinChangeUuid: String, cardId: Long, cardType: CardType)

    fun navigateToCardSecuritySettings(cardId: Long)

    fun navigateToChargebackConfirmation()

    /** Opens the next screen of the chargeback questions inside the chargeback graph; null stays on the screen. */
    fun navigateToChargebackScreen(
        chargebackArgumentData: ChargebackArgumentData,
        destinationScreen: ChargebackScreenNameEnum?,
    )

    /**
     * Takes the same arguments as navigateToContactAmountFromContactList.
     */
    fun navigateToContactAmount(phoneNumber: String, type: ContactTransactionType)

    fun navigateToContactAmountFromContactList(phoneNumber: String, type: ContactTransactionType)

    /**
     * Both contact list entries take the ContactBookEntryEnum, as does
     * navigateToContactPermissionDecline.
     */
    fun navigateToContactListFromPermissionActivation(contactBookEntry: ContactBookEntryEnum)

    fun navigateToContactListFromPermissionDecline(contactBookEntry: ContactBookEntryEnum)

    fun navigateToContactMessage(phoneNumber: String)

    /**
     * Takes the whole ContactBookItem, whereas the amount and message calls take only a phone
     * number.
     */
    fun navigateToContactMoneySendConfirmation(contactBookItem: ContactBookItem)

    fun navigateToContactMoneySendConfirmationFromAmount(contactBookItem: ContactBookItem)

    fun navigateToContactMoneySendVerification(
        contactItem: ContactBookItem,
        secretType: SecretType,
        accountTransactionUuid: String,
    )

    /**
     * Unlike navigateToContactMoneySendVerification, this entry also passes the contact transaction id.
     */
    fun navigateToContactMoneySendVerificationFromAmount(
        payload: ContactBookItem,
        secretType: SecretType,
        accountTransactionUuid: String,
        contactTransactionId: String?,
    )

    fun navigateToContactPermissionDecline(contactBookEntry: ContactBookEntryEnum)

    fun navigateToIndividualDailyLimitVerification(dailyLimitData: IndividualDailyLimitData)

    fun navigateToKarmaCardActivationPinSetSuccessScreen(cardId: Long)

    /**
     * The pocket variant navigateToPocketMoneyTransferAccountSelectionBottomSheet takes the same
     * selection type.
     */
    fun navigateToMoneyTransferAccountSelectionBottomSheet(type: MoneyTransferAccountSelectionType)

    /**
     * Takes no arguments. Within the navigateToMoneyTransfer group, only the account selection,
     * overview and verification calls pass data.
     */
    fun navigateToMoneyTransferAmount()

    fun navigateToMoneyTransferAmountFromSelectOwnAccount()

    fun navigateToMoneyTransferAmountFromTemplate()

    fun navigateToMoneyTransferConfirmation()

    fun navigateToMoneyTransferConfirmationFromLoading()

    fun navigateToMoneyTransferFrequencyBottomSheet()

    fun navigateToMoneyTransferLoading()

    /**
     * Each overview variant takes the TransferType, and this interface has no overview call
     * without a From part.
     */
    fun navigateToMoneyTransferOverviewFromAmount(transferType: TransferType)

    fun navigateToMoneyTransferOverviewFromConfirmation(transferType: TransferType)

    fun navigateToMoneyTransferOverviewFromSelectOwnAccount(transferType: TransferType)

    fun navigateToMoneyTransferOverviewFromStart(transferType: TransferType)

    fun navigateToMoneyTransferOverviewFromTemplate(transferType: TransferType)

    fun navigateToMoneyTransferStartFromSelectOwnAccount()

    fun navigateToMoneyTransferTemplateDetails()

    /**
     * Takes the secret type and the transaction uuid, the same pair the contact verification calls
     * pass alongside their contact item.
     */
    fun navigateToMoneyTransferVerification(secretType: SecretType, transactionUuid: String)

    fun navigateToPlannedTransactionAmount()

    fun navigateToPlannedTransactionBottomSheet()

    /**
     * The id travels with isScheduledTransfer. navigateToReturnSuccessTransaction takes the same pair.
     */
    fun navigateToPlannedTransactionDetails(id: String, isScheduledTransfer: Boolean)

    fun navigateToPlannedTransactionFrequency()

    fun navigateToPlannedTransactionNote()

    fun navigateToPlannedTransactionVerification(plannedTransactionTransferData: PlannedTransactionTransferData)

    fun navigateToPocketMoneyTransferAccountSelectionBottomSheet(accountSelectionType: MoneyTransferAccountSelectionType)

    /**
     * All four arguments accept null here, while restartPocketMoneyTransfer requires the same four
     * as non-null.
     */
    fun navigateToPocketMoneyTransferAmount(
        transactionPocket: PocketEntity?,
        pocketTransferType: PocketMoneyTransferType?,
        transferType: TransferType?,
        entryPoint: PocketMoneyTransferEntryPoint?,
    )

    fun navigateToPocketMoneyTransferAmountFromOverview()

    fun navigateToPocketMoneyTransferBottomSheet()

    fun navigateToPocketMoneyTransferConfirmation()

    fun navigateToPocketMoneyTransferNote()

    fun navigateToPocketMoneyTransferOverview()

    /**
     * counterPart accepts null, while transactionSuccess is required.
     */
    fun navigateToReturnSuccessTransaction(counterPart: String?, transactionSuccess: Boolean)

    /**
     * The template uuid accepts null.
     */
    fun navigateToTransactionTemplateDetails(uuid: String?)

    /**
     * The argument is a String here, while the card navigation methods use long ids.
     */
    fun restartMoneyTransferFlow(intent: String?)

    fun restartPocketMoneyTransfer(
        transactionPocket: PocketEntity,
        pocketTransferType: PocketMoneyTransferType,
        transferType: TransferType,
        entryPoint: PocketMoneyTransferEntryPoint,
    )

    fun returnToMoneyTransferAmount()

    fun returnToMoneyTransferNote()

    fun returnToMoneyTransferStart()
}
