/*
 * Wraps a RecyclerView so that a smooth scroll back to its first item can be posted or run later
 * as a Runnable.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopRunnable implements Runnable {
	public final RecyclerView view;

	public ScrollToTopRunnable(RecyclerView recyclerView) {
		this.view = recyclerView;
	}

	@Override
	public final void run() {
		// The scroll is animated, and position 0 is the adapter's first item.
		this.view.smoothScrollToPosition(0);
	}
}
