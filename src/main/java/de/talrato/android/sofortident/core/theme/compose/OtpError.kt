/*
 * Pairs an OTP error message with the colour used to show it.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.ui.graphics.Color

data class OtpError(
    val message: String,
    val color: Color,
)
