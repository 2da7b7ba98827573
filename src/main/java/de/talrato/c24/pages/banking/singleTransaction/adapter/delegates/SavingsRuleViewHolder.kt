/*
 * Holds the chip value card binding, created once per view, which SavingsRuleDelegate fills on
 * each bind.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.databinding.ChipValueCardBinding

class SavingsRuleViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    internal val binding = ChipValueCardBinding.bind(containerView)

}
