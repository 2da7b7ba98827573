/*
 * Plain holder for the static empty overview row, with no clicks or references.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OverviewEmptyViewHolder(
    containerView: View,
) : RecyclerView.ViewHolder(containerView)
