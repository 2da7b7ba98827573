/*
 * Material chip for one budget preset. The constructor fixes its style, text size, icon size and
 * padding, touch-target behaviour and rounded shape once. setData then sets the icon and label
 * from the preset's type and colours the chip by the selection flag.
 */
package de.talrato.c24.insights.pages.budgets.create.views

import android.content.Context
import android.content.res.ColorStateList

import androidx.core.content.ContextCompat.getColor

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

import de.c24.bankapp.R
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.insights.pages.budgets.create.data.BudgetPresetData

class BudgetPresetChip (context: Context?) : Chip(context) {
    init {
        // The chip drawable is built from the AppTheme_MaterialChip style, not from layout
        // attributes, because the chip is created in code.
        setChipDrawable(ChipDrawable.createFromAttributes(this.context, null, 0, R.style.AppTheme_MaterialChip))
        setTextSize(14f)

        // Without this the chip would be padded out to the minimum touch-target size instead of
        // keeping its drawn size.
        setEnsureMinTouchTargetSize(false)
        isCloseIconVisible = false

        val iconSize = DensityUtils.dpToPixels(20f)
        chipIconSize = iconSize
        iconStartPadding = DensityUtils.dpToPixels(6f)
        isChipIconVisible = true
        isClickable = true
        // All four corners get the same 6dp radius. The rest of the existing shape model is kept.
        val shapeApperanceBuilder =
            shapeAppearanceModel.toBuilder().setAllCornerSizes(DensityUtils.dpToPixels(6f))
        shapeAppearanceModel = shapeApperanceBuilder.build()
    }

    fun setData(data: BudgetPresetData) {
        with(data) {
            this@BudgetPresetChip.setChipIconResource(type.icon)
            text = context.getText(type.label)

            // Selected chips get an electric-blue background with white text and a white icon.
            if (isSelected) {
                chipBackgroundColor =
                    ColorStateList.valueOf(getColor(context, R.color.electricBlue))
                setTextColor(getColor(context, R.color.white))
                chipIconTint = ColorStateList.valueOf(getColor(context, R.color.white))
            } else {
                // Unselected chips only get the fontPrimary icon tint. Their background and text
                // colour are not set in this branch.
                chipIconTint = ColorStateList.valueOf(getColor(context, R.color.fontPrimary))
            }
        }
    }
}
