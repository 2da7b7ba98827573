/*
 * Supplies a preview composable that shows a selection input field with two "Select a color"
 * strings, a subtitle and five color options, and a selection callback that does nothing.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.buttons.selectionInputField

/**
 * The last option passes null for its icon code, so the preview also covers an entry without an
 * icon.
 */
internal val ColorSelectPreview: @Composable () -> Unit = {
    selectionInputField(
        "Select a color",
        "Select a color",
        "This is a subtitle",
        listOf(
            BottomSheetInput("Red", FontAwesomeIcon.GIFT.code),
            BottomSheetInput("Green", FontAwesomeIcon.GIFT.code),
            BottomSheetInput("Blue", FontAwesomeIcon.GIFT.code),
            BottomSheetInput("White", FontAwesomeIcon.GIFT.code),
            BottomSheetInput("Black", null)
        ),
        {}
    )
}
