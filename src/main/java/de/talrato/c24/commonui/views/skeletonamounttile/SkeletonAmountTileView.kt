/*
 * Inflates a tile row layout into this ConstraintLayout and hands out its icon, name and amount
 * child views as read-only fields for callers to fill.
 */
package de.talrato.c24.commonui.views.skeletonamounttile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.commonui.databinding.DelegateSkeletonTileIconAmountRowBinding
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView

/**
 * A [ConstraintLayout] showing an icon, a name and an amount.
 */
class SkeletonAmountTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val icon: View

    val name: TextView

    val amount: BlurrableTextView

    /**
     * The binding is local and not kept, so after construction the child views are reachable only
     * through these three fields.
     */
    init {
        val binding = DelegateSkeletonTileIconAmountRowBinding.inflate(LayoutInflater.from(context), this)
        icon = binding.icon
        name = binding.name
        amount = binding.amount
    }
}
