/*
 * Supplies one inflated page per list item to a ViewPager. The inflated root view itself is the
 * page key that destroyItem and isViewFromObject receive back.
 */
package de.talrato.c24.pages.check24entrypoint.viewpager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import de.talrato.c24.base.databinding.C24EntryPointViewpagerItemBinding
import de.talrato.c24.pages.check24entrypoint.viewpager.Check24EntryPointViewPagerItem

class EntryPointPagerAdapter(private val pages: List<Check24EntryPointViewPagerItem>) :
    PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Without a context fall back to the View-based overload
        val context = container.context
            ?: return instantiateItem(container as View, position)

        val binding = C24EntryPointViewpagerItemBinding.inflate(
            LayoutInflater.from(context),
            container
        )
        // Positions beyond the list give a null item, so both setters receive -1.
        val entryPointInfo = pages.getOrNull(position)
        binding.image.run { setImageResource(entryPointInfo?.imageReference ?: -1) }
        binding.title.run { setHtmlText(entryPointInfo?.textReference ?: -1) }

        // PagerAdapter requires instantiateItem to add the page to the container itself.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as? View)
    }

    /**
     * Uses identity comparison, because instantiateItem returns the root view as the key object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean =
        view === `object` as? View

    override fun getCount(): Int = pages.size
}
