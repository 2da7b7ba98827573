/*
 * Handles a tap on a pocket type by finding the PocketType whose key matches and dispatching on
 * its ordinal. The first declared type either opens the account selection sheet or goes straight
 * to pocket customization for the main account. The second collects the main account's interest
 * data and navigates to customization for an interest pocket. Any other matched type only logs,
 * and a key that matches no entry does nothing at all.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.flow.update
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class HandlePocketTypeSelectionSuspend(
    private val pocketTypeKey: String,
    private val viewModel: PocketTypeSelectionViewModel
) {
    suspend operator fun invoke() {
        PocketType.entries.find { it.key == pocketTypeKey }?.let {
            // Dispatch is by declaration position, so reordering the PocketType entries changes
            // which branch a type takes.
            when (it.ordinal) {
                0 -> {
                    viewModel.tracker.trackMatomoEvent(
                        "createPocketSelectType",
                        "click",
                        "buttonCreatePocket"
                    )
                    val availablePocketTypes = viewModel.availablePocketTypes.value
                    // The sheet appears only when there is more than one account,
                    // JointPocketCreation is not visible, and JointPocket is available or the
                    // available list is empty; for example, two accounts with the feature hidden
                    // and an empty list open the sheet.
                    if (viewModel.uiStateFlow.value.accountSelectionData.accounts.size > 1 && !viewModel.get<AppConfigRepository>().isFeatureVisible(
                            FeatureEnum.JointPocketCreation
                        ) &&
                        (availablePocketTypes.contains(PocketType.JointPocket) || availablePocketTypes.isEmpty())
                    ) {
                        viewModel.uiState.update {
                            it.copy(
                                showAccountSelectionSheet = true
                            )
                        }
                        viewModel.tracker.trackScreenView("createPocketSelectAccountSheet")
                    } else {
                        // The contract UUID may be null when the selection data has not loaded.
                        viewModel.openPocketCustomization(viewModel.selectionData?.mainAccountPocketCreationInfo?.contractUuid)
                    }
                }

                1 -> {
                    viewModel.tracker.trackMatomoEvent(
                        "createPocketInterestSelectType",
                        "click",
                        "buttonCreatePocketInterest"
                    )
                    val interestInformation = viewModel.selectionData?.mainAccountPocketCreationInfo?.interestInfo ?.pocketInterest

                    // Customization opens only when this check returns false; otherwise the tap
                    // ends after tracking.
                    if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                            viewModel.navigationDelegate,
                            FeatureEnum.PocketZinsCreate,
                            true,
                            false,
                            false,
                            false
                        )) {
                        // A rate that does not parse as a number leaves interestRate null rather
                        // than failing.
                        viewModel.navigationDelegate.navigateToPocketCustomization(PocketCustomizationData(
                            selectedPocketType = PocketType.PocketInterest,
                            interestRate = interestInformation?.rate?.toDoubleOrNull()?.formatIntradayPercentage(viewModel.app, false, true),
                            maxInvestmentAmount = interestInformation?.maxInvestmentAmount,
                            contractUuid = viewModel.selectionData?.mainAccountPocketCreationInfo?.contractUuid,
                            contractType = AccountContractType.C24Giro,
                            entryPoint = viewModel.entryPoint
                        ))
                    }
                }

                else -> {
                    viewModel.logInfo("[PocketTypeSelectionViewModel] unknown pocketInformation type")
                }
            }
        }
    }
}
