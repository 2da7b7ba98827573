/*
 * Builds one split row per account from a savings rule's targets. It writes the rows and the rule
 * type both into the view model state and into salarySplitItems and currentType.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.pockets.data.PocketEntity
import kotlinx.coroutines.flow.update

internal suspend fun SalarySplitEditViewModel.loadAccountSplits(
    accounts: List<Account>,
    savingsRule: SavingsRuleEntity,
) {
    val isFixedAmount = savingsRule.salarySplit?.isFixedAmount == true
    val savingsRuleTargets = savingsRule.salarySplit?.targets

    val salarySplitAccountData = accounts.map { account ->
        val savingsRuleTargetValue =
            savingsRuleTargets?.firstOrNull { it.id == account.id }?.value

        // Percentages come from the target value string truncated to Int, e.g. "33.7" gives 33;
        // fixed amount rules, accounts without a target and unparsable values give 0.
        val percentageValue = when {
            isFixedAmount || savingsRuleTargetValue == null -> 0
            else -> savingsRuleTargetValue.toDoubleOrNull()?.toInt() ?: 0
        }
        SalarySplitAccountData(
            accountId = account.id ?: "",
            accountName = account.name,
            pocketIconData = account.pocketIcon,
            isPocket = account is PocketEntity,
            icon = account.category,
            accountType = account.accountType,
            percentageValue = percentageValue,
            fixedAmount = if (isFixedAmount) {
                // Fixed amounts keep the parsed Double, and an unparsable value becomes null.
                savingsRuleTargetValue?.toDoubleOrNull()
            } else {
                null
            },
        )
    }
    // Example: targets 30 and 50 on two accounts leave 20, so the caps become 50 and 70; shares
    // summing above 100 make the rest negative and push each cap below its share.
    val remainingPercentage = 100 - salarySplitAccountData.sumOf { accountData ->
        accountData.percentageValue
    }

    // Each account may take its own share plus the still unassigned rest.
    val correctedSalarySplitAccountData = salarySplitAccountData.map { accountData ->
        accountData.copy(maxLimit = accountData.percentageValue + remainingPercentage)
    }

    val ruleType = if (isFixedAmount) {
        SalarySplitType.FixedAmount
    } else {
        SalarySplitType.Percentage
    }

    _state.update {
        it.copy(
            salarySplitAccountData = correctedSalarySplitAccountData,
            type = ruleType,
            isLoading = accounts.any { account -> account.isFrozen },
        )
    }

    salarySplitItems = correctedSalarySplitAccountData
    currentType = ruleType
}
