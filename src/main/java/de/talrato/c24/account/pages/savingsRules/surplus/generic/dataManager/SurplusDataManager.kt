/*
 * Turns a SurplusAccountState into the flat row list for the account picker. A headline and a
 * spacer come first, then for each account type a title row followed by one selectable row per
 * account. isSource decides both the headline text and which stored id marks a row as selected.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.generic.dataManager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleTitleData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusAccountState
import de.talrato.c24.base.delegates.TextDelegateData
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.delegates.AccountSelectionData

class SurplusDataManager(
  private val textProvider: PluralStringResources
) {
  /**
   * Suppressed because of the literal text size and spacing passed below.
   */
  @Suppress("MagicNumber")
  fun createItems(surplusAccountState: SurplusAccountState) = arrayListOf<Any>().apply {
    val title = if (surplusAccountState.isSource) {
      textProvider.getString(R.string.surplus_creation_source_headline)
    } else {
      textProvider.getString(R.string.surplus_creation_target_headline)
    }
    add(TextDelegateData(title, textSize = 17f, textColor = R.color.fontSecondary))
    add(SpaceDelegateData(16))

    val accountsList = arrayListOf<Any>()

    surplusAccountState.accounts
      .forEach { entry ->
        val accountTypeTitle = textProvider.getString(entry.key.labelResId)
        val systemName = entry.key.name
        val accountTitleData = SavingsRuleTitleData(accountTypeTitle, systemName)
        accountsList.add(accountTitleData)

        // For example, with isSource true and sourceAccountId "A1", only the account whose id
        // equals "A1" is shown as selected, and targetAccountId is ignored.
        val viewItems = entry.value.map { account ->
          val assigned = if (surplusAccountState.isSource) {
            surplusAccountState.ruleData.sourceAccountId
          } else {
            surplusAccountState.ruleData.targetAccountId
          }
          val data = AccountData(
            accountId = account.id,
            accountNumber = account.accountNumber,
            accountName = account.name,
            pocketIconData = account.pocketIcon,
            icon = account.category,
            null,
            null,
            null,
            isSelected = account.id == assigned,
            isJoint = account.isFrozen
          )
          AccountSelectionData(data)
        }
        accountsList.addAll(viewItems)
      }
    // Runs on the title and account rows alone, before they are appended, so the headline and
    // spacer take no part in the corner pass.
    accountsList.applyCornerTypes()

    addAll(accountsList)
  }
}
