/*
 * Suspending observer that shows the search card when the flag is true and otherwise sets it to
 * GONE, so it takes no layout space.
 */
package de.talrato.c24.friendreferral.contactlist

import android.view.View
import de.talrato.c24.friendreferral.databinding.FriendReferralContactListBinding

internal class SearchVisibilityObserver(private val binding: FriendReferralContactListBinding) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(isVisible: Boolean) {
        binding.searchCard.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
