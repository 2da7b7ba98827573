/*
 * Keeps a TypeOfWorkBottomSheetData and a dismiss callback from construction, so each later invoke
 * call renders TypeOfWorkBottomSheet from those same values.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

import androidx.compose.runtime.Composable

internal class TaxTypeContent(
    private val taxData: TypeOfWorkBottomSheetData,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Gives TypeOfWorkBottomSheet the full tax data as typeOfWorkData.
        TypeOfWorkBottomSheet(
            typeOfWorkData = taxData,
            onDismiss = onDismiss
        )
    }
}
