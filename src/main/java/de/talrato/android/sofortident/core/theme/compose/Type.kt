package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Typography specs of the Design concept: the source form of TypeKt.java (its compiled form), which stays out of
// the build. The styles left out keep the Material defaults.

val sofortIdentTypography = Typography(
    displaySmall = TextStyle(
        color = SofortIdentDarkGrey,
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp,
    ),
    headlineMedium = TextStyle(
        color = SofortIdentDarkGrey,
        fontSize = 24.sp,
        fontWeight = FontWeight(400),
        lineHeight = 28.sp,
    ),
    titleLarge = TextStyle(
        color = SofortIdentDarkGrey,
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        lineHeight = 24.sp,
    ),
    titleMedium = TextStyle(
        color = SofortIdentDarkGrey,
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        lineHeight = 20.sp,
    ),
    // bodyLarge takes the default color, not SofortIdentDarkGrey.
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        lineHeight = 24.sp,
    ),
    bodyMedium = TextStyle(
        color = SofortIdentDarkGrey,
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        lineHeight = 24.sp,
    ),
    bodySmall = TextStyle(
        color = SofortIdentDarkGrey,
        fontSize = 12.sp,
        fontWeight = FontWeight(400),
        lineHeight = 22.sp,
    ),
)

val sofortIdentTextStyle = TextStyle(lineHeight = 20.sp)

val EidQesDocumentStyle = TextStyle(
    color = SofortIdentScorpionGrey,
    fontSize = 16.sp,
    fontWeight = FontWeight(400),
)
