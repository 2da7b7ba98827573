/*
 * Mutable screen state: rule items stay null until a build assigns them, loading starts at None
 * and the settings flag starts false.
 */
package de.talrato.c24.account.pages.savingsRules.overview.viewModel

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleItem
import de.talrato.c24.base.enums.LoadingState

internal data class SavingsRuleOverviewStatus(
    var rules: List<SavingsRuleItem>? = null,
    var loadingState: LoadingState = LoadingState.None,
    var hasSettings: Boolean = false
)
