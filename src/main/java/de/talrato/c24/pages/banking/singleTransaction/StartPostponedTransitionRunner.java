/*
 * Runnable that clears the unseen mark on the binding's transaction view and then starts the
 * fragment's postponed enter transition. The View passed to the constructor is not kept; only the
 * binding and the fragment are stored for run.
 */
package de.talrato.c24.pages.banking.singleTransaction;

import android.view.View;
import de.talrato.c24.security.databinding.SecurityTransactionDetailBinding;

public final class StartPostponedTransitionRunner implements Runnable {
    public final SecurityTransactionDetailBinding binding;
    public final SingleTransactionFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        // The mark is cleared before the transition is released, so the change is already applied
        // when the transition starts.
        this.binding.transactionView.setMarkAsUnseen(false);
        this.fragment.startPostponedEnterTransition();
    }

    public StartPostponedTransitionRunner(View view, SecurityTransactionDetailBinding securityTransactionDetailBinding, SingleTransactionFragment singleTransactionFragment) {
        this.binding = securityTransactionDetailBinding;
        this.fragment = singleTransactionFragment;
    }
}
