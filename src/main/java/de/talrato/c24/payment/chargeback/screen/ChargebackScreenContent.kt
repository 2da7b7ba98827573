/*
 * Lists the attached files as cards with a delete action and shows any file error text below them,
 * animating the whole block in and out. Both parts come from ChargebackScreenUiState. A deletion
 * is reported to the caller as the file's list position through onFileClick.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChargebackScreenContent(
    uiState: ChargebackScreenUiState,
    onFileClick: (Int) -> Unit,
) {
    // The block stays visible while there is at least one file or an error. With no files and an
    // empty error string, it animates away.
    AnimatedVisibility(
        visible = uiState.attachedFiles.isNotEmpty() || uiState.attachedFileError.isNotEmpty(),
    ) {
        Column {
            // A file is identified by its position in attachedFiles, not by any id. For example,
            // deleting the second file calls onFileClick(1).
            uiState.attachedFiles.forEachIndexed { index, attachment ->
                Card(
                    onClick = {},
                    modifier = Modifier
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                        .fillMaxWidth()
                ) {
                    ChargebackItemCard(
                        item = attachment,
                        onDelete = onFileClick,
                        index = index
                    )(this)
                }
            }

            // An empty string means there is no error, so the text is left out instead of being
            // drawn blank.
            if (uiState.attachedFileError.isNotEmpty()) {
                Text(
                    text = uiState.attachedFileError,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                        .fillMaxWidth(),
                    color = AppTheme.colors.palette.error,
                    style = AppTheme.typography.caption
                )
            }
        }
    }
}
