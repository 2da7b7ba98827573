/*
 * Draws the category icon from a FontAwesome code: a TextDrawable renders the code as a
 * light-style glyph in the dark-blue pocket colour and becomes the image of the icon view.
 */
package de.talrato.c24.insights.pages.budgets.create

import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.insights.databinding.BudgetCreateBinding

class CategoryIconCollector(
    private val fragment: BudgetCreateFragment,
    private val binding: BudgetCreateBinding,
) {
    suspend fun collect(text: String?) {
        // Falls back to the utensils icon when no icon code is set
        val icon = text ?: FontAwesomeIcon.UTENSILS.code
        TextDrawable(binding.icon.context).apply {
            // Size, colour and style are fixed here, so only the glyph code changes with the
            // input.
            setFontAwesomeIcon(
                40f,
                ContextCompat.getColor(binding.icon.context, R.color.pocket_color_dark_blue),
                FontAwesomeStyle.LIGHT,
                icon,
            )
            binding.icon.setImageDrawable(this)
        }
        // Tints a different view, itemIcon, with the same colour, using the icon view's context.
        binding.itemIcon.setImageTintList(
            ContextCompat.getColorStateList(
                binding.icon.context,
                R.color.pocket_color_dark_blue,
            ),
        )
    }
}
