/*
 * Builds the rows of the send-money sheet and publishes them on
 * viewModel.mutableHeaderTitleLiveData. Each call starts a fresh list and derives a
 * SendMoneyBottomSheetState from the account, the fragment args and the unread-contact count. It
 * then appends rows in a fixed order, runs applyCornerTypes on the result and publishes it. Row
 * texts come from the Application held by viewModel.dataManager, and the contact feature check
 * uses the AppConfigRepository resolved through that same data manager.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.SendMoneyBottomSheetFragmentArgs
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.data.SendMoneyBottomSheetState
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.data.SendMoneyItem
import org.koin.core.component.get

internal class LoadSendMoneyActionsJob(
    private val viewModel: SendMoneyViewModel,
    private val state: SendMoneyBottomSheetFragmentArgs
) {
    /**
     * account may be null, and the counter only affects the badge on the contact row.
     */
    operator fun invoke(account: BankAccount?, unseenContactMessageCounter: Int) {
        val dataList = ArrayList<ActionDelegateData>()

        // True when the account number equals the view model's accountId, or when the sheet was
        // opened from the home tab. A null account together with a null accountId also counts as a
        // match, since null == null.
        val isScopeRootAccount = viewModel.accountId == account?.accountNumber || viewModel.entryPoint == SendMoneyBottomSheetEntryPoint.HomeTab
        // shouldShowContactBook is the only value here that depends on the account; the other two
        // are passed through unchanged.
        val sheetState = SendMoneyBottomSheetState(
            shouldShowContactBook = isScopeRootAccount,
            hasOtherAccounts = state.hasOtherAccounts,
            unseenContactMessageCounter = unseenContactMessageCounter
        )

        // Add first entry - Create Money Transfer
        dataList.add(
            ActionDelegateData(
                title = viewModel.dataManager.app.getString(R.string.start_page_sendmoney_send_title),
                subTitle = viewModel.dataManager.app.getString(R.string.start_page_sendmoney_send_subtitle),
                showDivider = false,
                startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.PAPER_PLANE),
                endIcon = R.drawable.ic_arrow_forward,
                type = SendMoneyItem.MoneyTransfer,
                cardBackgroundColor = R.color.backgroundBox,
                cardHorizontalMargin = R.dimen.d0
            )
        )

        // Add second entry - Photo Money Transfer
        dataList.add(
            ActionDelegateData(
                title = viewModel.dataManager.app.getString(R.string.start_page_sendmoney_phototransfer_title),
                subTitle = viewModel.dataManager.app.getString(R.string.start_page_sendmoney_phototransfer_subtitle),
                showDivider = false,
                startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.CAMERA),
                endIcon = R.drawable.ic_arrow_forward,
                type = SendMoneyItem.PhotoTransfer,
                cardBackgroundColor = R.color.backgroundBox,
                cardHorizontalMargin = R.dimen.d0
            )
        )

        // Add 3rd entry - Contact Tranfser
        if (!viewModel.dataManager.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ContactBook) &&
            sheetState.shouldShowContactBook
        ) {
            // Badge text works as follows: 0 gives null, so no badge is shown; any count above 9
            // is capped, so 12 shows "9+"; counts from 1 to 9 show the digit, so 4 shows "4".
            val contactCounterString = when {
                sheetState.unseenContactMessageCounter == 0 -> null
                sheetState.unseenContactMessageCounter > 9 -> "9+"
                else -> sheetState.unseenContactMessageCounter.toString()
            }

            // The contact row is the only row that carries a badge.
            dataList.add(
                ActionDelegateData(
                    title = viewModel.dataManager.app.getString(R.string.start_page_sendmoney_contact_title),
                    subTitle = viewModel.dataManager.app.getString(R.string.start_page_sendmoney_contact_subtitle),
                    showDivider = false,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.CONTACT),
                    endIcon = R.drawable.ic_arrow_forward,
                    type = SendMoneyItem.ContactTransfer,
                    cardBackgroundColor = R.color.backgroundBox,
                    cardHorizontalMargin = R.dimen.d0,
                    badges = contactCounterString
                )
            )
        }

        // hasOtherAccounts comes straight from the fragment args, not from the account passed in.
        if (sheetState.hasOtherAccounts) {
            dataList.add(
                ActionDelegateData(
                    title = viewModel.dataManager.app.getString(R.string.start_page_sendmoney_internaltransfer_title),
                    subTitle = viewModel.dataManager.app.getString(R.string.start_page_sendmoney_internaltransfer_subtitle),
                    showDivider = false,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.SYNC),
                    endIcon = R.drawable.ic_arrow_forward,
                    type = SendMoneyItem.InternalTransfer,
                    cardBackgroundColor = R.color.backgroundBox,
                    cardHorizontalMargin = R.dimen.d0
                )
            )
        }

        // The template row is always added last, so the list has between three and five rows, in
        // the order transfer, photo, contact, internal, template.
        dataList.add(
            ActionDelegateData(
                title = viewModel.dataManager.app.getString(R.string.start_page_sendmoney_transfertemplate_title),
                subTitle = viewModel.dataManager.app.getString(R.string.start_page_sendmoney_transfertemplate_subtitle),
                showDivider = false,
                startIcon = ActionIcon.fromDrawableRes(R.drawable.ic_transfer_template),
                endIcon = R.drawable.ic_arrow_forward,
                type = SendMoneyItem.TransferTemplate,
                cardBackgroundColor = R.color.backgroundBox,
                cardHorizontalMargin = R.dimen.d0
            )
        )

        // This runs only after every row has been added, so it works on the final row count and
        // order.
        dataList.applyCornerTypes()

        // Each call replaces the whole list; rows from earlier calls are not merged.
        viewModel.mutableHeaderTitleLiveData.value = dataList
    }
}
