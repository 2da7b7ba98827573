/*
 * Compound header view that inflates its own layout and exposes two amount labels through
 * properties. Each property reads and writes straight through to the inflated child views, so the
 * class keeps no state of its own. The absolute and relative amounts each have text, a
 * discreet-mode flag and a colour. The info icon is handed out so callers can attach their own
 * behaviour.
 */
package de.talrato.c24.multibanking.pages.account.security

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.multibanking.databinding.ViewAssetsDevelopmentHeaderBinding

internal class AssetsDevelopmentHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout joins this ConstraintLayout during
     * construction, before any property below can be used.
     */
    private val binding = ViewAssetsDevelopmentHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Returned as the plain ImageView, and this class attaches no listener or visibility rule to
     * it.
     */
    val infoIcon: ImageView
        get() = binding.intradayInfoIcon

    var absoluteAmount: CharSequence?
        get() = binding.absoluteAmount.text
        set(value) {
            binding.absoluteAmount.text = value
        }

    var absoluteAmountDiscreetModeEnabled: Boolean
        get() = binding.absoluteAmount.blurModeEnabled
        set(value) {
            binding.absoluteAmount.blurModeEnabled = value
        }

    var absoluteAmountColor: Int
        /**
         * The getter's annotation marks the value as a packed colour int, not a colour resource
         * id.
         */
        @ColorInt
        get() = binding.absoluteAmount.textColor
        set(value) {
            binding.absoluteAmount.textColor = value
        }

    var relativeAmount: CharSequence?
        get() = binding.relativeAmount.text
        set(value) {
            binding.relativeAmount.text = value
        }

    var relativeAmountDiscreetModeEnabled: Boolean
        get() = binding.relativeAmount.blurModeEnabled
        set(value) {
            binding.relativeAmount.blurModeEnabled = value
        }

    var relativeAmountColor: Int
        /**
         * Same colour contract as absoluteAmountColor, applied to the relative label.
         */
        @ColorInt
        get() = binding.relativeAmount.textColor
        set(value) {
            binding.relativeAmount.textColor = value
        }
}
