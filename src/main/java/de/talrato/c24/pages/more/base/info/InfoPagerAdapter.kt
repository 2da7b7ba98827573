/*
 * Feeds the pager one static page per layout resource id. Pages are only inflated and need no
 * binding, which is why onBindViewHolder is empty.
 */
package de.talrato.c24.pages.more.base.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InfoPagerAdapter(
    private val host: BaseInfoFragment<*>,
    private val layouts: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return layouts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(host.context)
        val view = inflater.inflate(layouts[viewType], parent, false)
        return InfoViewHolder(this, view)
    }

    /**
     * Using the position as the view type makes onCreateViewHolder inflate layouts[position]. For
     * example, position 2 inflates the third layout, so a holder is never reused for another
     * page's layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
