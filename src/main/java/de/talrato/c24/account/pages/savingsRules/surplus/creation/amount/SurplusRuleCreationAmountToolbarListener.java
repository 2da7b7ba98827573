/*
 * Toolbar handler for the surplus amount creation step, bound to one fragment whose view model it
 * reaches on each click. Both back and close hide the soft keyboard first; back then pops the back
 * stack through the view model's navigation delegate, while close opens the cancel dialog instead
 * of leaving. Search and info clicks are ignored.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.amount;

import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentActivity;

import de.talrato.c24.account.pages.savingsRules.surplus.creation.amount.viewModel.CancelDialogLauncherKt;
import de.talrato.c24.account.pages.savingsRules.surplus.creation.amount.viewModel.SurplusCreationAmountViewModel;
import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.util.KeyboardUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class SurplusRuleCreationAmountToolbarListener implements C24ToolbarView.ToolbarListener {

    public final SurplusRuleCreationAmountFragment fragment;

    public SurplusRuleCreationAmountToolbarListener(SurplusRuleCreationAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // The keyboard is closed through the fragment's current activity before navigation starts.
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        FragmentActivity activity = this.fragment.getActivity();
        keyboardUtils.hideSoftInputFromFragment(activity);
        NavigationUtils.popBackStackTo(this.fragment.getViewModel().getNavigationDelegate());
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onCloseClicked() {
        // Same keyboard step as back, but the view model's cancel dialog takes the place of
        // navigation, so the screen stays until the user confirms.
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        FragmentActivity activity = this.fragment.getActivity();
        keyboardUtils.hideSoftInputFromFragment(activity);
        SurplusCreationAmountViewModel viewModel = this.fragment.getViewModel();
        CancelDialogLauncherKt.launchCancelDialog(viewModel);
    }

}
