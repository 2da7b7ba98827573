/*
 * Holds one info warning row view, bound once at construction so ClosureInfoTextDelegate can set
 * infoWarning.
 */
package de.talrato.c24.account.pages.closure.consequences.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.account.databinding.InfoWarningBinding

internal class ClosureInfoTextViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
    val binding = InfoWarningBinding.bind(containerView)
}
