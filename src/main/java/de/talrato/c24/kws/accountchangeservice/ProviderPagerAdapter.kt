/*
 * Pager adapter with one page per ProviderPage value, in declaration order. Each page inflates
 * that value's layout. If the position is out of range or inflation throws, an empty View is used
 * instead. The inflated view is added to the container and also serves as the page key, which
 * isViewFromObject checks by identity.
 */
package de.talrato.c24.kws.accountchangeservice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ProviderPagerAdapter : PagerAdapter() {

    private val pages = ProviderPage.values().toList()

    override fun getCount() = pages.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object` as? View

    @Suppress("DEPRECATION")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (container.context == null) {
            // With no context, the call is handed to the deprecated View overload, and its result
            // is forced to be non-null.
            return instantiateItem(container as View, position)!!
        }
        val context = container.context
        val view = try {
            pages.getOrNull(position)?.let { page ->
                LayoutInflater.from(context).inflate(page.layoutRes, container, false)
            }
        } catch (e: Exception) {
            null
        } ?: View(context)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // A key that is not a View is passed on as null.
        container.removeView(view as? View)
    }
}
