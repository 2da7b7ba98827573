/*
 * Toolbar handler for the surplus date step, bound to one fragment and its view model. Back copies
 * the view model's isUpdate flag into the fragment's close-keyboard-on-destroy setting, then pops
 * the back stack. Close hides the keyboard at once and opens the back-press cancel dialog instead
 * of leaving. Search and info clicks do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date;

import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentActivity;

import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.viewModel.BackPressCancelDialogLauncherKt;
import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.viewModel.SurplusRuleCreationDateViewModel;
import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.util.KeyboardUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class SurplusRuleCreationDateToolbarListener implements C24ToolbarView.ToolbarListener {

    public final SurplusRuleCreationDateFragment fragment;

    public SurplusRuleCreationDateToolbarListener(SurplusRuleCreationDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onBackClicked() {
        // The flag is set before the pop, so it is already in place when navigation leaves the
        // fragment; the keyboard is not hidden here.
        fragment.setCloseKeyboardOnDestroy(this.fragment.getViewModel().isUpdate);
        NavigationUtils.popBackStackTo(this.fragment.getViewModel().getNavigationDelegate());
    }

    @Override
    public void onCloseClicked() {
        // The keyboard is hidden before the dialog opens, while the fragment's activity is still
        // at hand.
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        FragmentActivity activity = this.fragment.getActivity();
        keyboardUtils.hideSoftInputFromFragment(activity);
        SurplusRuleCreationDateViewModel viewModel = this.fragment.getViewModel();
        BackPressCancelDialogLauncherKt.launchBackPressCancelDialog(viewModel);
    }

}
