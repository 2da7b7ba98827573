/*
 * Turns payment-screen navigation requests from PaymentNavigator into Jetpack Navigation
 * NavDirections, wraps each in NavigateByNavDirectionsWithData and passes it to the shared
 * NavigationChannelHolder through logNavigation. A method either builds a plain
 * ActionOnlyNavDirections from an action id in R, or constructs a generated action class that
 * carries arguments. For arguments the caller does not supply, it fills in fixed values such as
 * false, null or TransferType.MoneyTransfer. The class keeps no state of its own, and the
 * constructor's holder is its only collaborator, so calls are independent and can come in any
 * order. Two paths pass nothing on: the BackFromOverview case of the card order address step, and
 * a chargeback request without a destination screen.
 */
package de.talrato.c24.payment.navigation

import androidx.navigation.ActionOnlyNavDirections
import de.c24.bankapp.R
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
import de.talrato.c24.payment.chargeback.ChargebackDirections
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.entrypoints.CardOrderEntryPoint
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.payment.cardactivation.newcardpin.ActionNavigateToCardActivationPinInputFragment
import de.talrato.c24.payment.cardactivation.newcardpin.ActionNavigateToKarmaCardActivationPinSetSuccessScreen
import de.talrato.c24.payment.cardactivation.cardcode.ActionNavigateToCardActivationConfirmationFragment
import de.talrato.c24.payment.cardactivation.cardcode.ActionNavigateToCardActivationSetNewPinFragment
import de.talrato.c24.payment.cardactivation.pininput.NavigateToCardActivationConfirmationAction
import de.talrato.c24.payment.cardactivation.pininput.NavigateToCardActivationInfoAction
import de.talrato.c24.payment.cardorder.enums.CardOrderNavigation
import de.talrato.c24.payment.cardorder.name.NavigateToCardOrderConfirmationAction
import de.talrato.c24.payment.cardorder.overview.NavigateToCardOrderConfirmationDirections
import de.talrato.c24.payment.cardpinchange.cardcode.ActionNavigateToCardPinChangeNewPin
import de.talrato.c24.payment.cardsettings.ActionNavigateToCardAccountSelection
import de.talrato.c24.payment.cardsettings.ActionNavigateToCardInfoBottomSheet
import de.talrato.c24.payment.cardsettings.ActionNavigateToCardLabelChange
import de.talrato.c24.payment.cardsettings.ActionNavigateToCardOrder
import de.talrato.c24.payment.cardsettings.NavigateToCardSecuritySettingsAction
import de.talrato.c24.payment.contact.verification.ActionNavigateToContactMoneySendConfirmationFragment
import de.talrato.c24.payment.contact.amount.ActionNavigateToContactMoneySendVerificationFragment
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.list.ActionNavigateToContactAmountFragment
import de.talrato.c24.payment.contact.list.ActionNavigateToContactMessageFragment
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType
import de.talrato.c24.payment.contact.permissionActivation.ActionNavigateToContactListFragment
import de.talrato.c24.payment.credittransferlimit.dailylimit.ActionNavigateToIndividualDailyLimitVerification
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import de.talrato.c24.payment.moneytransfer.confirmation.ActionNavigateToMoneyTransferOverviewFragment
import de.talrato.c24.payment.moneytransfer.selectownaccount.ActionNavigateToMoneyTransferStart
import de.talrato.c24.payment.moneytransfer.start.NavigateToMoneyTransferOverviewDirections
import de.talrato.c24.payment.pages.creditreturn.data.ReturnSuccessTransactionData
import de.talrato.c24.payment.pages.creditreturn.verification.ActionNavigateToSuccessFragment
import de.talrato.c24.payment.plannedtransactions.details.ActionNavigateToPlannedTransactionVerification
import de.talrato.c24.payment.plannedtransactions.ActionNavigateToPlannedTransactionDetails
import de.talrato.c24.payment.plannedtransactions.verification.NavigateBackAction
import de.talrato.c24.payment.transactiontemplate.list.NavigateToTransactionTemplateDetailsDirections
import de.talrato.c24.payment.moneytransfer.overview.ActionNavigateToMoneyTransferVerification
import de.talrato.c24.payment.moneytransfer.transferamount.NavigateToMoneyTransferOverviewAction
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.ActionNavigateToPocketMoneyTransferAmount
import de.talrato.c24.payment.ActionNavigateToMoneyTransferAccountSelectionBottomSheet
import de.talrato.c24.payment.ActionNavigateToPocketMoneyTransferAccountSelectionBottomSheet
import de.talrato.c24.payment.ActionRestartNavGraphMoneyTransfer
import de.talrato.c24.payment.ActionRestartNavGraphPocketMoneyTransfer
import de.talrato.c24.payment.contact.permissionActivation.ActionNavigateToPermissionDeclineFragment
import org.koin.core.component.KoinComponent

/**
 * Implements PaymentNavigator by mapping each call to one directions object. Several methods with
 * different names map to the same action and the same arguments, so where a call leads depends on
 * the action id or generated class used, not on the method name.
 */
internal class PaymentNavigationDelegateImpl(
    private val navigationChannelHolder: NavigationChannelHolder
) : PaymentNavigator, KoinComponent {

    /**
     * The .also block hands the wrapped directions to the holder and returns the directions
     * object, but that result is discarded because the method returns Unit. This
     * build-then-hand-off shape repeats in every method below.
     */
    override fun exitCardOrderFlow(cardOrderEntryPoint: CardOrderEntryPoint) {
        // Every entry point leaves the card order flow through the same action.
        ActionOnlyNavDirections(R.id.action_exitCardOrder)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle, which is
     * enough for this exit because nothing is passed along.
     */
    override fun exitIndividualDailyLimitFlow() {
        ActionOnlyNavDirections(R.id.action_exitIndividualLimit)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    /**
     * Any back stack change this exit makes is defined with the action id in the navigation graph
     * resource, not in this class.
     */
    override fun exitMoneyTransferFlow() {
        ActionOnlyNavDirections(R.id.action_nav_graph_money_transfer_pop)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    /**
     * Exit counterpart for the planned transaction flow; like the other exit methods, it takes no
     * arguments from the caller.
     */
    override fun exitPlannedTransactionFlow() {
        ActionOnlyNavDirections(R.id.action_exitPlannedTransactionFlow)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    /**
     * The standing order id goes in as the first argument and a fixed false as the second, so
     * callers of this method cannot set that flag.
     */
    override fun navigateBackFromPlannedTransactionVerification(standingOrderId: String) {
        NavigateBackAction(standingOrderId, false)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToCardAccountSelection(
        logicalCardId: Long,
        assignableAccountData: AssignableAccountData,
        cardType: CardType,
        cardSubType: String
    ) {
        // Forwards the four values in the same order the caller passes them.
        ActionNavigateToCardAccountSelection(
            logicalCardId,
            assignableAccountData,
            cardType,
            cardSubType
        ).also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    /**
     * Builds exactly the same action class with the same arguments as
     * navigateToCardAccountSelection, so coming from the card order flow changes neither the
     * target nor its data.
     */
    override fun navigateToCardAccountSelectionFromCardOrder(
        logicalCardId: Long,
        assignableAccountData: AssignableAccountData,
        cardType: CardType,
        cardSubType: String
    ) {
        ActionNavigateToCardAccountSelection(
            logicalCardId,
            assignableAccountData,
            cardType,
            cardSubType
        ).also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    /**
     * This overload takes only a card id and uses NavigateToCardActivationConfirmationAction. That
     * is a different generated class from the three-argument overload below, so the two overloads
     * can trigger different actions despite sharing a name.
     */
    override fun navigateToCardActivationConfirmation(cardId: Long) {
        NavigateToCardActivationConfirmationAction(cardId)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    /**
     * The logical id, physical id and activation UUID are passed in that order. The first two are
     * both Long, so swapping them would still compile.
     */
    override fun navigateToCardActivationConfirmation(logicalCardId: Long, physicalCardId: Long, activationUUID: String) {
        ActionNavigateToCardActivationConfirmationFragment(
            logicalCardId,
            physicalCardId,
            activationUUID
        )
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToCardActivationInfo(cardId: Long) {
        NavigateToCardActivationInfoAction(cardId)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    /**
     * The action's argument order differs from this method's parameter order: UUID, new PIN, card
     * id, then two fixed false flags. The UUID and the PIN are both String, so if either list is
     * reordered the values would swap silently without a compile error.
     */
    override fun navigateToCardActivationPinInputFragment(cardId: Long, cardActivationUuid: String, newPin: String) {
        ActionNavigateToCardActivationPinInputFragment(cardActivationUuid, newPin, cardId, false, false)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToCardActivationSetNewPin(cardActivationUuid: String, cardId: Long) {
        // Here the UUID comes before the card id, both trailing booleans are fixed to false, and
        // the last argument is null.
        ActionNavigateToCardActivationSetNewPinFragment(cardActivationUuid, cardId, false, false, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToCardInformation(physicalCardId: Long, logicalCardId: Long, isBlocked: Boolean) {
        // The physical id comes before the logical id. Both are Long, so reversing them would
        // compile and pass the wrong ids.
        ActionNavigateToCardInfoBottomSheet(physicalCardId, logicalCardId, isBlocked)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToCardLabelChange(logicalCardId: Long) {
        ActionNavigateToCardLabelChange(logicalCardId)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    /**
     * The parameters arrive in a different order from the one the action takes, so the call
     * reorders them: id, fee, order type, subtype, color, then type.
     */
    override fun navigateToCardOrder(
        cardId: Long,
        cardOrderType: CardOrderType,
        virtualCardFee: String?,
        currentCardColor: CardColorEnum,
        cardType: CardType,
        cardSubType: String?,
    ) {
        // cardSubType and virtualCardFee are both String?: each goes to the action's parameter of
        // its own name.
        ActionNavigateToCardOrder(
            cardId,
            virtualCardFee,
            cardOrderType,
            cardSubType,
            currentCardColor,
            cardType
        ).also {
            navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it))
        }
    }

    /**
     * Picks the action by CardOrderNavigation case. ToAddress and BackFromReason both emit
     * action_navigateToCardAddress, so going back from the reason step uses the same action as
     * moving forward to the address.
     */
    override fun navigateToCardOrderAddress(cardOrderNavigation: CardOrderNavigation) {
        when (cardOrderNavigation) {
            CardOrderNavigation.ToAddress ->
                ActionOnlyNavDirections(R.id.action_navigateToCardAddress)
                    .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
            CardOrderNavigation.BackFromReason ->
                ActionOnlyNavDirections(R.id.action_navigateToCardAddress)
                    .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
            // Unit makes this branch a no-op: no directions are built and logNavigation is not
            // called for BackFromOverview.
            CardOrderNavigation.BackFromOverview ->
                Unit
        }
    }

    override fun navigateToCardOrderConfirmation() {
        // Passes a fixed -1L instead of an id from the caller.
        // navigateToCardOrderConfirmationFromCardOrderName instead forwards the caller's logical
        // card id to a different generated class.
        NavigateToCardOrderConfirmationDirections(-1L).also {
            navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it))
        }
    }

    override fun navigateToCardOrderConfirmationFromCardOrderName(logicalCardId: Long) {
        NavigateToCardOrderConfirmationAction(logicalCardId)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToCardOrderOverview() {
        // Bare action id with no arguments; any data the overview needs is not carried by this
        // call.
        ActionOnlyNavDirections(R.id.action_navigateToCardOrderOverview)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToCardOrderReason() {
        // Bare action id with no arguments, like the other card order steps that take no
        // parameters.
        ActionOnlyNavDirections(R.id.action_navigateToCardOrderReason)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToCardPinChangeNewPinInput(
        cardPinChangeUuid: String,
        cardId: Long,
        cardType: CardType,
    ) {
        // The pin change UUID, card id and card type are forwarded in order, followed by two fixed
        // false flags and a trailing null.
        ActionNavigateToCardPinChangeNewPin(cardPinChangeUuid, cardId, cardType, false, false, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToCardSecuritySettings(logicalCardId: Long) {
        // The security settings action receives the logical card id plus a fixed false that
        // callers cannot change.
        NavigateToCardSecuritySettingsAction(logicalCardId, false)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToChargebackConfirmation() {
        // Takes no arguments, so the confirmation step gets nothing through this action.
        ActionOnlyNavDirections(R.id.action_navigateToChargebackConfirmation)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToChargebackScreen(
        chargebackArgumentData: ChargebackArgumentData,
        destinationScreen: ChargebackScreenNameEnum?,
    ) {
        // Without a destination there is no next screen to open.
        destinationScreen ?: return
        // After the early return, destinationScreen is smart-cast to non-null. copy writes it into
        // the argument data, so the value given here replaces any destinationScreen already held
        // in chargebackArgumentData.
        ChargebackDirections.actionNavigateToChargeback(chargebackArgumentData.copy(destinationScreen = destinationScreen))
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToContactAmount(phoneNumber: String, type: ContactTransactionType) {
        // Forwards the phone number and the transaction type unchanged.
        ActionNavigateToContactAmountFragment(phoneNumber, type)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToContactAmountFromContactList(phoneNumber: String, type: ContactTransactionType) {
        // Same action class and arguments as navigateToContactAmount; starting from the contact
        // list does not change them.
        ActionNavigateToContactAmountFragment(phoneNumber, type)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToContactListFromPermissionActivation(contactBookEntry: ContactBookEntryEnum) {
        // Opens the contact list with true, false, the entry value and null. The permission
        // decline path below passes the same fixed values, so only contactBookEntry varies between
        // calls.
        ActionNavigateToContactListFragment(true, false, contactBookEntry, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToContactListFromPermissionDecline(contactBookEntry: ContactBookEntryEnum) {
        // Identical to navigateToContactListFromPermissionActivation; declining and granting the
        // permission lead to the same action with the same arguments.
        ActionNavigateToContactListFragment(true, false, contactBookEntry, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToContactMessage(phoneNumber: String) {
        // Only the phone number comes from the caller; this method always passes null as the
        // second argument.
        ActionNavigateToContactMessageFragment(phoneNumber, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToContactMoneySendConfirmation(contactBookItem: ContactBookItem) {
        // This method and its FromAmount variant share the action class but fix different
        // transaction types: this one passes ContactTransactionType.Send and the FromAmount one
        // passes Request. Calling the wrong one of the two changes the type the confirmation
        // receives.
        ActionNavigateToContactMoneySendConfirmationFragment(ContactTransactionType.Send, contactBookItem)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToContactMoneySendConfirmationFromAmount(contactBookItem: ContactBookItem) {
        // Passes ContactTransactionType.Request together with the contact item.
        ActionNavigateToContactMoneySendConfirmationFragment(ContactTransactionType.Request, contactBookItem)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToContactMoneySendVerification(
        contactBookItem: ContactBookItem,
        secretType: SecretType,
        transactionUuid: String,
    ) {
        // The trailing action id is fixed to null here, whereas the FromAmount variant forwards
        // the caller's actionId.
        ActionNavigateToContactMoneySendVerificationFragment(contactBookItem, secretType, transactionUuid, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToContactMoneySendVerificationFromAmount(
        contactBookItem: ContactBookItem,
        secretType: SecretType,
        transactionUuid: String,
        actionId: String?,
    ) {
        // The caller's actionId may be null and is passed through unchanged as the fourth
        // argument.
        ActionNavigateToContactMoneySendVerificationFragment(contactBookItem, secretType, transactionUuid, actionId)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToContactPermissionDecline(contactBookEntry: ContactBookEntryEnum) {
        // Forwards the contact book entry as the only argument.
        ActionNavigateToPermissionDeclineFragment(contactBookEntry)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToIndividualDailyLimitVerification(dailyLimitData: IndividualDailyLimitData) {
        // The daily limit data is forwarded with fixed true and false flags, which callers of this
        // method cannot choose.
        ActionNavigateToIndividualDailyLimitVerification(dailyLimitData, true, false)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToKarmaCardActivationPinSetSuccessScreen(cardId: Long) {
        // Passes only the card id to the success screen action.
        ActionNavigateToKarmaCardActivationPinSetSuccessScreen(cardId)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferAccountSelectionBottomSheet(
        moneyTransferAccountSelectionType: MoneyTransferAccountSelectionType,
    ) {
        // The selection type passes through unchanged as the only argument.
        ActionNavigateToMoneyTransferAccountSelectionBottomSheet(moneyTransferAccountSelectionType)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferAmount() {
        // Four methods emit this same action id: this one, the FromSelectOwnAccount and
        // FromTemplate variants, and returnToMoneyTransferAmount. They differ only in name.
        ActionOnlyNavDirections(R.id.action_navigateToMoneyTransferAmount)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferAmountFromSelectOwnAccount() {
        ActionOnlyNavDirections(R.id.action_navigateToMoneyTransferAmount)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferAmountFromTemplate() {
        ActionOnlyNavDirections(R.id.action_navigateToMoneyTransferAmount)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferConfirmation() {
        // navigateToMoneyTransferConfirmationFromLoading builds the identical action, so both lead
        // to the same confirmation action.
        ActionOnlyNavDirections(R.id.action_navigateToMoneyTransferConfirmation)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferConfirmationFromLoading() {
        ActionOnlyNavDirections(R.id.action_navigateToMoneyTransferConfirmation)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferFrequencyBottomSheet() {
        // Bare action id; the frequency bottom sheet gets no arguments through this call.
        ActionOnlyNavDirections(R.id.action_navigateToMoneyTransferFrequencyBottomSheet)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferLoading() {
        // Bare action id with no arguments for the loading step.
        ActionOnlyNavDirections(R.id.action_navigateToMoneyTransferLoading)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferOverviewFromAmount(transferType: TransferType) {
        // Overview from amount uses NavigateToMoneyTransferOverviewAction. The confirmation,
        // select-own-account and template variants use
        // ActionNavigateToMoneyTransferOverviewFragment, and the start variant uses
        // NavigateToMoneyTransferOverviewDirections. Each passes the transfer type followed by
        // five nulls, so only the generated class differs between them.
        NavigateToMoneyTransferOverviewAction(transferType, null, null, null, null, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferOverviewFromConfirmation(transferType: TransferType) {
        // Same class and arguments as the select-own-account and template variants: the transfer
        // type plus five nulls.
        ActionNavigateToMoneyTransferOverviewFragment(transferType, null, null, null, null, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferOverviewFromSelectOwnAccount(transferType: TransferType) {
        // Identical to navigateToMoneyTransferOverviewFromConfirmation.
        ActionNavigateToMoneyTransferOverviewFragment(transferType, null, null, null, null, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferOverviewFromStart(transferType: TransferType) {
        // Uses the generated class for the start screen, with the same transfer type and five
        // nulls as the other overview methods.
        NavigateToMoneyTransferOverviewDirections(transferType, null, null, null, null, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferOverviewFromTemplate(transferType: TransferType) {
        // Identical to navigateToMoneyTransferOverviewFromConfirmation.
        ActionNavigateToMoneyTransferOverviewFragment(transferType, null, null, null, null, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferStartFromSelectOwnAccount() {
        // The type is fixed to TransferType.MoneyTransfer and the six remaining arguments are
        // null. returnToMoneyTransferStart builds the identical action.
        ActionNavigateToMoneyTransferStart(TransferType.MoneyTransfer, null, null, null, null, null, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferTemplateDetails() {
        // Uses a bare action id with no template id, whereas navigateToTransactionTemplateDetails
        // carries an optional uuid through a generated class.
        ActionOnlyNavDirections(R.id.action_navigateToTransactionTemplateDetailsFragment)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToMoneyTransferVerification(secretType: SecretType, transactionUuid: String) {
        // Forwards the secret type and the transaction UUID as given.
        ActionNavigateToMoneyTransferVerification(secretType, transactionUuid)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPlannedTransactionAmount() {
        // Bare action id; the amount step of the planned transaction flow gets no arguments here.
        ActionOnlyNavDirections(R.id.action_navigateToPlannedTransactionAmountFragment)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPlannedTransactionBottomSheet() {
        // Bare action id with no arguments.
        ActionOnlyNavDirections(R.id.action_navigateToPlannedTransactionBottomSheetFragment)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPlannedTransactionDetails(id: String, isScheduledTransfer: Boolean) {
        // The id and the scheduled-transfer flag are passed through unchanged, in that order.
        ActionNavigateToPlannedTransactionDetails(id, isScheduledTransfer)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPlannedTransactionFrequency() {
        // Bare action id for the planned transaction frequency bottom sheet.
        ActionOnlyNavDirections(R.id.action_navigateToPlannedTransactionFrequencyBottomSheetFragment)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPlannedTransactionNote() {
        // Bare action id with no arguments for the note step.
        ActionOnlyNavDirections(R.id.action_navigateToPlannedTransactionNote)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPlannedTransactionVerification(
        plannedTransactionTransferData: PlannedTransactionTransferData,
    ) {
        // The whole transfer data object goes to the verification action as a single argument.
        ActionNavigateToPlannedTransactionVerification(plannedTransactionTransferData)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPocketMoneyTransferAccountSelectionBottomSheet(type: MoneyTransferAccountSelectionType) {
        // Forwards the selection type as the only argument.
        ActionNavigateToPocketMoneyTransferAccountSelectionBottomSheet(type)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPocketMoneyTransferAmount(
        pocketEntity: PocketEntity?,
        pocketMoneyTransferType: PocketMoneyTransferType?,
        transferType: TransferType?,
        entryPoint: PocketMoneyTransferEntryPoint?,
    ) {
        // Each of the four caller values may be null and is forwarded as is; the fifth argument is
        // always null here.
        ActionNavigateToPocketMoneyTransferAmount(
            pocketEntity,
            pocketMoneyTransferType,
            transferType,
            entryPoint,
            null
        ).also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPocketMoneyTransferAmountFromOverview() {
        // Same class as navigateToPocketMoneyTransferAmount with all five arguments null. This is
        // equivalent to calling that method with four nulls.
        ActionNavigateToPocketMoneyTransferAmount(null, null, null, null, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPocketMoneyTransferBottomSheet() {
        // Bare action id with no arguments.
        ActionOnlyNavDirections(R.id.action_navigateToPocketMoneyTransferBottomSheet)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPocketMoneyTransferConfirmation() {
        // Bare action id; the confirmation step gets no arguments through this call.
        ActionOnlyNavDirections(R.id.action_navigateToPocketMoneyTransferConfirmationFragment)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPocketMoneyTransferNote() {
        // Bare action id with no arguments for the pocket transfer note.
        ActionOnlyNavDirections(R.id.action_navigateToPocketMoneyTransferNote)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToPocketMoneyTransferOverview() {
        // Bare action id with no arguments for the pocket transfer overview.
        ActionOnlyNavDirections(R.id.action_navigateToPocketMoneyTransferOverview)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToReturnSuccessTransaction(counterPart: String?, transactionSuccess: Boolean) {
        // Wraps the counterpart and the success flag in one ReturnSuccessTransactionData, so the
        // action receives them as a single argument. For example, (null, false) yields data
        // holding a null counterpart and false.
        ActionNavigateToSuccessFragment(ReturnSuccessTransactionData(counterPart, transactionSuccess))
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun navigateToTransactionTemplateDetails(uuid: String?) {
        // The uuid may be null and is passed through unchanged.
        NavigateToTransactionTemplateDetailsDirections(uuid)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun restartMoneyTransferFlow(intent: String?) {
        // The caller's intent fills the fourth argument, the type is fixed to
        // TransferType.MoneyTransfer, and the other five are null. For example,
        // restartMoneyTransferFlow(null) builds the action with only the type set.
        ActionRestartNavGraphMoneyTransfer(TransferType.MoneyTransfer, null, null, intent, null, null, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun restartPocketMoneyTransfer(
        transactionPocket: PocketEntity,
        pocketTransferType: PocketMoneyTransferType,
        transferType: TransferType,
        entryPoint: PocketMoneyTransferEntryPoint,
    ) {
        // Unlike navigateToPocketMoneyTransferAmount, all four values are non-null here and there
        // is no fifth argument.
        ActionRestartNavGraphPocketMoneyTransfer(
            transactionPocket,
            pocketTransferType,
            transferType,
            entryPoint
        ).also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun returnToMoneyTransferAmount() {
        // Uses the same action id as navigateToMoneyTransferAmount, so going back to the amount
        // and moving forward to it emit the same action.
        ActionOnlyNavDirections(R.id.action_navigateToMoneyTransferAmount)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun returnToMoneyTransferNote() {
        // Bare action id for the money transfer note, with no arguments carried.
        ActionOnlyNavDirections(R.id.action_navigateToMoneyTransferNoteFragment)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }

    override fun returnToMoneyTransferStart() {
        // Identical to navigateToMoneyTransferStartFromSelectOwnAccount: the type is fixed to
        // TransferType.MoneyTransfer and the six remaining arguments are null.
        ActionNavigateToMoneyTransferStart(TransferType.MoneyTransfer, null, null, null, null, null, null)
            .also { navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(it)) }
    }
}
