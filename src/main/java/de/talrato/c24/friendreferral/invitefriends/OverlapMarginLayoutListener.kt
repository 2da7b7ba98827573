/*
 * Sets the content container's bottom margin to the app bar's total scroll range minus a fixed
 * dimension, once the app bar has a measured size.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import androidx.core.view.updateLayoutParams
import de.c24.bankapp.R
import de.talrato.c24.friendreferral.databinding.FragmentFriendReferralInviteFriendsBinding

class OverlapMarginLayoutListener(
    private val appBarLayout: View,
    private val binding: FragmentFriendReferralInviteFriendsBinding,
    private val fragment: FriendReferralInviteFriendsFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (appBarLayout.measuredWidth > 0 && appBarLayout.measuredHeight > 0) {
            // The listener removes itself at the first non-zero measurement, so the margin is set
            // only once. For example, a scroll range of 300 px and an overlap dimension of 60 px
            // give a bottomMargin of 240. A dimension larger than the range gives a negative
            // margin.
            appBarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

            binding.container.updateLayoutParams<MarginLayoutParams> {
                val toolbarHeight = binding.appBar.totalScrollRange
                val imageHalfHeight = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.friend_referral_invite_friends_overlap_height)
                bottomMargin = toolbarHeight - imageHalfHeight
            }
        }
    }
}
