/*
 * Renders one summary block of the transfer overview. It shows a hint above a title, an optional
 * edit icon on the right, and an optional body line below. When onEdit is given, the whole block
 * becomes clickable through clickableSingle; otherwise it is plain text.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.theme.AppTheme

object TransferOverviewSection {
    @Composable
    fun renderSection(
        hint: String,
        title: String,
        body: String?,
        editIcon: Boolean,
        onEdit: (() -> Unit)?,
        modifier: Modifier = Modifier,
    ) {
        val editModifier = modifier.fillMaxWidth(1f).let {
            if (onEdit != null) {
                // Keying remember on onEdit keeps the same OnClickAction across recompositions
                // until a different callback arrives.
                it.clickableSingle(onClick = remember(onEdit) { OnClickAction(onEdit) })
            } else {
                it
            }
        }
        Column(modifier = editModifier) {
            Row {
                // The text column takes 92% of the available width, so a 400dp row leaves 32dp for
                // the icon.
                Column(Modifier.fillMaxWidth(0.92f)) {
                    Text(
                        text = hint,
                        style = AppTheme.dimensions.hint
                    )
                    Text(
                        text = title,
                        style = AppTheme.dimensions.title,
                    )
                }
                // editIcon only controls the icon; whether tapping works depends solely on onEdit.
                if (editIcon) {
                    Image(
                        painter = painterResource(R.drawable.ic_edit_saving_rule),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        contentDescription = null
                    )
                }
            }
            // A null body adds no Text at all.
            body?.let {
                Text(
                    text = body,
                    style = AppTheme.dimensions.body.copy(color = AppTheme.colors.palette.secondaryText),
                    modifier = Modifier.fillMaxWidth(0.92f)
                )
            }
        }
    }
}
