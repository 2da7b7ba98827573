/*
 * Renders MobileNumberVerificationText at full width with 16 dp of horizontal padding. Its
 * backEndText holds the literal ${0} token, which ${'$'} keeps Kotlin from interpolating, and its
 * placeholders list holds one spaced phone number.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val mobileNumberVerificationTextLambda1: @Composable () -> Unit = {
    MobileNumberVerificationText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        backEndText = "Ein Sicherheitscode wurde an folgende Mobilfunknummer geschickt: ${'$'}{0}",
        placeholders = listOf("+49 151234 5678")
    )
}
