package de.talrato.c24.insights.views.partnertile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView
import de.talrato.c24.insights.databinding.TopPartnerTileBinding

/**
 * Small tile view with a counterpart name and an amount.
 * In addition, also an image of the counterpart is part of this component
 */
class TopPartnerTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the tile's views directly to this ConstraintLayout during
     * construction.
     */
    private val binding = TopPartnerTileBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Callers fill image, name and amount through these views.
     */
    val counterpartImage: AppCompatImageView = binding.counterpartImage
    val counterPart: TextView = binding.counterPart
    val amount: BlurrableTextView = binding.amount
}
