/*
 * A Material chip that shows one pocket name preset with its icon. The init block fixes the look
 * shared by every chip, and setData applies a preset's icon, text and selection colors.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import de.c24.bankapp.R
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPresetData

class PocketPresetChip(context: Context?) : Chip(context) {

    init {
        // The drawable comes from the app chip style first, so the size, padding and shape
        // settings below override it.
        setChipDrawable(ChipDrawable.createFromAttributes(this.context, null, 0, R.style.AppTheme_MaterialChip))
        textSize = 18f
        // Without the minimum touch target, the chip keeps its drawn size instead of growing.
        setEnsureMinTouchTargetSize(false)
        isCloseIconVisible = false
        chipIconSize = DensityUtils.dpToPixels(20f)
        iconStartPadding = DensityUtils.dpToPixels(6f)
        isChipIconVisible = true
        isClickable = true
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(DensityUtils.dpToPixels(6f))
            .build()
    }

    fun setData(pocketPresetData: PocketPresetData) {
        setChipIconResource(pocketPresetData.iconRes)
        text = context.getString(pocketPresetData.pocketNamePresetRes)

        // Only the selected branch sets background and text color; the unselected branch sets the
        // icon tint and leaves background and text untouched.
        if (pocketPresetData.isSelected) {
            chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.electricBlue)
            )
            setTextColor(ContextCompat.getColor(context, R.color.white))
            chipIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        } else {
            chipIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.fontPrimary))
        }
    }
}
