/*
 * Sizes the notification pager and its page indicator to the number of pages. It uses one shared
 * instance and keeps no state, so every holder can call it. configurePager sets the indicator's
 * visibility and dot count and schedules a delayed view action. It then picks an end padding and a
 * page margin so that neighbouring pages show when there is more than one page.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.graphics.Point
import android.view.Display
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat.getSystemService
import androidx.viewpager2.widget.MarginPageTransformer
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.pininputview.ViewActionRunnable
import de.talrato.c24.databinding.DelegateStartPageNotificationsBinding

internal class PagerIndicatorHelper private constructor() {

    companion object {

        val instance = PagerIndicatorHelper()
    }

    fun configurePager(
        binding: DelegateStartPageNotificationsBinding,
        item: PageItem,
    ) {
        // Falls back to item.position when the pager has no adapter yet.
        val itemCount = binding.notificationPager.adapter?.itemCount ?: item.position
        val pageIndicator = binding.pageIndicator
        pageIndicator.visibility = if (itemCount <= 1) View.GONE else View.VISIBLE
        binding.notificationPager.apply {
            if (itemCount >= 1) {
                pageIndicator.setDotCount(itemCount)
                // Posted to the pager's message queue to run 100 ms later.
                postDelayed(ViewActionRunnable(binding, 4), 100)
                pageIndicator.attachToPager(this)
            }
            // With more than one page, leave some end padding so the next page peeks in
            val offset = if (itemCount == 1) {
                0
            } else {
                context?.let {
                    val openDisplay: Display? = getSystemService(
                        it,
                        WindowManager::class.java
                    )?.defaultDisplay
                    openDisplay?.let { display ->
                        val size = Point()
                        display.getSize(size)
                        (size.x * 0.025).toInt()
                    }
                }
            }
            val pageTransformerMargin = if (itemCount != 1) {
                resources.getDimensionPixelSize(R.dimen.d1)
            } else {
                0
            }

            // If there is no context or no display, offset is null and the padding falls back to
            // zero.
            setPadding(0, 0, offset ?: 0, 0)
            setPageTransformer(MarginPageTransformer(pageTransformerMargin))
            requestLayout()
        }
    }
}
