/*
 * Renders MobileNumberVerificationText at full width with 16 dp of horizontal padding. Its shorter
 * backEndText holds one literal ${0} token in mid-sentence, and its placeholders list holds one
 * phone number.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val mobileNumberVerificationTextLambda5: @Composable () -> Unit = {
    MobileNumberVerificationText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        backEndText = "Wir haben Ihnen einen Code an ${'$'}{0} per SMS gesendet!",
        placeholders = listOf("+49 151234 5678")
    )
}
