package de.talrato.c24.insights.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom implementation of [RecyclerView.ViewHolder]. Required since [RecyclerView.ViewHolder]
 * is an abstract class that can only be accessed via Subclasses
 */
internal class ContainerViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)
