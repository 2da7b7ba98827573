/*
 * Collects settings emissions: it stores whether settings are present in the view model's status,
 * copies that flag to isSettingsLoading, then rebuilds items if rules exist.
 */
package de.talrato.c24.account.pages.savingsRules.overview.viewModel

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity

internal class RulesOverviewCollector(
    private val viewModel: SavingsRuleOverviewViewModel
) : suspend (SavingsRuleSettingsEntity?) -> Unit {
    override suspend fun invoke(settings: SavingsRuleSettingsEntity?) {
        val hasSettings = settings != null
        viewModel.status.hasSettings = hasSettings
        // Settings that are not null set the loading flag to true; null sets it to false.
        viewModel.isSettingsLoading.value = hasSettings
        // Rebuild the list only once rules have been loaded
        viewModel.status.rules?.let { rules ->
            if (rules.isNotEmpty()) {
                viewModel.buildItems()
            }
        }
    }
}
