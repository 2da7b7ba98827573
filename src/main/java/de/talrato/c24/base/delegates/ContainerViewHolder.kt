package de.talrato.c24.base.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View Holder which is used to render section delegates
 */
class ContainerViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)
