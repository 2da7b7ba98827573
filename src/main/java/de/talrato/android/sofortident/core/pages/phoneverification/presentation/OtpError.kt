/*
 * Holds an OTP error message with the colour used to show it.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.presentation

import androidx.compose.ui.graphics.Color

data class OtpError(val message: String, val color: Color)
