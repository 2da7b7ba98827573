/*
 * Turns the target screen state into a flat list of adapter rows. The list starts with a headline
 * and a spacer, followed by one section per account type. Each section has a title and then one
 * selectable row per account.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleTitleData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.delegates.TextDelegateData
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.delegates.AccountSelectionData

/**
 * Maps a [RoundingUpTargetState] into the list of adapter items.
 */
class RoundingUpTargetItemsBuilder(private val textProvider: PluralStringResources) {
    /**
     * Returns a new list on every call and does not change the state, so it can be rebuilt
     * whenever the state changes.
     */
    fun buildItems(state: RoundingUpTargetState): ArrayList<Any> {
        return arrayListOf<Any>().apply {
            add(
                element = TextDelegateData(
                    text = textProvider.getString(R.string.rounding_up_creation_account_headline),
                    textSize = 17f,
                    textColor = R.color.fontSecondary
                )
            )
            // The spacer is 16 units tall and separates the headline from the first account
            // section.
            add(element = SpaceDelegateData(space = 16))

            // Titles and account rows are collected apart from the headline and spacer, so the
            // corner types below are worked out only over the account sections.
            val accounts = mutableListOf<Any>()
            // Sections follow the iteration order of the map. Each section adds one title plus one
            // row per account, so a type with 3 accounts yields 4 rows and an empty account list
            // yields only its title.
            state.accounts.forEach { account ->
                accounts.add(
                    element = SavingsRuleTitleData(
                        text = textProvider.getString(account.key.typeName),
                        identifier = account.key.name
                    )
                )
                val accountsItems = account.value.mapTo(destination = mutableListOf()) { accountData ->
                    AccountSelectionData(
                        accountData = AccountData(
                            accountId = accountData.id,
                            accountNumber = accountData.accountNumber,
                            accountName = accountData.name,
                            pocketIconData = accountData.pocketIcon,
                            icon = accountData.category,
                            null,
                            null,
                            null,
                            isSelected = accountData.id == state.ruleData.accountId,
                            isJoint = accountData.isFrozen
                        )
                    )
                }
                accounts.addAll(accountsItems)
            }
            // Runs after all sections are added, so corner types come from the complete run of
            // titles and rows.
            accounts.applyCornerTypes()
            addAll(elements = accounts)
        }
    }
}
