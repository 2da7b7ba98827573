/*
 * Decides what happens when the user asks to add participants: it either opens the invitation
 * screen or puts a limit alert into the view model's state. It compares existing members plus
 * pending invitations against the account's limit. It reads the account and plan that
 * ParticipantsUiStateBuilder and LoadParticipantsAction store on the view model, so it does
 * nothing while no account or shared data is present.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.viewModel

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.flow.update
import org.koin.java.KoinJavaComponent.get

internal class AddParticipantsAlertAction(private val viewModel: ParticipantsViewModel) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        val shouldShowAlert =
            get<AppConfigRepository>(AppConfigRepository::class.java)
                .isFeatureEnabledForNavigation(
                    viewModel.navigationDelegate,
                    FeatureEnum.SharedAccountsSharing,
                    true,
                    false,
                    false,
                    false
                )

        // When the feature check returns true the action stops here, with no navigation and no
        // dialog.
        if (shouldShowAlert) return

        // Entries with isParticipant false are the invitations that ParticipantsUiStateBuilder
        // appends, so this counts invitations, not members.
        val selectedParticipants = viewModel.mutableState.value.sharedAccountParticipants.count {
            !it.isParticipant
        }
        val sharedAccountData = viewModel.account?.sharedAccountData ?: return
        // E.g. count 3 plus 2 invitations gives 5: with limit 6 the invitation screen opens, with
        // limit 5 the alert is shown, since reaching the limit counts as full.
        val participantCount = sharedAccountData.count + selectedParticipants

        // Below the limit the invitation screen is opened instead of the alert
        if (participantCount < sharedAccountData.limit) {
            val accountNumber = viewModel.participantsArgs.accountNumber
            val accountName = viewModel.account?.name.orEmpty()
            viewModel.navigationDelegate.navigateToSharedAccountInvitation(
                accountNumber,
                accountName,
                viewModel.participantsArgs.isPocket
            )
            return
        }

        val userIsOwner = viewModel.account?.sharedAccountData?.me?.isOwner ?: return
        // Empty when no plan was loaded, so the owner message then shows no plan name.
        val planName = viewModel.accountPlan?.displayName.orEmpty()

        // Owners get a message with the count and plan name, others only the count.
        viewModel.mutableState.update {
            it.copy(
                alertDialog = DialogData(
                    title = viewModel.textProvider.getString(
                        R.string.shared_account_add_participants_alert_title
                    ),
                    message = if (userIsOwner) {
                        viewModel.textProvider.getFormattedString(
                            R.string.shared_account_add_participants_alert_owned,
                            participantCount,
                            planName
                        )
                    } else {
                        viewModel.textProvider.getFormattedString(
                            R.string.shared_account_add_participants_alert_unowned,
                            participantCount
                        )
                    },
                    positiveButton = viewModel.textProvider.getString(R.string.dialog_ok),
                    positiveCtaCallback = ResetParticipantsStateAction(viewModel)
                )
            )
        }
    }

    /**
     * Lets the action be passed where a suspend (CoroutineScope) -> Unit is expected; the scope is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
