/*
 * Wraps one inflated header row and exposes its ItemHeaderBinding so HeaderDelegate can set the
 * title.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.payment.databinding.ItemHeaderBinding

class HeaderViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    val binding = ItemHeaderBinding.bind(containerView)
}
