/*
 * Scroll listener used by three screens, where mode decides how target is cast and what changes.
 * Modes 0 and 1 treat target as a binding whose shadow stays visible only while the view can still
 * scroll down, since canScrollVertically(1) checks the downward direction. Any other mode treats
 * target as an AnalysisDashboardFragment and updates its pendingRefresh flag.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply

import android.view.View
import de.talrato.c24.account.databinding.ConfirmationBinding2
import de.talrato.c24.account.databinding.FragmentSharedAccountInvitationReplyBinding
import de.talrato.c24.insights.pages.analysisDashboard.AnalysisDashboardFragment

class ScrollShadowListener(
    private val target: Any,
    private val mode: Int, // 0=shared, 1=confirmation, 2=analysis
) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (mode) {
            0 -> {
                val b = target as FragmentSharedAccountInvitationReplyBinding
                b.shadow.visibility = if (view.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
            }
            1 -> {
                val b = target as ConfirmationBinding2
                b.shadow.visibility = if (view.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
            }
            else -> {
                val fragment = target as AnalysisDashboardFragment
                // Uses the previous offset, not the new one, so a scroll from 40 down to 0 still
                // sets true.
                fragment.pendingRefresh = oldScrollY != 0
            }
        }
    }
}
