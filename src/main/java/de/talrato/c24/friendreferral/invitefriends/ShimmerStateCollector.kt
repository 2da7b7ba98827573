/*
 * Switches the invite screen between shimmer placeholders and real content from a single loading
 * flag. On true it puts the shimmer drawable behind the stats, the title and the three bullet
 * texts, starts all five shimmer containers, hides the benefit figures and disables the conditions
 * controls. On false it reverses each of these steps.
 */
package de.talrato.c24.friendreferral.invitefriends

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import de.c24.bankapp.R
import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

class ShimmerStateCollector(
    private val fragment: FriendReferralInviteFriendsFragment,
    private val binding: FriendReferralInviteFriendsBinding,
) {

    suspend operator fun invoke(isLoading: Boolean) {
        // The drawable is fetched once per call and shared by all five views. Null removes their
        // backgrounds.
        val shimmerBackgroundDrawable = if (isLoading) {
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.background_shimmer
            )
        } else {
            null
        }
        binding.statsContainer.background = shimmerBackgroundDrawable
        binding.titleText.background = shimmerBackgroundDrawable
        binding.bulletOneView.stepTextView.background = shimmerBackgroundDrawable
        binding.bulletTwoView.stepTextView.background = shimmerBackgroundDrawable
        binding.bulletThreeView.stepTextView.background = shimmerBackgroundDrawable
        val containerBulletOne = binding.bulletOneLoadingContainer
        val containerBulletTwo = binding.bulletTwoLoadingContainer
        val containerBulletThree = binding.bulletThreeLoadingContainer
        val containerTitle = binding.titleLoadingContainer
        val containerStats = binding.statsLoadingContainer
        if (isLoading) {
            containerStats.startShimmer()
            containerTitle.startShimmer()
            containerBulletThree.startShimmer()
            containerBulletTwo.startShimmer()
            containerBulletOne.startShimmer()
        } else {
            containerStats.stopShimmer()
            containerTitle.stopShimmer()
            containerBulletThree.stopShimmer()
            containerBulletTwo.stopShimmer()
            containerBulletOne.stopShimmer()
        }

        // isInvisible uses INVISIBLE, not GONE, so the figures keep their space and the layout
        // does not shift when they reappear.
        binding.friendReferralInviteFriendsStatsTotalBenefit.isInvisible = isLoading
        binding.friendReferralInviteFriendsStatsTotalBenefitLabel.isInvisible = isLoading

        val acceptConditionsView = binding.acceptConditionsView

        // Keeps the user from toggling acceptance while placeholders are showing.
        acceptConditionsView.checkBox.isEnabled = !isLoading
        acceptConditionsView.htmlTextView.isEnabled = !isLoading
    }
}
