/*
 * Navigates from the transaction detail screen to a savings rule screen or a linked transaction,
 * depending on which action was triggered. For a connected savings rule, it picks the target from
 * the rule's state, and each navigation is gated by an AppConfigRepository check fetched from the
 * global Koin context. Every other action kind is ignored.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import androidx.navigation.fragment.FragmentNavigatorExtras
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import de.talrato.c24.pages.banking.singleTransaction.enums.SingleTransactionAction
import org.koin.core.context.GlobalContext

class DetailsNavigationAction(
    private val kind: SingleTransactionAction,
    private val viewModel: SingleTransactionViewModel,
) {

    suspend operator fun invoke() {
        // Only ConnectedSavingRule and LinkedTransaction do anything; all other kinds fall to
        // Unit.
        when (kind) {
            SingleTransactionAction.ConnectedSavingRule -> {
                // Without a loaded savings rule there is nothing to open.
                val rule = viewModel.savingsRule ?: return
                val navigator = viewModel.navigationDelegate
                // A true result for the general SavingsRule2 check stops all savings rule
                // navigation, including the overview fallback.
                if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        navigator,
                        FeatureEnum.SavingsRule2,
                        true,
                        false,
                        false,
                        false
                    )
                ) return
                // Inactive rules always open the overview. Active rules open a detail screen
                // chosen by the first true flag, in the order surplus, rounding up, then salary
                // split. For example, a rule with both hasSurplus and hasRoundingUp opens surplus
                // details. An active rule with none of the flags navigates nowhere.
                when {
                    rule.isActive -> {
                        when {
                            rule.hasSurplus -> {
                                // Unlike the SavingsRule2 check above, each branch navigates only
                                // when its own feature check returns false.
                                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                                        navigator,
                                        FeatureEnum.SavingsRuleSurplus2,
                                        true,
                                        false,
                                        false,
                                        false
                                    )
                                ) {
                                    navigator.navigateToSurplusRuleDetails(rule)
                                }
                            }

                            rule.hasRoundingUp -> {
                                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                                        navigator,
                                        FeatureEnum.SavingsRuleRoundingUp2,
                                        true,
                                        false,
                                        false,
                                        false
                                    )
                                ) {
                                    navigator.navigateToRoundingUpRuleDetails(rule)
                                }
                            }

                            rule.hasSalarySplit -> {
                                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                                        navigator,
                                        FeatureEnum.SavingsRuleSalarySplit2,
                                        true,
                                        false,
                                        false,
                                        false
                                    )
                                ) {
                                    navigator.navigateToSalarySplitRuleDetails(rule)
                                }
                            }
                        }
                    }

                    else -> navigator.navigateToSavingsRulesOverview()
                }
            }

            SingleTransactionAction.LinkedTransaction -> {
                // transactionTitle is used as the id of the linked transaction, and null means no
                // navigation.
                val savingRuleTransactionId = viewModel.transactionTitle ?: return
                // Opens the linked transaction as a regular transaction with empty shared-element
                // extras and no preloaded data. The entry point marks where the navigation came
                // from.
                viewModel.navigationDelegate.navigateToSingleTransactionView(
                    id = savingRuleTransactionId,
                    type = TransactionType.Transaction,
                    extras = FragmentNavigatorExtras(),
                    entryPoint = SingleTransactionEntryPoint.LinkedInternalSavingTransaction,
                    data = null,
                )
            }

            else -> Unit
        }
    }
}
