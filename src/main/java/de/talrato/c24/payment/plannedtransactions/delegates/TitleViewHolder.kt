/*
 * Wraps one inflated title card and exposes its TitleCardBinding so TitleDelegate can set the text
 * and corners.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.payment.databinding.TitleCardBinding

class TitleViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    val binding = TitleCardBinding.bind(containerView)
}
