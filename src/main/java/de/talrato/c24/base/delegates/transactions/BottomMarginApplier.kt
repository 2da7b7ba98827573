/*
 * Builds a setter bound to one header binding that converts a bottom margin from dp to pixels with
 * the root card's context and writes it into RecyclerView layout params.
 */
package de.talrato.c24.base.delegates.transactions

import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.databinding.BankingSectionNewHeaderBinding
import de.talrato.c24.commonui.util.DensityUtils

val BottomMarginApplier: (BankingSectionNewHeaderBinding) -> (Int, RecyclerView.LayoutParams) -> Unit =
    { binding ->
        { bottomMarginDp, layoutParams ->
            layoutParams.bottomMargin =
                DensityUtils.dpToPixels(binding.rootCard.context, bottomMarginDp)
        }
    }
