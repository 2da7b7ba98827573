/*
 * Routes the user onward after a plan change has started. It picks the next screen from the order
 * of the selected and current plan keys and from the view model's navigationSource. Upgrades go to
 * a promo info screen or straight to the plan-change card; downgrades go to a promo info screen or
 * a downgrade info screen and pass on the start response's consequences. Each navigation call
 * forwards the start response's accountUpgradeUuid together with the contract id, requested ids
 * and required consents captured by the constructor.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import de.talrato.c24.account.data.accountPlanChange.data.AccountPlanChangeStartResponse
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint

/**
 * Implements the three-argument function type, so an instance can be handed on as a plain
 * callback.
 */
class PlanNavigationLambda(
    private val viewModel: AccountPlanChangePlansViewModel,
    private val contractId: String,
    private val requestedIds: List<String>,
    private val startResponse: AccountPlanChangeStartResponse,
    private val requiredConsents: RequiredConsents
) : (AccountPlan, AccountPlanEnum, AccountPlanEnum) -> Unit {
    override operator fun invoke(
        item: AccountPlan,
        selectedPlanKey: AccountPlanEnum,
        currentPlanKey: AccountPlanEnum
    ) {
        // Equal keys fall to the last branch, which only logs and does not navigate.
        when {
            // Enum comparison follows declaration order, so "greater" means the selected plan is
            // declared after the current one in AccountPlanEnum.
            selectedPlanKey > currentPlanKey -> {
                viewModel.logInfo(
                    "[AccountPlanChangeSelectionPagerViewModel] " +
                        "handleResponseSuccessful with upgrade"
                )

                // navigationSource counts as a promo case only when parsing it with the dd.MM.yyyy
                // pattern gives a date after the synchronized current time; a null source, a null
                // parse result or a date not after now takes the else branch.
                if (viewModel.navigationSource?.let {
                    parseDateWithPattern(it, "dd.MM.yyyy")
                        ?.after(viewModel.timeSynchronizer.now().time)
                } == true
                ) {
                    // navigationSource is read again and the raw string is passed on; upgrades
                    // send an empty confirmation list.
                    viewModel.navigationSource?.let {
                        viewModel.accountNavigationDelegate.navigateToAccountPlanChangePromoInfo(
                            startResponse.accountUpgradeUuid,
                            currentPlanKey,
                            AccountPlanChangeEntryPoint.UPGRADE,
                            it,
                            item,
                            contractId,
                            emptyList(),
                            requestedIds,
                            requiredConsents
                        )
                    }
                } else {
                    // A non-promo upgrade skips every info screen and goes directly to the
                    // plan-change card navigation.
                    viewModel.accountNavigationDelegate.navigateDirectlyToAccountPlanChangeCard(
                        startResponse.accountUpgradeUuid,
                        item,
                        contractId,
                        requestedIds,
                        AccountPlanChangeEntryPoint.UPGRADE,
                        requiredConsents
                    )
                }
            }
            // A lower selected key means a downgrade.
            selectedPlanKey < currentPlanKey -> {
                viewModel.logInfo(
                    "[AccountPlanChangeSelectionPagerViewModel] " +
                        "handleResponseSuccessful with downgrade"
                )
                // A downgrade navigates only when consequences is non-null; otherwise nothing
                // follows the log line. The consequences are passed on as the confirmations list.
                startResponse.consequences?.let { confirmations ->
                    when {
                        // Same promo date test as the upgrade path: a parsed navigationSource date
                        // after the synchronized now.
                        viewModel.navigationSource?.let {
                            parseDateWithPattern(it, "dd.MM.yyyy")
                                ?.after(viewModel.timeSynchronizer.now().time)
                        } == true -> {
                            // The promo screen gets the DOWNGRADE entry point and the
                            // consequences, unlike the upgrade call, which sends an empty list.
                            viewModel.navigationSource?.let {
                                viewModel.accountNavigationDelegate
                                    .navigateToAccountPlanChangePromoInfo(
                                        startResponse.accountUpgradeUuid,
                                        currentPlanKey,
                                        AccountPlanChangeEntryPoint.DOWNGRADE,
                                        it,
                                        item,
                                        contractId,
                                        confirmations,
                                        requestedIds,
                                        requiredConsents
                                    )
                            }
                        }
                        else -> viewModel.accountNavigationDelegate
                            .navigateToAccountPlanChangeDowngradeInfo(
                                startResponse.accountUpgradeUuid,
                                item,
                                contractId,
                                confirmations,
                                requestedIds,
                                AccountPlanChangeEntryPoint.DOWNGRADE,
                                requiredConsents
                            )
                    }
                }
            }
            else ->
                viewModel.logInfo(
                    "[AccountPlanChangeSelectionPagerViewModel] " +
                        "handleResponseSuccessful else case"
                )
        }
    }
}
