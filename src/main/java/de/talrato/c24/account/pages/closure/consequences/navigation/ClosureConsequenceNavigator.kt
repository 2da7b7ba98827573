/*
 * Chooses the screen that follows the closure consequences step and hands the call to
 * AccountNavigator. navigateToNext reads a feature flag from AppConfigRepository and checks
 * whether C24Smart is the current or target plan. Only when neither holds does it open the closure
 * information screen; otherwise it goes straight to the positive balance or verification screen.
 * Every path passes isObmCompatible on as showSurvey. Koin must be started first, because getKoin
 * returns GlobalContext.
 */
package de.talrato.c24.account.pages.closure.consequences.navigation

import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext
import org.koin.core.component.get

/**
 * Handles navigation of intermediate consequences steps until verification step.
 */
class ClosureConsequenceNavigator(
    private val accountNavigator: AccountNavigator
) : ClosureConsequencesNavigator,
    org.koin.core.component.KoinComponent {

    override fun navigateToNext(
        accountPlans: List<AccountPlan>,
        currentAccountPlan: AccountPlan,
        differentAccountPlanEnum: AccountPlanEnum?,
        accountClosureUuid: String,
        accountUuid: String?,
        hasPositiveBalance: Boolean,
        consequenceList: List<String>?,
        isObmCompatible: Boolean
    ) {
        // The flag is looked up through Koin on each call rather than injected.
        val isAccountPlanChangeEnabledInDebugMode =
            get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AccountPlanChange2)

        // A null target counts as not C24Smart, so a non-C24Smart current plan with a null target
        // gives false.
        val considerOnlySavingsAccount =
            currentAccountPlan.key == AccountPlanEnum.C24Smart ||
                    differentAccountPlanEnum == AccountPlanEnum.C24Smart

        // Show the closure information only if the savings account (C24Smart) is not involved
        // and the account plan change feature is not visible
        if (!considerOnlySavingsAccount && !isAccountPlanChangeEnabledInDebugMode) {
            // accountUuid goes in as remainingAccountBalance, hasPositiveBalance as ibanRequired
            // and consequenceList as errors.
            accountNavigator.navigateToAccountClosureInformation(
                accountPlans = accountPlans,
                currentAccountPlan = currentAccountPlan,
                upcomingDowngradePlan = differentAccountPlanEnum,
                accountClosureUuid = accountClosureUuid,
                remainingAccountBalance = accountUuid,
                ibanRequired = hasPositiveBalance,
                errors = consequenceList,
                showSurvey = isObmCompatible
            )
        } else {
            // The two conditions are complementary, so exactly one of these screens opens.
            if (hasPositiveBalance) {
                accountNavigator.navigateDirectlyToAccountClosurePositiveBalance(
                    accountClosureUuid = accountClosureUuid,
                    showSurvey = isObmCompatible
                )
            } else if (!hasPositiveBalance) {
                accountNavigator.navigateDirectlyToAccountClosureVerification(
                    accountClosureUuid = accountClosureUuid,
                    iban = null,
                    showSurvey = isObmCompatible
                )
            }
        }
    }

    /**
     * Get the Koin
     */
    override fun getKoin() = GlobalContext.get()
}
