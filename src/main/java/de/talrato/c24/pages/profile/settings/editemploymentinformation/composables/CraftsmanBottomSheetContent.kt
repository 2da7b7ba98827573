package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

import androidx.compose.runtime.Composable

internal class CraftsmanBottomSheetContent(
    private val craftsmanData: CraftsmanBottomSheetData,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Hands the whole craftsman data, not just its options, to SimpleBottomSheet as
        // craftsmanData.
        SimpleBottomSheet(
            craftsmanData = craftsmanData,
            onDismiss = onDismiss
        )
    }
}
