package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase.SalarySplitTargetUseCase
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity

/**
 * The accounts the new salary split may target under [rule], in target order.
 */
internal fun filterAccounts(
    useCase: SalarySplitTargetUseCase,
    rule: SavingsRuleSettingsEntity?,
    accounts: List<Account>,
): List<Account> = useCase.filterTargets(rule, accounts)
