/*
 * Holds one page row and finds its image by the adapter's shared view id.
 */
package de.talrato.c24.base.pdf

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

internal class PdfPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(PdfPageAdapter.viewId)
}
