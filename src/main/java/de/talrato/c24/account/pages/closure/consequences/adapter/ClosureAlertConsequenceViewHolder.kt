/*
 * Holds one alert consequence row view, bound once at construction so the delegate reaches its
 * views through binding.
 */
package de.talrato.c24.account.pages.closure.consequences.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.account.databinding.ConsequenceBinding

internal class ClosureAlertConsequenceViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
    val binding = ConsequenceBinding.bind(containerView)
}
