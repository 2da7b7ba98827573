/*
 * Suspending observer that turns the next button's loading state on or off for each emitted flag.
 */
package de.talrato.c24.friendreferral.contactlist

import de.talrato.c24.friendreferral.databinding.FriendReferralContactListBinding

internal class LoadingStateObserver(private val binding: FriendReferralContactListBinding) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(isLoading: Boolean) {
        binding.nextButton.setLoading(isLoading)
    }
}
