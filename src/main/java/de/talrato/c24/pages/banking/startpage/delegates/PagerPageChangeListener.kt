/*
 * Page change callback for the notification pager. Scroll state changes are passed on to the
 * presenter. Each selected page adds a ViewLayoutListener for that position to the pager's view
 * tree.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DelegateStartPageNotificationsBinding

internal class PagerPageChangeListener(
    private val binding: DelegateStartPageNotificationsBinding,
    private val pager: ViewPager2,
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val presenter: PagerListener
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) =
        presenter.onPageSelected(state)

    override fun onPageSelected(position: Int) {
        val pagerView = binding.notificationPager
        // A new listener is added on every selection and receives the pager view, the pager and
        // the selected position.
        pagerView.viewTreeObserver.addOnGlobalLayoutListener(
            ViewLayoutListener(pagerView, pager, position, delegateBuilder)
        )
    }
}
