package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.viewModel

import android.app.Application
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.account.pages.savingsRules.selection.screen.replaceMatching
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Subclasses supply isValidSplit. Every handler below combines it with a sum or minimum check to
 * set isEnabled.
 */
abstract class SalarySplitViewModel(app: Application) : BasePageViewModel(app) {

    val state = MutableStateFlow(value = SalarySplitStatus())

    /**
     * The same flow as [state], under the name the edit and creation steps write through.
     */
    internal val _state: MutableStateFlow<SalarySplitStatus>
        get() = state

    /**
     * This method is called to update the account share value in the savings rules flow.
     *
     * @param accountShare Fixed amount to set for the account.
     * @param accountId Account ID of the account for which this amount should be set.
     */
    fun onSplitValueChanged(accountShare: Double, accountId: String) {
        val accountsData = state.value.salarySplitAccountData

        // Only the entry with a matching accountId changes. An unknown id leaves the list as it
        // is, but isEnabled is still recomputed.
        val updatedList = accountsData.map {
            if (accountId == it.accountId) {
                it.copy(fixedAmount = accountShare)
            } else {
                it
            }
        }

        // A null fixedAmount counts as zero, so at least one account needs a positive amount.
        val isAtLeastOneValue = updatedList.any { (it.fixedAmount ?: 0.0) > 0.0 }

        state.update {
            it.copy(
                salarySplitAccountData = updatedList,
                isEnabled = isAtLeastOneValue && isValidSplit(SalarySplitType.FixedAmount, updatedList)
            )
        }
    }

    /**
     * This method is called when the user changes the split assigned to one of the accounts.
     *
     * @param percentageValue Percentage value to transfer to the account
     * @param accountId Account ID the split is assigned to
     * @return false if the account is unknown or the value exceeds its limit
     */
    fun isValidSplitValue(percentageValue: Int, accountId: String): Boolean {
        val accountsData = state.value.salarySplitAccountData

        // An unknown account or a value above maxLimit returns false before the state is touched.
        val accountToEdit = accountsData.find { it.accountId == accountId } ?: return false
        if (percentageValue > accountToEdit.maxLimit) return false

        val updatedList = accountsData.replaceMatching(
            element = accountToEdit.copy(percentageValue = percentageValue),
            predicate = { it.accountId == accountId }
        )

        val sumOfAllValues = updatedList.sumOf { it.percentageValue }
        // This can be zero but not negative while every edit respects maxLimit.
        val remainingAmount = 100 - sumOfAllValues
        // A split where every account is at 0% keeps the button disabled.
        val isValidSplitValue = sumOfAllValues > 0 && isValidSplit(SalarySplitType.Percentage, updatedList)

        // Each account may grow by at most the percentage that is still unassigned
        val finalState = updatedList.map {
            // Example: values 30 and 50 leave 20 unassigned, so the limits become 50 and 70 and
            // the sum cannot pass 100.
            it.copy(maxLimit = it.percentageValue + remainingAmount)
        }

        state.update {
            it.copy(
                salarySplitAccountData = finalState,
                isEnabled = isValidSplitValue
            )
        }

        return true
    }

    /**
     * This method is called to update the currently selected split type.
     *
     * Checks split configuration validity when changing split types.
     */
    fun onSplitTypeSelected(type: SalarySplitType) {
        val accountsData = state.value.salarySplitAccountData

        // Every type other than FixedAmount is checked as a percentage split.
        val enableButton = when (type) {
            SalarySplitType.FixedAmount -> {
                val isAtLeastOneValue = accountsData.any { (it.fixedAmount ?: 0.0) > 0.0 }

                isAtLeastOneValue && isValidSplit(type, accountsData)
            }

            else -> {
                val sumOfAllValues = accountsData.sumOf { it.percentageValue }
                // The sum must be between 1 and 100, inclusive.
                val isSumValid = sumOfAllValues in 1..100

                isSumValid && isValidSplit(type, accountsData)
            }
        }

        // The type and enabled flag are set in one update so observers never see them out of step.
        state.update { it.copy(type = type, isEnabled = enableButton) }
    }

    /**
     * This method checks whether the account data is valid for the given SalarySplitType.
     */
    protected abstract fun isValidSplit(type: SalarySplitType, accountsData: List<SalarySplitAccountData>): Boolean
}
