/*
 * Defers startPostponedEnterTransition on the given fragment until the runnable is run, for
 * example when posted to a view.
 */
package de.talrato.c24.account.pages.accountOverview;

import android.view.View;

public final class AccountOverviewPostponedEnterRunnable implements Runnable {
    public final AccountOverviewFragment fragment;

    /**
     * The view argument is accepted but not stored; only the fragment is kept.
     */
    public AccountOverviewPostponedEnterRunnable(View view, AccountOverviewFragment accountOverviewFragment) {
        this.fragment = accountOverviewFragment;
    }

    @Override
    public final void run() {
        this.fragment.startPostponedEnterTransition();
    }
}
