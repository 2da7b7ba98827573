/*
 * A plain view holder for the empty-category row that exposes only its item view.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyCategoryViewHolder(
  containerView: View
) : RecyclerView.ViewHolder(containerView)
