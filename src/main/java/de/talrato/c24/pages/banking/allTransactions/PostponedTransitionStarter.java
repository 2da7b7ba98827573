/*
 * A Runnable that, each time it runs, calls startPostponedEnterTransition on the
 * BankingAllTransactionsFragment given at construction.
 */
package de.talrato.c24.pages.banking.allTransactions;

import android.view.View;

public final class PostponedTransitionStarter implements Runnable {

	public final BankingAllTransactionsFragment fragment;

	@Override
	public final void run() {
		this.fragment.startPostponedEnterTransition();
	}

	public PostponedTransitionStarter(View view, BankingAllTransactionsFragment fragment) {
		this.fragment = fragment;
	}
}
