/*
 * Suspend collector for the onboarding state flow. Each emitted list rebuilds the pager adapter
 * from its page entities, may attach the indicator, blocks touches while logged out and
 * re-registers one shared page change listener.
 */
package de.talrato.c24.pages.onboarding

import android.view.View
import de.talrato.c24.base.data.onboarding.OnBoardingCarrouselPageEntity
import de.talrato.c24.commonui.views.carouselviewpager.IndicatorGravity
import de.talrato.c24.databinding.OnboardingCarouselBinding
import de.talrato.c24.pages.onboarding.adapter.OnBoardingCarouselAdapter

class CarouselSetupCoroutine(
    private val fragment: OnBoardingFragment,
    private val binding: OnboardingCarouselBinding
) : suspend (List<*>) -> Unit {
    /**
     * A single instance, so the remove and re-add on every emission never stacks duplicate
     * listeners.
     */
    private val pageChangeListener = OnBoardingPageChangeListener(fragment)

    override suspend fun invoke(onBoardingContent: List<*>) {
        binding.run {
            pager.adapter = OnBoardingCarouselAdapter(onBoardingContent.filterIsInstance<OnBoardingCarrouselPageEntity>())
            // The size counts every element of the list, including ones that filterIsInstance
            // dropped above.
            if (onBoardingContent.size > 1) {
                indicator.attachPager(pager, IndicatorGravity.TOP)
                // Jumps without animation to index 1, and only when more than one element arrived.
                pager.setCurrentItem(1, false)
            }

            // Returning true consumes the touch, so the pager ignores swipes while userLoggedOut
            // is true.
            pager.setOnTouchListener(View.OnTouchListener { _, _ ->
                return@OnTouchListener fragment.viewModel.userLoggedOut
            })

            pager.removeOnPageChangeListener(pageChangeListener)
            pager.addOnPageChangeListener(pageChangeListener)
        }
    }
}
