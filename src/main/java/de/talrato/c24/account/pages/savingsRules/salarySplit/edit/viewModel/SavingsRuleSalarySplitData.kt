package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * The stored salary split of a rule, merged with the current accounts into the rows of the edit
 * screen.
 */
internal class SavingsRuleSalarySplitData private constructor(private val savingsRule: SavingsRuleEntity) {

    private val isFixedAmount: Boolean = savingsRule.salarySplit?.isFixedAmount == true

    val salarySplitType: SalarySplitType =
        if (isFixedAmount) SalarySplitType.FixedAmount else SalarySplitType.Percentage

    /**
     * One row per account with the rule's share for it (0 or no amount when the rule has none);
     * each account may take its own share plus the still unassigned rest of 100 percent.
     */
    fun mapMergedSalarySplitItems(accounts: List<Account>): List<SalarySplitAccountData> {
        val targets = savingsRule.salarySplit?.targets
        val rows = accounts.map { account ->
            val value = targets?.firstOrNull { it.id == account.id }?.value
            SalarySplitAccountData(
                accountId = account.id ?: "",
                accountName = account.name,
                pocketIconData = account.pocketIcon,
                isPocket = account is PocketEntity,
                icon = account.category,
                accountType = account.accountType,
                percentageValue = if (isFixedAmount || value == null) 0 else value.toDoubleOrNull()?.toInt() ?: 0,
                fixedAmount = if (isFixedAmount) value?.toDoubleOrNull() else null,
            )
        }
        val remainingPercentage = 100 - rows.sumOf { it.percentageValue }
        return rows.map { it.copy(maxLimit = it.percentageValue + remainingPercentage) }
    }

    companion object {
        fun fromSavingsRule(savingsRule: SavingsRuleEntity) = SavingsRuleSalarySplitData(savingsRule)
    }
}
