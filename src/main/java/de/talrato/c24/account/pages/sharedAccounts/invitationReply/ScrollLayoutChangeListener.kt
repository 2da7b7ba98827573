package de.talrato.c24.account.pages.sharedAccounts.invitationReply

import android.view.View
import de.talrato.c24.account.databinding.ConfirmationBinding2
import de.talrato.c24.account.databinding.FragmentSharedAccountInvitationReplyBinding

/**
 * Shows the bottom shadow after a layout pass while the scroll view's content still reaches
 * below its end, the same rule [ScrollShadowListener] applies on scrolling.
 */
class ScrollLayoutChangeListener(
    private val binding: Any,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val shadow = when (binding) {
            is FragmentSharedAccountInvitationReplyBinding -> binding.shadow
            is ConfirmationBinding2 -> binding.shadow
            else -> return
        }
        shadow.visibility = if (view.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
    }
}
