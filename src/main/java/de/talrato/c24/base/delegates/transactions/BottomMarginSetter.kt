/*
 * Sets the bottom margin of a RecyclerView item from a dp value, converted to pixels with the
 * header view's context. TransactionDataBinder uses it as the fallback when no dimension resource
 * is given.
 */
package de.talrato.c24.base.delegates.transactions

import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.databinding.BankingSectionHeaderBinding
import de.talrato.c24.commonui.util.DensityUtils

class BottomMarginSetter(private val binding: BankingSectionHeaderBinding) : Function2<Int, RecyclerView.LayoutParams, Unit> {
    override fun invoke(margin: Int, params: RecyclerView.LayoutParams) {
        params.bottomMargin = DensityUtils.dpToPixels(binding.root.context, margin)
    }
}
