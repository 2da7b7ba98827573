/*
 * Renders MobileNumberVerificationText at full width with 16 dp of horizontal padding. Its
 * backEndText contains two literal ${0} tokens and its placeholders list holds two phone numbers.
 * The ${'$'} escape keeps Kotlin from expanding either token.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val mobileNumberVerificationTextLambda3: @Composable () -> Unit = {
    MobileNumberVerificationText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        backEndText = "Ein Sicherheitscode ${'$'}{0} wurde an  Mobilfunknummer geschickt: ${'$'}{0}",
        placeholders = listOf("+49 151234 5678", "+49 112233 445566")
    )
}
