/*
 * Toolbar listener for CategoryChangeFragment in which only the back button acts. Back pops the
 * back stack through the fragment's navigation delegate, while close, info and search clicks
 * return without doing anything.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class CategoryChangeToolbarListener implements C24ToolbarView.ToolbarListener {
    public final CategoryChangeFragment fragment;

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        // The mask 15 has its four low bits set, marking all four optional arguments to take their
        // declared defaults. The null and false values passed here are therefore ignored.
        NavigationUtils2.popBackStackTo$default(this.fragment.getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }

    public CategoryChangeToolbarListener(CategoryChangeFragment categoryChangeFragment) {
        this.fragment = categoryChangeFragment;
    }
}
