/*
 * Builds a compact tile by inflating a generated binding straight into this ConstraintLayout and
 * exposing its child views as read-only properties, so callers fill in the icon, badge, name,
 * amount and chip themselves.
 */
package de.talrato.c24.insights.views.amounttile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.base.databinding.DelegateTileIconAmountRowBinding
import de.talrato.c24.base.views.NotificationBadgeView
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView
import de.talrato.c24.commonui.views.chip.AssistiveChipView
import de.talrato.c24.commonui.views.fontawesome.FontAwesome

/**
 * Small tile view consisting of a fontawesome icon with a notification badge, a name,
 * an amount and a label chip.
 */
class AmountRowTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's children directly to this view instead of nesting
     * them under a separate root.
     */
    private val binding = DelegateTileIconAmountRowBinding.inflate(LayoutInflater.from(context), this)

    val icon: FontAwesome = binding.icon
    val name: TextView = binding.name
    val amount: BlurrableTextView = binding.amount
    val label: AssistiveChipView = binding.label
    val badge: NotificationBadgeView = binding.iconBadge
}
