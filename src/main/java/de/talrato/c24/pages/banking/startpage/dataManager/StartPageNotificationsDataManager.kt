/*
 * Turns one StartPagePagerNotificationState into the flat list of entries the start page pager
 * shows, by walking each list of the state once and appending one NotificationEntryData per
 * element in a fixed group order. The state is only read, and nothing is kept between calls, so
 * the same state always yields the same entries apart from the SCA expiry and latency values. The
 * application supplies the entry texts, the time provider supplies the server latency for SCA
 * countdowns, and the website URL is the base of the cash voucher links.
 */
package de.talrato.c24.pages.banking.startpage.dataManager

import android.app.Application
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.sca.computeExpiry
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.pages.banking.startpage.data.StartPagePagerNotificationState
import de.talrato.c24.pages.banking.startpage.delegates.ActionStyle
import de.talrato.c24.pages.banking.startpage.delegates.IconType
import de.talrato.c24.pages.banking.startpage.delegates.NotificationEntryData
import de.talrato.c24.pages.banking.startpage.enums.AccountType
import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewItem

/**
 * Builds the entries of the start page's notification pager from one notification state: the
 * pending strong customer authentications first (with their countdown), then the bank updates
 * waiting for the user, the cash vouchers, the money requests, the shared account invitations,
 * the loans and last the overview notifications, highest priority first.
 * The link of an entry is what the view model's onNotificationClicked acts on: the SCA reference,
 * the bank connection id, the loan's contract uuid, or a deep link.
 */
class StartPageNotificationsDataManager(
    private val app: Application,
    private val timeProvider: TimeProvider,
    private val websiteUrl: String,
) {
    /**
     * Builds a new list on every call; a state whose lists are all empty, or whose bank update
     * state is not interactive, gives an empty list. The append order below is the order of the
     * result.
     */
    fun buildNotifications(state: StartPagePagerNotificationState): List<StartPageViewItem> {
        // Entries are appended with +=, which adds one element to this mutable list.
        val entries = mutableListOf<StartPageViewItem>()

        // The reference serves as link, uuid and timer callback key, so both a tap and the end of
        // the countdown point back to the same authentication. A null message falls back to the
        // generic SCA card text. The calculated latency is passed as the server time offset beside
        // the event date and the computed expiry.
        state.scaEntities.forEach { authentication ->
            entries += NotificationEntryData(
                authentication = authentication,
                notificationStartViewType = IconType.TIMER,
                notificationEndViewType = ActionStyle.ARROW,
                notificationActionContent = authentication.message ?: app.getString(R.string.sca_overview_card_text),
                notificationType = AccountType.SCA,
                notificationAmount = authentication.amount,
                notificationLink = authentication.reference,
                notificationUuid = authentication.reference,
                startDate = authentication.eventDate,
                endDate = authentication.computeExpiry(),
                serverTimeOffsetMillis = timeProvider.calculatedLatency,
                timerCallbackEntityReference = authentication.reference,
            )
        }

        // Bank connections whose update waits for an interaction of the user (an SCA at the bank).
        val multiBanking = state.multiBankingNotificationState
        // Only these two interactive states add entries; in any other state, no entry is added
        // even when updatingBankConnections is not empty.
        if (multiBanking.multiBankingProcessState == MultiBankingProcessState.INTERACTIVE_SEQUENCE_AVAILABLE ||
            multiBanking.multiBankingProcessState == MultiBankingProcessState.UPDATE_INTERACTIVE_SEQUENCE_AVAILABLE
        ) {
            // One entry per bank connection source id, which is both the link and the uuid.
            multiBanking.updatingBankConnections.forEach { sourceId ->
                entries += NotificationEntryData(
                    authentication = null,
                    notificationStartViewType = IconType.FA_ICON,
                    notificationEndViewType = ActionStyle.ARROW,
                    notificationActionContent = app.getString(R.string.start_page_notification_bank_update),
                    notificationType = AccountType.MultiBanking,
                    notificationLink = sourceId,
                    notificationUuid = sourceId,
                )
            }
        }

        // Only CashType.PayIn counts as a deposit; every other cash type gets the withdrawal text.
        state.cashVouchersNotification.forEach { voucher ->
            val isDeposit = voucher.type == CashType.PayIn
            // The subtitle is null when the voucher has no account. The link is a web address, so
            // a voucher with id "v1" links to websiteUrl followed by "/moneycash/sheet/v1".
            entries += NotificationEntryData(
                authentication = null,
                notificationStartViewType = IconType.FA_ICON,
                notificationEndViewType = ActionStyle.BARCODE,
                notificationActionContent = app.getString(
                    if (isDeposit) R.string.start_page_notification_cash_deposit else R.string.start_page_notification_cash_withdrawal
                ),
                notificationType = AccountType.CashVoucher,
                notificationSubtitle = voucher.account?.name,
                notificationAmount = voucher.amount,
                notificationLink = websiteUrl + "/moneycash/sheet/" + voucher.id,
                notificationUuid = voucher.id,
            )
        }

        // deeplinkNavigation opens the contact's chat for links naming contact_book_money_request.
        state.contactTransactions.forEach { request ->
            entries += NotificationEntryData(
                authentication = null,
                notificationStartViewType = IconType.FA_ICON,
                notificationEndViewType = ActionStyle.ARROW,
                notificationActionContent = app.getString(R.string.start_page_notification_money_request),
                notificationType = AccountType.ContactTransaction,
                notificationSubtitle = request.name ?: request.purpose,
                notificationAmount = request.amount,
                notificationLink = "contact_book_money_request/" + request.id,
                notificationUuid = request.id,
            )
        }

        // Unlike the other groups, link and uuid come from separate invitation fields, and the
        // subtitle is the invited account's name.
        state.sharedAccountInvitationsNotification.forEach { invitation ->
            entries += NotificationEntryData(
                authentication = null,
                notificationStartViewType = IconType.FA_ICON,
                notificationEndViewType = ActionStyle.ARROW,
                notificationActionContent = app.getString(R.string.start_page_notification_shared_account_invitation),
                notificationType = AccountType.SharedAccountInvitation,
                notificationSubtitle = invitation.account.name,
                notificationLink = invitation.link,
                notificationUuid = invitation.uuid,
            )
        }
        // Same shape as the invitation entries; only the text and the notification type differ.
        state.sharedAccountConfirmationNotification.forEach { invitation ->
            entries += NotificationEntryData(
                authentication = null,
                notificationStartViewType = IconType.FA_ICON,
                notificationEndViewType = ActionStyle.ARROW,
                notificationActionContent = app.getString(R.string.start_page_notification_shared_account_confirmation),
                notificationType = AccountType.SharedAccountConfirmation,
                notificationSubtitle = invitation.account.name,
                notificationLink = invitation.link,
                notificationUuid = invitation.uuid,
            )
        }

        // Loans reverse the usual layout: the loan's name is the main text and the fixed loan text
        // is the subtitle, with the loan's own icon at the start.
        state.loanEntities.forEach { loan ->
            entries += NotificationEntryData(
                authentication = null,
                notificationStartViewType = IconType.FA_ICON,
                notificationEndViewType = ActionStyle.ARROW,
                notificationStartFAIcon = loan.iconCode,
                notificationActionContent = loan.name,
                notificationType = AccountType.Loan,
                notificationSubtitle = app.getString(R.string.start_page_notification_loan),
                notificationLink = loan.contractUuid,
                notificationUuid = loan.contractUuid,
            )
        }

        // sortedWith returns a new sorted list, so the state's own list keeps its order. A null
        // title or target page becomes an empty text or link, and the subtitle may wrap to two
        // lines.
        state.overviewNotifications.sortedWith(NotificationDescendingComparator()).forEach { notification ->
            entries += NotificationEntryData(
                authentication = null,
                notificationStartViewType = IconType.FA_ICON,
                notificationEndViewType = ActionStyle.ARROW,
                notificationStartFAIcon = notification.icon,
                notificationActionContent = notification.title.orEmpty(),
                notificationType = AccountType.Overview,
                notificationSubtitle = notification.subtitle,
                notificationSubtitleMaxLine = 2,
                notificationLink = notification.targetPage.orEmpty(),
                notificationUuid = notification.uuid,
            )
        }
        // The mutable list goes out typed as a read-only List.
        return entries
    }
}
