/*
 * Supplies a ViewPager with one inflated page per OverviewPage constant, in declaration order.
 * Each page's view also serves as its key object, so instantiateItem returns the view it added and
 * destroyItem removes that same object.
 */
package de.talrato.c24.kws.c24kwsoverview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

internal class OverviewPagerAdapter : PagerAdapter() {

    private val pages = OverviewPage.values().asList()

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    @Suppress("DEPRECATION")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Without a context nothing can be inflated, so the legacy overload is used instead
        val context = container.context ?: return instantiateItem(container as View, position)
        val page = try {
            // An out-of-range position or a failed inflate both end in an empty View, so the pager
            // still receives a child to add and show.
            pages.getOrNull(position)?.let { LayoutInflater.from(context).inflate(it.layoutRes, container, false) }
        } catch (e: Exception) {
            null
        } ?: View(context)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as? View)
    }
}
