/*
 * Turns a RoundingUpData snapshot into the card, account and title display states of the
 * confirmation screen, and stores the looked-up card and account on the view model for
 * CreateRuleAction. The three parts are independent: a missing id or a failed lookup leaves that
 * part's display state as it was instead of clearing it. It runs for each uiState value the view
 * model collects, so the lookups repeat whenever the snapshot changes.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel

import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.AccountSelectionData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.CardSelectionData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.RuleSelectionData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.groupDigitsByFour
import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.c24.bankapp.R

/**
 * This action loads the card, account and rule selection state from a rounding up data snapshot.
 */
internal class LoadRoundingUpStateAction(
    private val viewModel: RoundingUpConfirmationViewModel,
) {
    /**
     * The lookups suspend, so the account and title parts are set only after the card lookup has
     * finished.
     */
    suspend operator fun invoke(
        stateSnapshot: RoundingUpData,
    ) {
        // selectedCard is overwritten with the lookup result, even null, before the chain
        // continues; the card selection is emitted only when both the card pair and its
        // personalized information exist, with the card number grouped in blocks of four digits.
        stateSnapshot.cardId
            ?.let { cardId ->
                viewModel.selectedCard = viewModel.getCardUseCase.findCard(cardId)
                viewModel.selectedCard
            }
            ?.let { cardPair ->
                cardPair.second
                    ?.let { personalizedCardInformation ->
                        CardSelectionData(
                            cardInformation = personalizedCardInformation,
                            cardLabel = cardPair.first.resolveText(viewModel.textProvider),
                            cardNumber = cardPair.first.cardNumber?.groupDigitsByFour(),
                        )
                    }
            }
            ?.run(viewModel.cardSelection::tryEmit)

        // With a null accountId, selectedAccount and accountInfoState keep their previous values.
        val accountId = stateSnapshot.accountId
        if (accountId != null) {
            viewModel.selectedAccount = viewModel.getAccountUseCase.getAccountOrPocket(accountId)
            // isPocket is decided by type, so only a PocketEntity is marked as a pocket; name,
            // pocket icon and category are copied from the account.
            viewModel.selectedAccount?.let { account ->
                viewModel.accountInfoState.value =
                    AccountSelectionData(
                        accountName = account.name,
                        isPocket = account is PocketEntity,
                        pocketIconData = account.pocketIcon,
                        icon = account.category,
                        isJoint = account.isFrozen
                    )
            }
        }

        // The title is always replaced, even when card or account are missing; a rounding value
        // other than One, Five or Ten, null included, gives an empty label.
        viewModel.screenTitleState.value =
            RuleSelectionData(
                ActionIcon.fromDrawableRes(R.drawable.ic_rounding_up),
                when (stateSnapshot.roundingValue) {
                    RoundingValuesV2.One -> viewModel.textProvider.getString(R.string.rounding_up_creation_amount_one_selection)
                    RoundingValuesV2.Five -> viewModel.textProvider.getString(R.string.rounding_up_creation_amount_five_selection)
                    RoundingValuesV2.Ten -> viewModel.textProvider.getString(R.string.rounding_up_creation_amount_ten_selection)
                    else -> ""
                }
            )
    }
}
