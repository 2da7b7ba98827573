package de.talrato.android.sofortident.core.shared.utils.ext

import android.content.res.Resources
import kotlin.math.roundToInt

// Conversions between dp, sp and px with the system Resources' density rather than a Context's:
// the source form of FloatExtensionsKt.java (its compiled form), which stays out of the build.

/**
 * At density 2.0, 300 px give 150 dp.
 */
fun Float.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density

fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * Rounds to the nearest int: at density 2.625, 1.3 dp are 3.4125 px, which become 3.
 */
fun Float.dpToPxRounded(): Int = dpToPx().roundToInt()

/**
 * scaledDensity includes the user's font scale, so this differs from dpToPx when the font size is
 * changed.
 */
@Suppress("DEPRECATION")
fun Float.spToPx(): Float = this * Resources.getSystem().displayMetrics.scaledDensity

fun Float.spToPxRounded(): Int = spToPx().roundToInt()
