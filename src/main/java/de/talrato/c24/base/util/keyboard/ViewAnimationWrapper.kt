/*
 * Holds one view together with its bottom edge and height before and after the keyboard layout
 * change.
 */
package de.talrato.c24.base.util.keyboard

import android.view.View

data class ViewAnimationWrapper(
    val view: View,
    var start: Float = 0f,
    var end: Float = 0f,
    var startHeight: Float = 0f,
    var endHeight: Float = 0f
)
