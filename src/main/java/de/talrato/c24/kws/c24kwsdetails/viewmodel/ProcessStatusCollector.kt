/*
 * Turns each emitted account change process into the detail page's UI state; its parameter type
 * matches the elements of AccountChangeC24KWSUseCase.flowForProcess. A null, New or NotPossible
 * process closes the page; any other process first stores its status in processStatus, which the
 * click handlers read. It then fills the view model's state holders in a fixed order: header
 * values, status text and colors, count flags, the three step styles, and finally the button
 * texts. The button texts depend on the status and on args.hasMultipleProcesses.
 */
package de.talrato.c24.kws.c24kwsdetails.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isNotInFuture
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.kws.c24kwsdetails.AccountChangeC24KWSDetailsArgs
import de.talrato.c24.kws.data.database.AccountChangeC24KWSProcessEntity
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus
import de.c24.bankapp.R

/**
 * Collects the account change process, based on which the UI is setup
 * */
class ProcessStatusCollector(private val viewModel: AccountChangeC24KWSProcessDetailsViewModel,
                             private val args: AccountChangeC24KWSDetailsArgs,
) : suspend (AccountChangeC24KWSProcessEntity?) -> Unit {

    override suspend fun invoke(process: AccountChangeC24KWSProcessEntity?) {
        with(viewModel) {
            // The rejection runs before any state is touched, so values from an earlier emission
            // stay as they were while the page closes.
            if (process == null || process.status == AccountChangeC24KWSProcessStatus.New ||
                process.status == AccountChangeC24KWSProcessStatus.NotPossible
            ) {
                AccountScreenUtils.logInfo(
                    viewModel,
                    "[${AccountChangeC24KWSProcessDetailsViewModel::class.simpleName}] invalid account change process for the detail page",
                )
                onCloseClicked()
                return
            }

            // Stored before any UI values so the click handlers branch on the same status this
            // emission renders; the value can still be null when the entity has no status.
            processStatus = process.status

            // The logo URL is only built when a logo exists; otherwise subtitleState becomes null.
            subtitleState.value =
                process.oldBankLogo?.let { AccountScreenUtils.getDensityImageUrl(it, app, false) }
            primaryButtonState.value = process.oldBankName
            // All dates use the pattern dd.MM.yyyy: two-digit day and month and a four-digit year,
            // separated by dots. A missing date leaves the state null.
            secondaryButtonState.value =
                process.creationDate?.let { formatGermanDate("dd.MM.yyyy", it).toString() }
            headerState.value = process.accountSwitchingDate?.let {
                formatGermanDate("dd.MM.yyyy", it).toString()
            }

            // iconState is only written when exactly one account closing was selected and the
            // process is Done. In every other case it is not reset and keeps its previous value.
            if (process.amountAccountClosingsSelected == 1 && process.status == AccountChangeC24KWSProcessStatus.Done) {
                iconState.value = process.accountClosingDate?.let {
                    formatGermanDate("dd.MM.yyyy", it).toString()
                }
            }
            val status = process.status
            // The branches set both colors as a side effect and return the status text. A status
            // without its own resources falls back to the expired color pair and the
            // unknown-status text.
            bodyState.value = if (status != null) {
                accentColorState.value = status.accentColorRes
                backgroundColorState.value = status.backgroundColorRes
                textProvider.getString(status.textRes)
            } else {
                accentColorState.value = R.color.account_change_process_status_expired_background
                backgroundColorState.value = R.color.account_change_process_status_expired_text
                textProvider.getString(R.string.account_change_c24kws_status_unknown)
            }

            // Each flag is true only for a positive total; for example, zero notifications in
            // total makes visibleState false.
            visibleState.value = process.amountNotificationsTotal > 0
            enabledState.value = process.amountStandingOrdersTotal > 0
            loadingState.value = process.amountAccountClosingsTotal > 0

            // Each of the three step styles follows the same rule. InProgress always yields the
            // warning style with the unfinished text. Otherwise, with a selected count above zero,
            // the style is success when the date is not in the future and pending when it is. A
            // count of zero gives the warning style whatever the date. Notifications and standing
            // orders check accountSwitchingDate; account closings check accountClosingDate.
            val inProgress = AccountChangeC24KWSProcessStatus.InProgress
            val pending = pendingStyle
            val success = successStyle
            val warning = warningStyle
            // For example, with Done status, 2 notifications selected and a switching date that is
            // not in the future, the notifications step becomes the success style with the
            // finished text.
            statusStyleState.value =
                if (status == inProgress) {
                    warning.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_notifications_unfinished))
                } else if (process.amountNotificationsSelected > 0 && !process.accountSwitchingDate.isNotInFuture) {
                    pending.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_notifications_ongoing))
                } else if (process.amountNotificationsSelected > 0 && process.accountSwitchingDate.isNotInFuture) {
                    success.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_notifications_finished))
                } else {
                    warning.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_notifications_unfinished))
                }
            detailStyleState.value =
                if (status == inProgress) {
                    warning.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_planned_transactions_unfinished))
                } else if (process.amountStandingOrdersSelected > 0 && !process.accountSwitchingDate.isNotInFuture) {
                    pending.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_planned_transactions_ongoing))
                } else if (process.amountStandingOrdersSelected > 0 && process.accountSwitchingDate.isNotInFuture) {
                    success.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_planned_transactions_finished))
                } else {
                    warning.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_planned_transactions_unfinished))
                }
            footerStyleState.value =
                if (status == inProgress) {
                    warning.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_account_closings_unfinished))
                } else if (process.amountAccountClosingsSelected > 0 && !process.accountClosingDate.isNotInFuture) {
                    pending.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_account_closings_ongoing))
                } else if (process.amountAccountClosingsSelected > 0 && process.accountClosingDate.isNotInFuture) {
                    success.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_account_closings_finished))
                } else {
                    warning.copy(text = textProvider.getString(R.string.account_change_c24kws_details_step_account_closings_unfinished))
                }

            // With several processes the page hides the offer to start a new account change; the
            // when below removes or nulls that text in every branch.
            val hasMultipleProcesses = args.hasMultipleProcesses

            when (status) {
                // With several processes, Done only hides visible2State and leaves extraState
                // unchanged from earlier emissions.
                AccountChangeC24KWSProcessStatus.Done -> {
                    if (!hasMultipleProcesses) {
                        extraState.value =
                            textProvider.getString(R.string.account_change_c24kws_details_new_account_change_button)
                        visible2State.value = true
                    } else {
                        visible2State.value = false
                    }
                }

                // Raw and Waiting differ only in the extra text, finish versus edit. This matches
                // the main click handler, which reopens the web view for both, while actionState
                // carries the new-change text used by the secondary handler's bottom sheet.
                AccountChangeC24KWSProcessStatus.Raw -> {
                    extraState.value =
                        textProvider.getString(R.string.account_change_c24kws_details_finish_account_change_button)
                    actionState.value = if (hasMultipleProcesses) {
                        null
                    } else {
                        textProvider.getString(R.string.account_change_c24kws_details_new_account_change_button)
                    }
                }

                AccountChangeC24KWSProcessStatus.Waiting -> {
                    extraState.value =
                        textProvider.getString(R.string.account_change_c24kws_details_edit_account_change_button)
                    actionState.value = if (hasMultipleProcesses) {
                        null
                    } else {
                        textProvider.getString(R.string.account_change_c24kws_details_new_account_change_button)
                    }
                }

                // For closed, expired, canceled or running processes, the only offer is a new
                // account change, and it is shown only for a single process.
                AccountChangeC24KWSProcessStatus.Expired,
                AccountChangeC24KWSProcessStatus.Closed,
                AccountChangeC24KWSProcessStatus.Canceled,
                AccountChangeC24KWSProcessStatus.InProgress,
                    -> {
                    visible2State.value = !hasMultipleProcesses
                    extraState.value = if (!hasMultipleProcesses) {
                        textProvider.getString(R.string.account_change_c24kws_details_new_account_change_button)
                    } else {
                        null
                    }
                    actionState.value = null
                }

                // New and NotPossible were rejected at the top, so in practice only a null status
                // reaches this branch.
                AccountChangeC24KWSProcessStatus.New,
                AccountChangeC24KWSProcessStatus.NotPossible,
                null,
                    -> {
                    visible2State.value = false
                }
            }
        }
    }
}
