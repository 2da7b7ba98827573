package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

import androidx.compose.runtime.Composable

internal class BranchBottomSheetContent(
    private val branchData: EmploymentBottomSheetData,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Passes the whole branch data, not only its options, as employmentData.
        EmploymentBottomSheet(
            employmentData = branchData,
            onDismiss = onDismiss
        )
    }
}
