/*
 * Passes any BottomSheetData, such as CraftsmanBottomSheetData, to BottomSheet as its
 * bottomSheetType, together with the dismiss callback.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

import androidx.compose.runtime.Composable

internal class OptionsBottomSheetContent(
    private val options: BottomSheetData,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        BottomSheet(
            bottomSheetType = options,
            onDismiss = onDismiss
        )
    }
}
