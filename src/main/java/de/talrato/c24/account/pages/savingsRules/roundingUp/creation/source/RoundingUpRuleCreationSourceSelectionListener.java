/*
 * Handles a card pick on the rounding-up source step. It stores the card id as the new source,
 * then returns to the previous screen when editing or moves on to the amount step when creating.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source;

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source.viewModel.RoundingUpCreationSourceViewModel;
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.RoundingUpSourceSelectionDelegate;
import de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel.RoundingUpViewModel;
import de.talrato.c24.base.navigation.NavigationUtils;

public final class RoundingUpRuleCreationSourceSelectionListener implements RoundingUpSourceSelectionDelegate {

    public final RoundingUpRuleCreationSourceFragment fragment;

    public RoundingUpRuleCreationSourceSelectionListener(
            final RoundingUpRuleCreationSourceFragment roundingUpRuleCreationSourceFragment) {
        this.fragment = roundingUpRuleCreationSourceFragment;
    }

    @Override
    public void onCardSelected(long cardId) {
        // The id is saved before branching, so it is recorded on both paths.
        this.fragment.getViewModelLazy().updateSourceId(cardId);
        RoundingUpCreationSourceViewModel value = this.fragment.getViewModelDelegate();
        // isUpdate decides between returning to the caller and continuing the creation flow.
        if (value.isUpdate()) {
            // 15: all optional arguments keep their defaults
            NavigationUtils.popBackStackTo(value.getNavigationDelegate());
        } else {
            value.getAccountNavigationDelegate().navigateToRoundingUpAmount();
        }
    }
}
