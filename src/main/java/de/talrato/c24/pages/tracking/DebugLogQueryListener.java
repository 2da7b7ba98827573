/*
 * Drives the debug log search through the fragment's TrackingViewModel. Clearing the box turns
 * search off, resets the stored query to an empty string and republishes the filtered and pinned
 * logs as list items. Typing non-empty text only marks search as active. Submitting non-empty text
 * stores the query and runs filterLogs.
 */
package de.talrato.c24.pages.tracking;

import android.widget.SearchView;

import de.talrato.c24.pages.tracking.viewModel.TrackingViewModel;

public final class DebugLogQueryListener implements SearchView.OnQueryTextListener {
    public final DebugLogFragment fragment;

    public DebugLogQueryListener(DebugLogFragment debugLogFragment) {
        this.fragment = debugLogFragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        TrackingViewModel viewModel = this.fragment.getViewModel();
        // A null value is handled the same as an empty one, so clearing the field always restores
        // the full mapped list.
        if ((str == null || str.length() == 0)) {
            viewModel.setSearchActive(false);
            viewModel.setSearchQuery("");
            viewModel.getLiveData().setValue((java.util.List) viewModel.getDebugLogDataManager().mapToItems(viewModel.getFilteredLogs(), viewModel.getPinnedLogs()));
        } else {
            viewModel.setSearchActive(true);
            // Returning false leaves the change to SearchView's default handling, so filtering
            // waits until the query is submitted.
            return false;
        }
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        TrackingViewModel viewModel = this.fragment.getViewModel();
        if (str == null || str.length() == 0) {
            // An empty submit rebuilds the unfiltered item list but leaves searchActive and the
            // stored query unchanged.
            viewModel.getLiveData().setValue((java.util.List) viewModel.getDebugLogDataManager().mapToItems(viewModel.getFilteredLogs(), viewModel.getPinnedLogs()));
            return true;
        }
        viewModel.setSearchQuery(str);
        viewModel.filterLogs(str);
        return true;
    }
}
