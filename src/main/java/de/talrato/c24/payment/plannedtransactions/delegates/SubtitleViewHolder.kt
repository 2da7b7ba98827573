/*
 * Wraps one inflated subtitle row and exposes its SubTitleBinding so SubtitleDelegate can set the
 * text and the spacer visibility.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.payment.databinding.SubTitleBinding

class SubtitleViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    val binding = SubTitleBinding.bind(containerView)
}
