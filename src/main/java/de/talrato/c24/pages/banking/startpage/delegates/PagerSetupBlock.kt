/*
 * Setup block for a notification pager holder. It tells the presenter the pager exists and
 * registers the page change callback. It also lets pages draw outside the padding, attaches the
 * indicator and tunes the pager's inner RecyclerView. Sizing on each bind is left to
 * PagerIndicatorUpdateListener, which is registered last.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DelegateStartPageNotificationsBinding
import android.view.View

internal class PagerSetupBlock(
    private val presenter: PagerListener,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(delegateBuilder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val binding = delegateBuilder.binding as DelegateStartPageNotificationsBinding
        val pager = binding.notificationPager

        presenter.onPagerAttached(pager)

        with(pager) {
            registerOnPageChangeCallback(
                PagerPageChangeListener(
                    binding = binding,
                    pager = this,
                    delegateBuilder = delegateBuilder,
                    presenter = presenter
                )
            )

            // Both are turned off so that neighbouring pages, shown through the end padding from
            // PagerIndicatorHelper, are drawn instead of clipped.
            clipToPadding = false
            clipChildren = false

            // Keeps two pages on each side of the current page created and laid out.
            offscreenPageLimit = 2

            // Attach the page indicator to the pager
            binding.pageIndicator.attachToPager(this)

            (getChildAt(0) as? RecyclerView)?.apply {
                // The safe cast skips this block if the first child is not a RecyclerView.
                // Removing the item animator stops change animations.
                overScrollMode = View.OVER_SCROLL_NEVER
                itemAnimator = null
            }
        }
        delegateBuilder.bind(PagerIndicatorUpdateListener(binding, delegateBuilder))
    }
}
