/*
 * Shows the soft keyboard for a view as soon as that view gains focus, using the keyboard manager
 * of the search fragment it was built with.
 */
package de.talrato.c24.payment.search;

import android.view.View;

import de.talrato.c24.base.pages.BasePageFragment;

public final class FragmentFocusListener implements View.OnFocusChangeListener {
    public final SearchTransactionFragment fragment;

    public FragmentFocusListener(SearchTransactionFragment searchTransactionFragment) {
        this.fragment = searchTransactionFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing here.
        if (hasFocus) {
            BasePageFragment page = this.fragment;
            page.getKeyboardManager().showKeyboard(page, view);
        }
    }
}
