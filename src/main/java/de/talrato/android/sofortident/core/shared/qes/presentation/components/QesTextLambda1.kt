/*
 * Renders QesText at full width with 16 dp horizontal padding and passes the message text and the
 * phone number separately.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The ${"$"} expression yields a literal dollar sign, so backEndText keeps the token
 * ${phoneNumber} as plain text instead of expanding it as a Kotlin template.
 */
internal val QesTextLambda1: @Composable () -> Unit = {
    QesText(modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp),
        backEndText = "Geben Sie bitte den SMS Code ein, den wir Ihnen an ${"$"}{phoneNumber} über unseren Diensteanbieter Namirial geschickt haben.",
        phoneNumber = "+49 1500 000 000")
}
