/*
 * Turns the current SurplusData selection plus the latest account list into the edit screen's view
 * model state. combine resolves the source and target ids against the list, fills the account,
 * amount and date selection flows, then sets hasChanges by comparing with the rule from the
 * fragment arguments and isSameAccount by comparing the two ids. ObserveStateCollector calls it on
 * every combined emission, so each call overwrites the state the previous one wrote.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel

import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.SurplusRuleEditDetailFragmentArgs
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.AccountSelectionData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.RuleSelectionData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusData
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.c24.bankapp.R

class EditStateCombiner(
    private val viewModel: SurplusRuleEditDetailViewModel,
    private val args: SurplusRuleEditDetailFragmentArgs,
) {
    suspend fun combine(
        sourceAccountData: SurplusData,
        accounts: List<Account>,
    ) {
        val sourceAccountId = sourceAccountData.sourceAccountId
        // Matches by id against the current list; a null id, or an id missing from the list,
        // yields null.
        val sourceAccount = sourceAccountId
            ?.let { id ->
                accounts.find { account ->
                    account.id == id
                }
            }
        viewModel.sourceAccount = sourceAccount

        val targetAccountId = sourceAccountData.targetAccountId
        val targetAccount = targetAccountId
            ?.let { id ->
                accounts.find { account ->
                    account.id == id
                }
            }
        viewModel.targetAccount = targetAccount
        // Map the source and target accounts to their respective flow states
        viewModel.sourceAccount?.let { account ->
            viewModel.sourceAccountSelection.value = mapToAccountData(account)
        }

        // When an account is not found its selection flow is left untouched, so the earlier value
        // stays while sourceAccount or targetAccount has become null.
        viewModel.targetAccount?.let { account ->
            viewModel.targetAccountSelection.value = mapToAccountData(account)
        }

        val amountValue = sourceAccountData.amount
            ?.toDoubleOrNull()
            ?.formatCurrency()
        val amount = amountValue?.let {
            RuleSelectionData(
                ActionIcon.fromFontAwesome(FontAwesomeIcon.COINS),
                it,
            )
        }
        viewModel.amountSelection.value = amount

        // A null date clears dateSelection; otherwise the raw value is inserted into the formatted
        // confirmation date string for the calendar row.
        val dateValue = sourceAccountData.date
        val date = dateValue?.let {
            RuleSelectionData(
                ActionIcon.fromFontAwesome(FontAwesomeIcon.CALENDAR),
                viewModel.resourceProvider.getFormattedString(
                    R.string.surplus_creation_confirmation_date_content,
                    it,
                ),
            )
        }
        viewModel.dateSelection.value = date

        // Compare the current selection with the rule as it was opened
        val savingsRule = args.savingsRule
        // Uses equals against a SurplusData rebuilt from the opened rule's target id, source id,
        // surplus account balance and month day; a rule without surplus data contributes null for
        // both amount and date.
        val isDataChanged = sourceAccountData != SurplusData(
            targetAccountId = savingsRule.targetId,
            sourceAccountId = savingsRule.sourceId,
            amount = savingsRule.surplus?.accountBalance,
            date = args.savingsRule.surplus?.monthDay,
        )
        viewModel.hasChanges.value = isDataChanged

        // Both ids come from the selection itself, so two null ids also count as the same account.
        val isTargetAccountSameAsTarget: Boolean = sourceAccountData.sourceAccountId == targetAccountId
        viewModel.isSameAccount.value = isTargetAccountSameAsTarget
    }

    /**
     * The pocket flag comes from a type check on PocketEntity; name, pocket icon, category as
     * subtitle and active state are copied straight from the account.
     */
    private fun mapToAccountData(account: Account): AccountSelectionData {
        val accountName = account.name
        val accountIsPocket = account is PocketEntity
        val accountIcon = account.pocketIcon
        val accountSubtitle = account.category

      return AccountSelectionData(
          accountName,
          accountIsPocket,
          accountIcon,
          accountSubtitle,
          account.isActive
      )
  }
}
