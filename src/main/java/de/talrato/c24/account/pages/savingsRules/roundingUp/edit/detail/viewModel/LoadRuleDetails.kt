/*
 * Turns one emitted RoundingUpData selection into the screen's display state. It looks up the card
 * and the account or pocket by id, stores them on the view model, and publishes card, source and
 * rounding-amount selection data to their state holders. Last, it compares the selection with the
 * rule passed in the screen arguments to set isLoading. Lookups run before the comparison, so the
 * display is refreshed whether or not anything changed.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.RoundingUpRuleEditDetailFragmentArgs
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.AccountSelectionData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.CardSelectionData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.RuleSelectionData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.groupDigitsByFour
import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.commonui.views.actionicon.ActionIcon

class LoadRuleDetails(
    private val viewModel: RoundingUpRuleEditDetailViewModel,
    private val screenState: RoundingUpRuleEditDetailFragmentArgs
) {

    suspend operator fun invoke(newState: RoundingUpData) {
        viewModel.run {
            // A null cardId skips the lookup entirely, so selectedCard and selectedCardState keep
            // whatever values they held before.
            newState.cardId?.let { cardId ->
                selectedCard = getCardUseCase.findCard(cardId)
                // If findCard returns null, selectedCard becomes null but selectedCardState still
                // shows the earlier card.
                selectedCard?.let {
                    val (card, cardHolder) = it
                    // The card display is only updated when a cardholder is present; a card
                    // without one leaves the previous card state untouched.
                    if (cardHolder != null) selectedCardState.value = CardSelectionData(
                        cardHolder,
                        card.resolveText(textProvider),
                        card.cardNumber?.groupDigitsByFour()
                    )
                }
            }
            // Same pattern as the card: a null accountId or a failed lookup leaves
            // selectedSourceState unchanged.
            newState.accountId?.let { accountId ->
                selectedAccount = getAccountUseCase.getAccountOrPocket(accountId)
                selectedAccount?.let {
                    // The second argument marks pockets, decided by a PocketEntity type check on
                    // the result.
                    selectedSourceState.value = AccountSelectionData(
                        it.name,
                        it is PocketEntity,
                        it.pocketIcon,
                        it.category,
                        it.isFrozen
                    )
                }
            }

            // Any rounding value other than One, Five or Ten, null included, produces an empty
            // label.
            val roundingValue = when (newState.roundingValue) {
                RoundingValuesV2.One -> textProvider.getString(R.string.rounding_up_creation_amount_one_selection)
                RoundingValuesV2.Five -> textProvider.getString(R.string.rounding_up_creation_amount_five_selection)
                RoundingValuesV2.Ten -> textProvider.getString(R.string.rounding_up_creation_amount_ten_selection)
                else -> ""
            }
            selectedSourceTypeState.value =
                RuleSelectionData(
                    ActionIcon.fromDrawableRes(
                        R.drawable.ic_rounding_up
                    ),
                    roundingValue
                )
            // Rebuilt from the rule in the screen arguments on every emission, with a null
            // rounding value when the stored rule has no roundingUp part.
            val currentRule = RoundingUpData(
                screenState.savingsRule.targetId,
                screenState.savingsRule.sourceId,
                screenState.savingsRule.roundingUp?.roundingValue
            )

            // true when the current selection differs from the stored rule
            isLoading.value = newState != currentRule
        }
    }
}
