/*
 * On each carousel state, builds a new VideoIdentPagerAdapter from the state's viewPagerList,
 * installs it on the screen's pager, and then attaches the page indicator to that pager. Each new
 * state replaces the previous adapter outright.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import de.talrato.c24.investmentoffering.pages.videoident.data.VideoIdentCarouselViewPagerState
import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.databinding.SecurityScreenBinding

internal class PagerAdapterBinder(private val binding: SecurityScreenBinding) :
    (VideoIdentCarouselViewPagerState) -> Unit {
    override fun invoke(state: VideoIdentCarouselViewPagerState) {
        val adapter = VideoIdentPagerAdapter(state.viewPagerList)
        binding.pager.adapter = adapter
        // This runs after the adapter assignment, so the pager already holds the new adapter when
        // the indicator is attached to it.
        binding.pageIndicator.attachToPager(binding.pager)
    }
}
