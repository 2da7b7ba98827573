/*
 * Draws a budget badge as a circular progress view overlaid with either a Font Awesome icon or a
 * short text. A single update call decides everything: the filled flag picks between a solid
 * tinted circle and a progress ring, and the presence of text picks which of the two overlays is
 * visible. Views are inflated once at construction, and each update overwrites the tints,
 * drawables and visibility it touches.
 */
package de.talrato.c24.insights.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.insights.databinding.BudgetIconBinding
import kotlin.jvm.JvmOverloads

@SuppressLint("CustomViewStyleable")
class BudgetIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly under this layout.
     */
    private val binding = BudgetIconBinding.inflate(LayoutInflater.from(context), this)

    fun update(
        icon: String = FontAwesomeIcon.UTENSILS.code,
        text: String? = null,
        progress: Int = 0,
        @ColorRes colorRes: Int = R.color.primary,
        filled: Boolean = false,
    ) {
        // Icons are always drawn in the light style; no argument changes it.
        val style = FontAwesomeStyle.LIGHT
        // In filled mode the icon takes the background colour so it contrasts with the circle
        // tinted in colorRes; otherwise icon, ring and progress all share colorRes.
        val colorInt = ContextCompat.getColor(context, if (filled) R.color.background else colorRes)

        // For filled style
        with(binding.budgetIconProgress) {
            // This branch sets neither the progress nor the progressTintList, so both keep
            // whatever an earlier non-filled update gave them.
            if (filled) {
                background = ContextCompat.getDrawable(context, R.drawable.ic_oval_full)
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
            } else {
                // For default style
                backgroundTintList = ColorStateList.valueOf(colorInt)
                progressTintList = ColorStateList.valueOf(colorInt)
                background = ContextCompat.getDrawable(context, R.drawable.pocket_icon_background_shape)
                setProgress(progress)
            }
        }

        with(binding) {
            // Text takes precedence over the icon: any non-null text hides the icon, and the icon
            // argument is then ignored.
            if (text == null) {
                budgetText.isGone = true
                budgetIcon.isVisible = true
                budgetIcon.setImageDrawable(
                    TextDrawable(budgetIcon.context).apply {
                        setFontAwesomeIcon(
                            icon = icon,
                            color = colorInt,
                            fontAwesomeStyle = style,
                        )
                    },
                )
            } else {
                budgetText.isVisible = true
                budgetIcon.isGone = true
                budgetText.text = text
            }
        }
    }
}
