/*
 * Builds a setter bound to one date header binding that converts a start margin from dp to pixels
 * with the root card's context and writes it into ConstraintLayout params.
 */
package de.talrato.c24.base.delegates.transactions

import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.base.databinding.TransactionDateBinding
import de.talrato.c24.commonui.util.DensityUtils

val MarginStartApplier: (TransactionDateBinding) -> (Int, ConstraintLayout.LayoutParams) -> Unit =
    { binding ->
        { marginStartDp, layoutParams ->
            layoutParams.marginStart =
                DensityUtils.dpToPixels(binding.rootCard.context, marginStartDp)
        }
    }
