/*
 * Holds one consequence row view, bound once to the base module's ConsequenceItemBinding for
 * ConsequenceDelegate.
 */
package de.talrato.c24.account.pages.closure.consequences.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.databinding.ConsequenceItemBinding

class ConsequenceViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
    val binding = ConsequenceItemBinding.bind(containerView)
}
