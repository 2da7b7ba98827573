package de.talrato.c24.payment.contact.message.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R

/**
 * Lambda implementation for request money text section
 */
private object RequestMoneyText : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(R.string.contact_request_money_text)
        )
    }
}
