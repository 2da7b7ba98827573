/*
 * Pairs OTP input text with a cursor index; INITIAL is empty text with the cursor at 0.
 */
package de.talrato.android.sofortident.core.theme.compose

data class OtpText(
    val value: String,
    val cursorIndex: Int,
) {
    companion object {
        val INITIAL = OtpText(
            value = "",
            cursorIndex = 0
        )
    }
}
