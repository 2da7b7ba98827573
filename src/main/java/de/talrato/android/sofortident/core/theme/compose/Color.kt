/*
 * Shared palette of Compose colors held as top-level values; Footer, for one, takes its divider,
 * secondary button text and imprint link colors from it.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.ui.graphics.Color

// Colors of the Design concept: the source form of ColorKt.java (its compiled form), which stays out of the build.

val SofortIdentRed = Color(0xFFC82D2D)
/**
 * Each value is ARGB hex: the first two digits are alpha, and FF is fully opaque.
 */
val SofortIdentRedBackground = Color(0xFFF7E0E0)
val SofortIdentBlue = Color(0xFF0271C2)
val SofortIdentDarkBlue = Color(0xFF063773)
val SofortIdentMiddleGrey = Color(0xFF666666)
val SofortIdentGreen = Color(0xFF7AB51D)
val SofortIdentFernGreen = Color(0xFFBDDA8E)
val SofortIdentDustyGray = Color(0xFF999999)
val SofortIdentSkyBlue = Color(0xFF81B8E1)
val SofortIdentLightGrey = Color(0xFFDCDCDC)
val SofortIdentGrey = Color(0xFF979797)
val SofortIdentScorpionGrey = Color(0xFF575757)
val SofortIdentDarkGrey = Color(0xFF333333)
val sofortIdentLoadingBackground = Color(0xFFE6FFFFFF)
/**
 * The same grey as SofortIdentLightGrey at alpha 0x99, so whatever lies behind it shows through.
 */
val SofortIdentLightGreyTransparent = Color(0x99DCDCDC)
val SofortIdentCornflowerBlue = Color(0xFF005EA8)
val SofortIdentCharcoalAsh = Color(0x5C3C3C43)
val SofortIdentLightSteelBlue = Color(0xFFDCDCDC)
val SofortIdentFoam = Color(0xFFECF7FD)
val SofortIdentGunmetalGray = Color(0xFFF4F4F4)
val SofortIdentGray97 = Color(0xFFF7F7F7)
val SofortIdentSilverGray = Color(0xFFB4B4B4)
/**
 * Black at alpha 0x80, which is about half opaque.
 */
val SofortIdentTransBlack = Color(0x80000000)
val SofortIdentSelectionColor = Color(0x723F51B5)
