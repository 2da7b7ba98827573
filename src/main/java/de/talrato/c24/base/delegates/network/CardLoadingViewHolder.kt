/*
 * Plain holder for the inflated loading card row, with no view references.
 */
package de.talrato.c24.base.delegates.network

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CardLoadingViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)
