/*
 * Builds the flat list of DiffItems for a single-transaction screen: top spacing and an optional
 * placeholder for local transactions come first. Next comes a cornered block of detail rows: an
 * initiator avatar, the sorted detail entries and an authorisation-hold note. An optional loading
 * skeleton follows, then a cornered block of action rows, and closing spacing. No state is kept
 * between calls apart from the injected textProvider, and AppConfigRepository is fetched through
 * Koin for each feature check. Several rows are found by comparing an entry's title with a
 * localized string from textProvider, so those matches rely on the entries carrying exactly the
 * resource text.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonType
import de.talrato.c24.base.enums.ReturnStatus
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.actionicon.ActionIconType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.AuthorisationHoldsInformationData
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.EmptyTransactionItem
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.ReturnTransactionViewData
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionSavingsRuleDetailData
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionData
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionExcludeData
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionTitleData
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionViewData
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionDetailActionData
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionDetailActionViewData
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionDetailsSubTypeData
import de.talrato.c24.pages.banking.singleTransaction.enums.SingleTransactionAction

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * textProvider supplies row labels and the reference strings for title matching. It is also
 * passed, together with this factory, into SingleTransactionComparator to sort the detail entries.
 */
class SingleTransactionItemFactory(
    val textProvider: PluralStringResources,
) : KoinComponent {

    /**
     * A null data still yields a valid list: leading spacing, the optional empty item, possibly a
     * skeleton, and trailing spacing. No actions are built in that case, not even the contact-book
     * row, because every action is added inside data?.let.
     */
    fun buildDetailItems(
        data: TransactionDetailData?,
        isLoading: Boolean,
        isLocalTransaction: Boolean,
        accountId: Int?,
        actionsState: SingleTransactionActionsState,
        actionContentFeatureState: FeatureState?,
        transactionContactPhoneNumber: String?,
        isActionableTransaction: Boolean,
    ): ArrayList<DiffItem> {
        val resultList = arrayListOf<DiffItem>()
        if (isLocalTransaction) {
            // Local transactions get their own spacing plus EmptyTransactionItem ahead of the
            // common spacing, so they start with two spacers.
            resultList.add(SpaceDelegateData(16))
            resultList.add(EmptyTransactionItem())
        }
        resultList.add(SpaceDelegateData(16))

        val dataList = arrayListOf<DiffItem>()

        val initiatorData = data?.initiatorName
        val sharedAccountFromCurrentUser = data?.initiatorId
        // The initiator row needs a non-empty initiatorName and a known accountId that differs
        // from initiatorId. A null accountId skips the row.
        if (!initiatorData.isNullOrEmpty() && accountId != null && accountId != sharedAccountFromCurrentUser) {
            val sharedAccountsFeature = get<AppConfigRepository>()
            // The row is added only when isFeatureVisible and isFeatureBlocked both return false
            // for SharedAccountsPayment.
            if (!sharedAccountsFeature.isFeatureVisible(FeatureEnum.SharedAccountsPayment) && !sharedAccountsFeature.isFeatureBlocked(FeatureEnum.SharedAccountsPayment)) {
                // Initials: first letters of the first and last word, or the first letter of a single word
                val nameParts = initiatorData.split(" ").filter { it.isNotEmpty() }
                // Example: "Ab Cd Ef" splits into three parts and gives "AE", while "Ab" gives
                // "A". A name of only spaces leaves nameParts empty, so contentCode falls back to
                // the whole initiatorName.
                dataList.add(
                    TransactionDetailActionViewData(
                        content = initiatorData,
                        contentCode = if (nameParts.size > 1) nameParts.first().substring(0, 1) + nameParts.last().substring(0, 1)
                        else nameParts.firstOrNull()?.substring(0, 1) ?: initiatorData
                    )
                )
            }
        }

        // Each sorted entry becomes exactly one row, and the first matching branch wins. If an
        // action-content entry is on an actionable transaction, it falls through to the rounding,
        // surplus or plain detail branches.
        data?.data?.sortedWith(SingleTransactionComparator(actionContentFeatureState, this))?.forEach {
            // An entry whose title equals the account_overview_account string counts as action
            // content whatever the feature state is. Other flagged entries count only when the
            // state is non-null and not Deactivated.
            val isActionContent = (it.isActionContent && actionContentFeatureState != null && actionContentFeatureState != FeatureState.Deactivated) ||
                it.title == textProvider.getString(R.string.account_overview_account)
            when {
                isActionContent && !isActionableTransaction -> TransactionDetailActionData(
                    label = it.title, content = it.content, iconStyle = it.iconStyle
                )

                // roundingText turns the enum into a label, and values it does not map give an
                // empty savings text.
                it.roundingValue != null -> TransactionSavingsRuleDetailData(
                    label = it.title, content = it.content, savingsValue = roundingText(it.roundingValue)
                )

                // surplusValue is used as given, with no mapping.
                it.surplusValue != null -> TransactionSavingsRuleDetailData(
                    label = it.title, content = it.content, savingsValue = it.surplusValue
                )

                else -> de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionDetailData(
                    label = it.title, content = it.content
                )
            }.let {
                dataList.add(it)
            }
        }

        // The hold note is appended after the sorted rows, so it is always the last item in the
        // detail block. Other types, or a null type, add nothing.
        when (data?.type) {
            SingleTransactionType.SCC_ATM -> {
                dataList.add(
                    AuthorisationHoldsInformationData(informationText = textProvider.getString(R.string.auth_hold_information_cash_withdrawal))
                )
            }

            SingleTransactionType.SCC_POS, SingleTransactionType.SCC_E_COM -> dataList.add(
                AuthorisationHoldsInformationData(informationText = textProvider.getString(R.string.auth_hold_information_card_payment))
            )

            else -> {}
        }
        // Corner types are applied to dataList alone before it is merged. This keeps the detail
        // rows a group of their own, apart from the spacers and the action block.
        dataList.applyCornerTypes()
        resultList.addAll(dataList)

        // Six name-tile skeletons stand in for the details while loading and no entries exist yet.
        // An actionable transaction never shows them.
        if (isLoading && data?.data.isNullOrEmpty() && !isActionableTransaction) {
            resultList.add(
                SkeletonItem(
                    amount = 6,
                    skeletonType = SkeletonType.NAME_TILE,
                )
            )
        }

        // actions
        val actionsList = arrayListOf<DiffItem>()

        // takeIf yields null when the contact-book feature flag is off, and let then skips
        // construction. A null phone number also gives no action.
        val contactBookAction = transactionContactPhoneNumber.takeIf {
            actionsState.contactBookTransactionDetailFeature
        }?.let {
            TransactionActionViewData(
                contentStringRes = R.string.single_transaction_contact,
                type = SingleTransactionAction.ContactBook,
                iconType = ActionIconType.FA,
                faIcon = FontAwesomeIcon.CONTACT.code,
                recipientName = "",
                recipientPhoneNumber = it,
                isLoading = actionsState.isContactBookLoading,
                recipientIban = "",
                purpose = "",
                isPositiveAmount = false
            )
        }

        data?.let {
            // allowTransfer is nullable, so only an explicit true passes. An amount of exactly
            // zero counts as positive: "0.00" gives 0.0 >= 0, which selects the positive label.
            // recipientName tries the entry titled with the recipient-name string, then
            // transactionCounterpart, then recipient, and finally "".
            val sendMoneyAction = if (it.allowTransfer == true && it.iban?.isNotBlank() == true) {
                val isPositiveAmount = it.transactionAmount.toDouble() >= 0
                TransactionActionViewData(
                    type = SingleTransactionAction.MoneySend,
                    iconType = ActionIconType.DRAWABLE,
                    contentStringRes = if (isPositiveAmount) R.string.single_transaction_action_positive else R.string.single_transaction_action_negative,
                    recipientName = data.data?.find { tData ->
                        tData.title == textProvider.getString(R.string.single_transaction_view_recipient_name)
                    }?.content ?: data.transactionCounterpart ?: data.recipient.orEmpty(),
                    purpose = data.data?.find { tData ->
                        tData.title == textProvider.getString(R.string.single_transaction_view_purpose_of_use_title)
                    }?.content.orEmpty(),
                    recipientIban = it.iban.orEmpty(),
                    isPositiveAmount = isPositiveAmount,
                    iconRes = R.drawable.ic_exchange
                )
            } else null

            // Needs both a linked savings rule and the savings section made visible by
            // actionsState.
            val savingRuleAction = if (it.savingRuleId != null && actionsState.isSavingsRuleSectionVisible) {
                TransactionActionData(
                    content = textProvider.getString(R.string.money_transfer_overview_roundingup_rule),
                    iconId = R.drawable.ic_edit_saving_rule,
                    actionType = SingleTransactionAction.ConnectedSavingRule
                )
            } else null

            // Needs both a savingRuleId and a linked savings transaction, whatever the section
            // visibility.
            val linkedTransactionAction = if (it.savingRuleId != null && data.linkedSavingsTransaction != null) {
                TransactionActionData(
                    content = textProvider.getString(R.string.money_transfer_overview_linked_transaction),
                    iconId = R.drawable.ic_link,
                    actionType = SingleTransactionAction.LinkedTransaction
                )
            } else null

            // Returned status shows the row even for actionable transactions, but Allowed shows it
            // only when the transaction is not actionable. purpose may be null here, unlike the
            // other actions, which default to "".
            val returnTransactionAction =
                if ((!isActionableTransaction && it.returnStatus == ReturnStatus.Allowed) || it.returnStatus == ReturnStatus.Returned) {
                    val purpose = data.data?.find { tData ->
                        tData.title == textProvider.getString(R.string.single_transaction_view_purpose_of_use_title)
                    }?.content

                    ReturnTransactionViewData(it, purpose)
                } else null

            // Requires allowed transfers, a strictly negative amount and the SCT_OUTGOING type.
            // The IBAN is read from the detail entry titled with the IBAN string, not from
            // data.iban.
            val repeatTransactionAction = if (it.allowTransfer == true && ((it.transactionAmount.toDouble()) < 0) && it.type == SingleTransactionType.SCT_OUTGOING) {
                TransactionActionViewData(
                    type = SingleTransactionAction.RepeatTransaction,
                    iconType = ActionIconType.DRAWABLE,
                    contentStringRes = R.string.money_transfer_overview_repeat_transaction,
                    recipientName = data.transactionCounterpart ?: data.recipient.orEmpty(),
                    purpose = data.data?.find { tData ->
                        tData.title == textProvider.getString(R.string.single_transaction_view_purpose_of_use_title)
                    }?.content.orEmpty(),
                    recipientIban = data.data?.find { tData ->
                        tData.title == textProvider.getString(R.string.single_transaction_view_iban_title)
                    }?.content.orEmpty(),
                    isPositiveAmount = false,
                    iconRes = R.drawable.ic_return_transaction
                )
            } else null

            // Requires the confirmation flag and a strictly negative amount. The transaction must
            // also be remote and of one of the three listed transfer types. Failing either level
            // gives null.
            val downloadTransactionReceiptAction = if (actionsState.transferConfirmationFeature && (it.transactionAmount.toDouble() < 0)) {
                if (it.source == TransactionSource.Remote && it.type in listOf(
                        SingleTransactionType.SCT_OUTGOING, SingleTransactionType.SCT_INSTANT, SingleTransactionType.INTERNAL_SAVING
                    )
                ) {
                    TransactionActionViewData(
                        type = SingleTransactionAction.DownloadConfirmation,
                        iconType = ActionIconType.DRAWABLE,
                        iconRes = R.drawable.ic_document,
                        contentStringRes = R.string.money_transfer_overview_download_confirmation,
                        faIcon = null,
                        recipientName = "",
                        recipientPhoneNumber = null,
                        isLoading = actionsState.isTransferConfirmationLoading,
                        recipientIban = "",
                        purpose = "",
                        isPositiveAmount = false,
                        chevronIcon = R.drawable.ic_download
                    )
                } else null
            } else null

            // This is a Boolean, not an item. It is true when AnalysisExcludeTransaction is not
            // visible and cashflowExcluded is known, and it counts toward showing the action
            // header even if the row itself is later skipped.
            val excludeFromAnalysisAction =
                !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AnalysisExcludeTransaction) && it.cashflowExcluded != null

            // An entry titled with the chargeback-info string shows that chargeback data already
            // exists, which suppresses the chargeback action.
            val hasChargebackInfo = data.data?.find { tData ->
                tData.title == textProvider.getString(R.string.single_transaction_chargeback_data_array_info)
            } != null
            // Shown for ATM and card payments when DigitalChargeback is not visible and no
            // chargeback info exists. ATM transactions get their own title string, and POS and
            // e-commerce share the card title.
            val chargebackAction =
                if (!get<AppConfigRepository>().isFeatureVisible(FeatureEnum.DigitalChargeback) && it.type in listOf(
                        SingleTransactionType.SCC_ATM, SingleTransactionType.SCC_POS, SingleTransactionType.SCC_E_COM
                    ) && !hasChargebackInfo
                ) {
                    TransactionActionViewData(
                        type = SingleTransactionAction.DigitalChargeback,
                        contentStringRes = if (it.type == SingleTransactionType.SCC_ATM) R.string.single_transaction_chargeback_atm_transaction_title else R.string.single_transaction_chargeback_card_transaction_title,
                        iconRes = null,
                        faIcon = FontAwesomeIcon.CREDIT_CARD.code,
                        recipientName = "",
                        recipientPhoneNumber = null,
                        isLoading = false,
                        recipientIban = "",
                        purpose = "",
                        isPositiveAmount = false,
                        chevronIcon = R.drawable.ic_arrow_forward,
                        iconType = ActionIconType.FA
                    )
                } else null

            // The header and all actions appear only if one of these seven values is present. The
            // contact-book and repeat actions alone never trigger it, so they are dropped when
            // nothing else qualifies.
            if (sendMoneyAction != null || returnTransactionAction != null || excludeFromAnalysisAction || savingRuleAction != null || downloadTransactionReceiptAction != null || linkedTransactionAction != null || chargebackAction != null) {
                actionsList.add(
                    TransactionActionTitleData(R.string.single_transaction_action_title)
                )
                // This add order fixes the on-screen order: chargeback, contact book, return, send
                // money, repeat, download, linked transaction, savings rule, and then exclusion.
                chargebackAction?.let { chargeback -> actionsList.add(chargeback) }
                contactBookAction?.let { contactBook -> actionsList.add(contactBook) }
                returnTransactionAction?.let { returnTransaction -> actionsList.add(returnTransaction) }
                sendMoneyAction?.let { sendMoney -> actionsList.add(sendMoney) }
                repeatTransactionAction?.let { repeatTransaction -> actionsList.add(repeatTransaction) }
                downloadTransactionReceiptAction?.let { downloadReceipt -> actionsList.add(downloadReceipt) }
                linkedTransactionAction?.let { linkedTransaction -> actionsList.add(linkedTransaction) }
                savingRuleAction?.let { actionsList.add(it) }
                // The exclusion toggle is left out for actionable transactions even though it
                // still produced the header. let unwraps the value already known to be non-null.
                if (excludeFromAnalysisAction && !isActionableTransaction) {
                    it.cashflowExcluded?.let { excludeFromAnalysis ->
                        actionsList.add(
                            TransactionActionExcludeData(
                                isExcluded = excludeFromAnalysis, isLoading = actionsState.isExcludeActionLoading
                            )
                        )
                    }
                }
            }

            // For incoming transfers the subtype row is added whether or not a header was built,
            // so it can be the only item in actionsList.
            if (it.type == SingleTransactionType.SCT_INCOMING || it.type == SingleTransactionType.TARGET_INCOMING) {
                it.subtype?.titleId?.let { titleId -> actionsList.add(TransactionDetailsSubTypeData(subTypeTitleId = titleId.toInt())) }
            }
        }
        // Corner types are applied after the subtype row is appended, so that row takes part in
        // the action group's corners.
        actionsList.applyCornerTypes()
        resultList.addAll(actionsList)
        resultList.add(SpaceDelegateData(space = 16))
        return resultList
    }

    /**
     * Only One, Five and Ten have labels, and null or any other value returns "".
     */
    private fun roundingText(roundingValue: RoundingValuesV2?): String {
        return when (roundingValue) {
            RoundingValuesV2.One -> textProvider.getString(R.string.rounding_up_rules_rule_selection_round_to_one_value)
            RoundingValuesV2.Five -> textProvider.getString(R.string.rounding_up_rules_rule_selection_round_to_five_value)
            RoundingValuesV2.Ten -> textProvider.getString(R.string.rounding_up_rules_rule_selection_round_to_ten_value)
            else -> ""
        }
    }
}
