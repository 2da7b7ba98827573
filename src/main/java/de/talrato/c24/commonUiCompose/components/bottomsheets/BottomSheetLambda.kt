/*
 * Shows BottomSheetBodyLazy in a material3 modal bottom sheet. Its sheet state is remembered with
 * the given skipPartiallyExpanded flag. onDismissRequest goes to the sheet itself, while onDismiss
 * is passed on to the secondary button in the body.
 */
package de.talrato.c24.commonUiCompose.components.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun BulletPointsBottomSheet(
    content: BottomSheetBulletPointsData,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color?,
    onActionClick: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    skipPartiallyExpanded: Boolean,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
    ) {
        // The modifier is applied to the body column, not to the sheet, and containerColor goes to
        // the button bar.
        BottomSheetBodyLazy(
            modifier = modifier,
            data = content,
            onAction = onActionClick,
            onDismiss = onDismiss,
            color = containerColor,
        )
    }
}
