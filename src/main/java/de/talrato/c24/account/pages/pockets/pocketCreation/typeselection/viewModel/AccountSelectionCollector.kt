/*
 * Handles freshly loaded pocket creation data for the type selection screen. It stores the data on
 * the view model and shows at most one blocking response for the main account. It then rebuilds
 * the tiles and the account list in the UI state. It is a suspend function type, so callers invoke
 * it directly with the data and the pocket types to filter.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.MainAccountStatus
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketCreationAccountSelectionData
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketCreationAccountSelectionList
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketCreationData
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.flow.update

class AccountSelectionCollector(
    private val viewModel: PocketTypeSelectionViewModel
) : suspend (PocketCreationData, List<PocketType>) -> Unit {

    override suspend fun invoke(selectionData: PocketCreationData, filterPocketTypes: List<PocketType>) {
        viewModel.selectionData = selectionData
        // Only blocking errors get a response, and the branches are checked in a fixed priority.
        // For example, when both seizure and locked are present, only the seizure alert is shown.
        if (selectionData.isMainAccountErrorBlocking) {
            val mainAccountErrorStatusList = selectionData.mainAccountErrors

            if (mainAccountErrorStatusList.contains(MainAccountStatus.MainAccountSeizure)) {
                viewModel.showAccountSeizureAlert(isJointAccount = false, refreshScreenData = true)
            } else if (mainAccountErrorStatusList.contains(MainAccountStatus.MainAccountLocked)) {
                // The back stack is popped with default arguments before the locked screen opens,
                // and a missing account state is treated as HARDLOCK.
                viewModel.navigationDelegate.popBackStackTo()
                viewModel.navigationDelegate.navigateToAccountLockedFragment(
                    selectionData.mainAccountState ?: AccountState.HARDLOCK,
                    null,
                )
            } else {
                val mainAccountPocketLimit = selectionData.mainAccountPocketLimit
                // The not-max dialog gets the limit as it is, possibly null, while the max dialog
                // below uses 8 when the limit is null. If neither limit status is present, nothing
                // is shown.
                if (mainAccountErrorStatusList.contains(MainAccountStatus.MainAccountPocketLimitReached)) {
                    viewModel.showNotMaxPocketsDialog(
                        mainAccountPocketLimit,
                        refreshScreenData = true
                    )
                } else if (mainAccountErrorStatusList.contains(MainAccountStatus.MainAccountPocketLimitReachedMax)) {
                    viewModel.showMaxPocketsDialog(
                        pocketLimit = mainAccountPocketLimit ?: 8,
                        refreshScreenData = true,
                    )
                }
            }
        }

        // This runs even after a dialog or navigation above. Accounts whose type ordinal is
        // neither 3 nor 4 map to null, and mapNotNull drops them.
        viewModel.uiState.update { it.copy(
            pocketCreationTypeSelectionTiles = viewModel.buildPocketItems(
                pocketCreationInfo = selectionData.mainAccountPocketCreationInfo,
                filterPocketTypes = filterPocketTypes,
            ),
            accountSelectionData = PocketCreationAccountSelectionList(
                selectionData.pocketSelectionAccountList.mapNotNull { account ->
                    // Account type ordinals: 3 is the own account, 4 the joint account
                    when (account.accountType.ordinal) {
                        // The title is the plan's display name, or a fallback string when the plan
                        // or its name is null. The subtitle is a fixed string.
                        3 -> {
                            PocketCreationAccountSelectionData(
                                account.iconKey,
                                account.plan?.displayName
                                    ?: viewModel.textProvider.getString(R.string.account_plan_fallback),
                                viewModel.textProvider.getString(R.string.pocket_creation_own_subtitle),
                                account.contract?.contractUuid,
                                account.accountType
                            )
                        }

                        // The subtitle names the first participant whose isMe is exactly false, so
                        // null isMe is skipped. For example, with isMe values true, null and
                        // false, the third participant is used.
                        4 -> {
                            PocketCreationAccountSelectionData(
                                account.iconKey,
                                viewModel.textProvider.getString(R.string.c24_joint_account),
                                viewModel.textProvider.getFormattedString(
                                    R.string.joint_holder_me,
                                    account.contract?.participants
                                        ?.firstOrNull { contractParticipant -> contractParticipant.isMe == false }?.fullName
                                ),
                                account.contract?.contractUuid,
                                account.accountType
                            )
                        }

                        else -> null
                    }
                }
            )
        ) }
    }
}
