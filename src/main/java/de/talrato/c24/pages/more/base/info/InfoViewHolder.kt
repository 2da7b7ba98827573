/*
 * Bare holder for an inflated info page. The adapter argument is accepted but not stored.
 */
package de.talrato.c24.pages.more.base.info

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InfoViewHolder(
    adapter: InfoPagerAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView)
