/*
 * Runnable that, when run, resumes the postponed enter transition of the credit cards bottom sheet
 * fragment it was built with.
 */
package de.talrato.c24.pages.banking.startpage.sheets.creditCards;

import android.view.View;

public final class CreditCardsTransitionRunner implements Runnable {
    public final CreditCardsBottomSheetFragment fragment;

    public CreditCardsTransitionRunner(View view, CreditCardsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.startPostponedEnterTransition();
    }
}
