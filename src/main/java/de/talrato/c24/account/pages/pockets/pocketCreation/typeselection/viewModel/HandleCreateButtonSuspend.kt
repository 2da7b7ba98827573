/*
 * Handles the create button on the account selection sheet by branching on the account type. For
 * the main giro account, it reads the error list from the view model's selection data and either
 * shows a pocket limit dialog or opens pocket customization. For the joint giro account, it first
 * consults the app config and then shows a seizure alert, the locked account screen or a limit
 * dialog, or navigates to joint pocket customization. Other account types return at once. The two
 * handled types hide the sheet afterwards whichever branch ran, even when the selection data is
 * null.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.MainAccountStatus
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureEnabled
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext

class HandleCreateButtonSuspend(
    private val accountType: AccountType,
    private val viewModel: PocketTypeSelectionViewModel,
    private val creationSource: String
) {
    suspend operator fun invoke() {
        // The selection data is read once, so every check below works on the same snapshot; when
        // it is null, both branches do nothing beyond hiding the sheet at the end.
        val pocketCreationData = viewModel.selectionData
        when (accountType) {
            AccountType.C24Giro -> {
                pocketCreationData?.let {
                    viewModel.tracker.trackMatomoEvent(
                        "createPocketSelectAccountSheet",
                        "click",
                        "buttonCreatePocket"
                    )

                    // The checks run in order and the first match wins, so if both limit statuses
                    // are present the not-max dialog is shown; when the list holds only other
                    // statuses, no branch runs but the sheet is still hidden.
                    when {
                        it.mainAccountErrors.contains(MainAccountStatus.MainAccountPocketLimitReached) -> {
                            viewModel.showNotMaxPocketsDialog(
                                it.mainAccountPocketLimit,
                                false
                            )
                        }

                        it.mainAccountErrors.contains(MainAccountStatus.MainAccountPocketLimitReachedMax) -> {
                            // Falls back to 8 when no main account pocket limit is known.
                            viewModel.showMaxPocketsDialog(
                                it.mainAccountPocketLimit ?: 8,
                                false
                            )
                        }

                        it.mainAccountErrors.isEmpty() -> viewModel.openPocketCustomization(creationSource)
                    }
                }
            }

            AccountType.C24JoinedGiro -> {
                pocketCreationData?.let { accountInfo ->
                    val appConfigRepository: AppConfigRepository = GlobalContext.get().get()

                    // When this check returns true, the rest of the joint flow is skipped, so
                    // neither tracking nor any dialog happens, though the sheet is still hidden
                    // below.
                    if (appConfigRepository.isFeatureEnabledForNavigation(
                            viewModel.navigationDelegate,
                            FeatureEnum.JointPocketCreation,
                            true,
                            false,
                            false,
                            false
                        )
                    ) {
                        return@let
                    }

                    viewModel.tracker.trackMatomoEvent(
                        "createPocketSelectAccountSheet",
                        "click",
                        "buttonCreateJointPocket"
                    )
                    // Order matters here: seizure wins over locked, and locked over limit, when
                    // the joint error list holds several statuses.
                    when {
                        accountInfo.jointAccountErrors.contains(
                            MainAccountStatus.JointAccountSeizure
                        ) -> {
                            viewModel.showAccountSeizureAlert(
                                isJointAccount = true,
                                refreshScreenData = false
                            )
                        }

                        accountInfo.jointAccountErrors.contains(
                            MainAccountStatus.JointAccountLocked
                        ) -> {
                            // A missing joint account state is passed on as HARDLOCK.
                            viewModel.navigationDelegate.navigateToAccountLockedFragment(
                                accountInfo.jointAccountState
                                    ?: AccountState.HARDLOCK,
                                AccountContractType.C24JointGiro
                            )
                        }

                        accountInfo.jointAccountErrors.contains(
                            MainAccountStatus.JointAccountLimitReached
                        ) -> {
                            // Falls back to 4 when no joint pocket limit is known, and the value
                            // is formatted into the dialog body.
                            val limit = accountInfo.jointAccountPocketLimit ?: 4
                            // The dialog is shown by writing it into the UI state, and the OK
                            // button clears dialogData again through ResetStateLambda.
                            viewModel.uiState.update {
                                it.copy(
                                    dialogData = DialogData(
                                        viewModel.textProvider.getString(
                                            R.string.pocket_creation_dialog_title
                                        ),
                                        viewModel.textProvider.getFormattedString(
                                            R.string.pocket_creation_dialog_body_joint,
                                            limit
                                        ),
                                        positiveButton = viewModel.textProvider.getString(
                                            R.string.dialog_ok
                                        ),
                                        positiveCtaCallback = ResetStateLambda(viewModel),
                                        onCancelCallback = ResetStateAction(viewModel)
                                    )
                                )
                            }
                        }

                        // Navigation happens only when the joint error list is empty and the
                        // feature check returns false for both PocketCreate and
                        // JointAccountsGeneral; any true result ends the when with no action. The
                        // creation source is passed as the contract UUID.
                        accountInfo.jointAccountErrors.isEmpty() &&
                            !listOf(FeatureEnum.PocketCreate, FeatureEnum.JointAccountsGeneral).any { feature ->
                                GlobalContext.get().get<AppConfigRepository>().isFeatureEnabled(
                                    viewModel.navigationDelegate,
                                    feature,
                                    true
                                )
                            } -> viewModel.navigationDelegate.navigateToPocketCustomization(
                            PocketCustomizationData(
                                selectedPocketType = PocketType.JointPocket,
                                entryPoint = viewModel.entryPoint,
                                contractUuid = creationSource,
                                contractType = AccountContractType.C24JointGiro
                            )
                        )
                    }
                }
            }

            else -> return
        }

        // This line runs for both handled account types, even when no branch above acted; the else
        // branch returns before it and leaves the sheet as it was.
        viewModel.uiState.update { it.copy(showAccountSelectionSheet = false) }
    }
}
