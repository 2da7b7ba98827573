/*
 * Records a card chosen on the source selection screen and then leaves the screen. The card id
 * goes into the navigation-graph view model's source id, then the back stack is popped through the
 * fragment view model's navigation delegate.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.source;

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.source.viewModel.RoundingUpEditViewModel;
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.RoundingUpSourceSelectionDelegate;
import de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel.RoundingUpViewModel;
import de.talrato.c24.base.navigation.NavigationUtils2;

public final class RoundingUpRuleEditSourceSelectionListener implements RoundingUpSourceSelectionDelegate {
    public final RoundingUpRuleEditSourceFragment fragment;

    public RoundingUpRuleEditSourceSelectionListener(RoundingUpRuleEditSourceFragment roundingUpRuleEditSourceFragment) {
        this.fragment = roundingUpRuleEditSourceFragment;
    }

    @Override
    public final void onCardSelected(long cardId) {
        // The id is stored before the pop, so it is already set when this screen closes.
        this.fragment.getNavGraphViewModel().updateSourceId(cardId);
        // mask 15: all optional arguments take their defaults
        NavigationUtils2.popBackStackTo(this.fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }
}
