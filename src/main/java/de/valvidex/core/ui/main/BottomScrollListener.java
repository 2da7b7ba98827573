/*
 * Whenever the scroll state changes while the list cannot move further down, posts a
 * ScrollEndRunnable for the fragment to the activity's UI thread.
 */
package de.valvidex.core.ui.main;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomScrollListener extends RecyclerView.OnScrollListener {
    public final ClassificationFragment fragment;

    public BottomScrollListener(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // the list cannot scroll further down, so its end has been reached
        if (!recyclerView.canScrollVertically(130)) {
            // A null activity means the fragment is detached, so nothing is posted.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ScrollEndRunnable(fragment, true));
            }
        }
    }
}
