/*
 * Forwards the selected detail tab's label to the view model's selectTab. Unselect and reselect
 * are ignored, so tapping the active tab leaves the view model unchanged.
 */
package de.talrato.c24.pages.tracking

import com.google.android.material.tabs.TabLayout

class ExpandedTabSelectedListener(private val fragment: ExpandedLogBottomSheetFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.viewModel.selectTab(tab.text.toString())
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
