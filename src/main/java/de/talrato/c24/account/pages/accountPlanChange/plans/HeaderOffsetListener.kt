package de.talrato.c24.account.pages.accountPlanChange.plans

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import de.talrato.c24.commonui.views.synchronizedscrollview.OnScrollChangedListener

class HeaderOffsetListener(private val fragment: AccountPlanChangeSelectionPagerFragment) :
    OnScrollChangedListener {

    override fun onScrollChanged(offset: Int) {
        // Equal offsets are skipped, so repeated events cause no extra layout passes.
        if (offset != fragment.scrollOffset) {
            // We need to ensure that both scrolling views have the same offset as their collapsible App Bar
            ((fragment.binding?.appBar?.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?)
                ?.setTopAndBottomOffset(offset)
            fragment.binding?.appBar?.requestLayout()
            fragment.binding?.scrollView?.requestLayout()

            // Remember the applied offset so repeated events are skipped
            fragment.scrollOffset = offset
        }
    }
}
