/*
 * Composable for a full-width section header: a title that fills the row, plus an optional edit
 * icon at its end. The icon's tint and clickability both follow editEnabled. A tap forwards to the
 * optional onEditClick callback.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

@Composable
fun EditableTitledSection(
    title: String,
    modifier: Modifier = Modifier,
    onEditClick: (() -> Unit)? =null,
    showEdit:Boolean = true,
    editEnabled : Boolean = true
){
    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // weight(1f) gives the title all the width the icon leaves free, so a long title wraps
        // instead of pushing the icon out of the row.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f, fill = true)
                .fillMaxWidth()
                .padding(AppTheme.getDimensions().spacing),
            style = AppTheme.getTypography().title
        )

        // With showEdit false the icon is left out entirely, and the title stands alone in the
        // row.
        if (showEdit){
            val tint = if (editEnabled){
                AppTheme.getColors().primary
            }else{
                AppTheme.getColors().disabled
            }
            FontAwesomeIcon(
                iconCode = FontAwesomeIcon.EDIT.code,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = false),
                        enabled = editEnabled,
                        onClick = { onEditClick?.invoke() }
                    )
                    .padding(AppTheme.getDimensions().spacing),
                color = tint
            )
        }
    }
}
