/*
 * When run, resumes the fragment's postponed enter transition and then gives the search toolbar a
 * FragmentFocusListener, so focusing the toolbar shows the keyboard.
 */
package de.talrato.c24.payment.search;

import android.view.View;

import de.talrato.c24.payment.databinding.SearchTransactionsBinding;

public final class PostponedEnterFocusRunnable implements Runnable {
    public final SearchTransactionFragment fragment;
    public final SearchTransactionsBinding binding;

    public PostponedEnterFocusRunnable(View view, SearchTransactionFragment searchTransactionFragment, SearchTransactionsBinding searchTransactionsBinding) {
        this.fragment = searchTransactionFragment;
        this.binding = searchTransactionsBinding;
    }

    @Override
    public final void run() {
        SearchTransactionFragment fragment = this.fragment;

        fragment.startPostponedEnterTransition();
        // The listener is attached only here, so until this runnable has executed, focusing the
        // toolbar does not open the keyboard through it.
        binding.searchToolBar.setOnFocusChangeListener(new FragmentFocusListener(fragment));
    }
}
