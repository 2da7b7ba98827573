/*
 * Pads a looping carousel's item list with one duplicate page at each end and maps pager positions
 * back to item indices for createView. notifyDataSetChanged rebuilds every page, then calls each
 * registered CarouselCallback, such as the page indicator.
 */
package de.talrato.c24.commonui.views.carouselviewpager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import de.talrato.c24.commonui.views.carouselviewpager.interfaces.CarouselAdapter
import de.talrato.c24.commonui.views.carouselviewpager.interfaces.CarouselCallback

abstract class CarouselPagerAdapter : PagerAdapter(), CarouselAdapter {

    /**
     * Callbacks are kept without duplicates, so adding the same one twice notifies it only once.
     */
    private val listeners = ArrayList<CarouselCallback>()

    var items: List<Any?>? = null

    override val itemCount: Int
        get() = items?.size ?: 0

    override fun addCallback(callback: CarouselCallback?) {
        if (callback != null) {
            if (!listeners.contains(callback)) {
                listeners.add(callback)
            }
        }
    }

    override fun removeCallback(callback: CarouselCallback?) {
        if (callback != null) {
            listeners.remove(callback)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as? View)
    }

    abstract fun createView(container: ViewGroup, position: Int, context: Context): View

    /**
     * +1 added at both ends of count because of dummy items there
     */
    override fun getCount(): Int = if (itemCount > 1) {
        1 + itemCount + 1
    } else {
        itemCount
    }

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun getItemPosition(obj: Any): Int {
        // Returning POSITION_NONE for every page makes each data change recreate all pages.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return container.context?.let { context: Context ->
            val pos = when {
                items == null -> -1
                position == 0 -> -1 + (items?.size ?: 1)
                position == count - 1 -> 0
                else -> -1 + position
            }

            val view = createView(container, pos, context)
            container.addView(view)
            view
        } ?: instantiateItem(container as View, position)
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        listeners.forEach { it.onChanged() }
    }

    companion object
}
