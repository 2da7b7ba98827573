package de.talrato.c24.payment.search.bottomSheet

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import de.talrato.c24.commonui.views.expandIcon.ExpandIconView

/** Shows [resId] as the arrow of this expand icon. */
internal fun ExpandIconView.setIconResource(@DrawableRes resId: Int) {
    binding.itemArrow.setImageResource(resId)
}

/** Tints the arrow of this expand icon with [color], as a text colour would tint a label. */
internal fun ExpandIconView.setTextColor(@ColorInt color: Int) {
    iconTint = ColorStateList.valueOf(color)
}
