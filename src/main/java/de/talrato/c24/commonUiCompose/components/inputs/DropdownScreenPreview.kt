/*
 * Preview that shows a selection bottom sheet with three fixed options and "one" preselected, and
 * whose callbacks ignore both selection and dismissal. It must run inside a ColumnScope because
 * invoke is an extension on it.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.NoOpAction
import de.talrato.c24.commonUiCompose.components.buttons.selectionBottomSheet

object DropdownScreenPreview {

    @Composable
    operator fun ColumnScope.invoke() {
        val optionList = BottomSheetInputList(
            listOf(BottomSheetInput("one"), BottomSheetInput("two"), BottomSheetInput("three"))
        )
        val selectedItem = BottomSheetInput("one")
        selectionBottomSheet(
            title = "title",
            subTitle = "subtitle",
            selectionsList = optionList,
            selectedItem = selectedItem,
            setValue = NoOpStringConsumer,
            onDismiss = NoOpAction,
        )
    }
}
