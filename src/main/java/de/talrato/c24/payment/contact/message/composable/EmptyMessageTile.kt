/*
 * Shows the empty-chat placeholder: a conversation illustration centred over centred body text
 * with the contact's name. The name is inserted into a formatted string resource. The function
 * extends ColumnScope, so it can only be called inside a Column, yet it builds its own full-width
 * Column with 16dp padding.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.c24.bankapp.R

@Composable
fun ColumnScope.EmptyMessageTile(contactName: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_contact_conversation),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp)
        )

        // contactName fills the format argument of the string resource; the 40dp top padding sets
        // the gap below the image.
        Text(
            text = stringResource(R.string.contact_message_empty_state, contactName),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 40.dp),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
    }
}
