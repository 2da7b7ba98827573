/*
 * Reshapes a MaterialCardView's corners by rebuilding its shapeAppearanceModel with a 15dp radius.
 * The Gravity-based functions accept only the exact combinations TOP|LEFT, TOP|RIGHT, BOTTOM|LEFT
 * and BOTTOM|RIGHT. Any other value, including START or END based flags, leaves the shape as it
 * was. Each call starts from the current model, so whatever a call does not set is kept.
 */
package de.talrato.c24.commonui.extensions

import android.view.Gravity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import de.talrato.c24.commonui.util.DensityUtils

/**
 * Sets only the given corner's size to the radius and leaves that corner's family and the other
 * three corners untouched. For example, a card already rounded at the bottom that is then called
 * with TOP|LEFT ends up rounded at top-left and at both bottom corners.
 */
fun MaterialCardView.setSingleCornerRadius(corner: Int) {
    val radius = DensityUtils.dpToPixels(15f)

    shapeAppearanceModel = when (corner) {
        Gravity.TOP or Gravity.LEFT -> shapeAppearanceModel.toBuilder()
            .setTopLeftCornerSize(radius)
            .build()

        Gravity.TOP or Gravity.RIGHT -> shapeAppearanceModel.toBuilder()
            .setTopRightCornerSize(radius)
            .build()

        Gravity.BOTTOM or Gravity.LEFT -> shapeAppearanceModel.toBuilder()
            .setBottomLeftCornerSize(radius)
            .build()

        Gravity.BOTTOM or Gravity.RIGHT -> shapeAppearanceModel.toBuilder()
            .setBottomRightCornerSize(radius)
            .build()

        else -> shapeAppearanceModel

    }
}

/** [setCornerType] in the plain-function form that Kotlin callers use. */
@JvmName("setCornerTypeOf")
fun setCornerType(cardView: MaterialCardView, cornerType: CornerType) = cardView.setCornerType(cornerType)

/**
 * Each case first rounds all four corners, then zeroes the pair that should stay square. None
 * rounds all corners with size 0, which gives square corners. The when needs no else because it
 * covers every CornerType.
 */
fun MaterialCardView.setCornerType(cornerType: CornerType) {
    val radius = DensityUtils.dpToPixels(15f)

    shapeAppearanceModel = when (cornerType) {
        CornerType.Top -> shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, radius)
            .setBottomRightCornerSize(0f)
            .setBottomLeftCornerSize(0f).build()

        CornerType.Bottom -> shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, radius)
            .setTopRightCornerSize(0f)
            .setTopLeftCornerSize(0f).build()

        CornerType.TopBottom -> shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, radius).build()

        CornerType.None -> shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, 0.toFloat())
            .build()
    }
}

/**
 * The inverse of setSingleCornerRadius: all corners become rounded and only the named one is
 * squared. For example, BOTTOM|RIGHT leaves top-left, top-right and bottom-left rounded.
 */
fun MaterialCardView.setCornerRadiusExceptCorner(corner: Int) {
    val radius = DensityUtils.dpToPixels(15f)

    shapeAppearanceModel = when (corner) {
        Gravity.TOP or Gravity.LEFT -> shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, radius)
            .setTopLeftCornerSize(0f).build()

        Gravity.TOP or Gravity.RIGHT -> shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, radius)
            .setTopRightCornerSize(0f).build()

        Gravity.BOTTOM or Gravity.LEFT -> shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, radius)
            .setBottomLeftCornerSize(0f).build()

        Gravity.BOTTOM or Gravity.RIGHT -> shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, radius)
            .setBottomRightCornerSize(0f).build()

        else -> shapeAppearanceModel
    }
}
