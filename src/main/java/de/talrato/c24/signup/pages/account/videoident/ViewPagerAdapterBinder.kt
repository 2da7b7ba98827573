/*
 * Binds a carousel state to the security screen's pager and its page indicator.
 */
package de.talrato.c24.signup.pages.account.videoident

import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.signup.pages.account.videoident.data.VideoIdentCarouselViewPagerState

internal class ViewPagerAdapterBinder(
    private val binding: SecurityScreenBinding
) : (VideoIdentCarouselViewPagerState) -> Unit {
    override fun invoke(state: VideoIdentCarouselViewPagerState) {
        // A new adapter is created from the state's list on every call, replacing any earlier one.
        // The indicator is then attached to the pager again after the adapter is set.
        binding.pager.adapter = VideoIdentPagerAdapter(state.viewPagerList)
        binding.pageIndicator.attachToPager(binding.pager)
    }
}
