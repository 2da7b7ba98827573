/*
 * When a spinner tab is picked, updates the search hint, records the tab in the view model, and
 * resubmits the current search text so results follow the new tab.
 */
package de.talrato.c24.pages.tracking;

import android.view.View;
import android.widget.AdapterView;

import de.talrato.c24.databinding.FragmentDebugBinding;
import de.talrato.c24.pages.tracking.viewModel.TrackingViewModel;

public final class DebugLogSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FragmentDebugBinding binding;
    public final DebugLogFragment fragment;

    public DebugLogSpinnerListener(FragmentDebugBinding debugScreenBinding, DebugLogFragment debugLogFragment) {
        this.binding = debugScreenBinding;
        this.fragment = debugLogFragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // String.valueOf turns a null adapter view or a null item into the text "null", so the
        // hint and the tab never receive a null reference.
        String selectedTab = String.valueOf(adapterView != null ? adapterView.getItemAtPosition(position) : null);
        FragmentDebugBinding debugScreenBinding = this.binding;
        debugScreenBinding.searchView.setQueryHint("Search " + selectedTab + " for ...");
        TrackingViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        viewModel.setSelectedTab(selectedTab);
        // Passing true submits the unchanged query, which calls the registered query listener's
        // onQueryTextSubmit and re-runs filtering against the newly selected tab.
        debugScreenBinding.searchView.setQuery(debugScreenBinding.searchView.getQuery(), true);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
