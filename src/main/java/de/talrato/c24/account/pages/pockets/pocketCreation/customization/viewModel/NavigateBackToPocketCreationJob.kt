/*
 * Returns to pocket creation, passing the selected pocket type, or null when no pocket data is
 * loaded.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

public suspend fun PocketCustomizationViewModel.NavigateBackToPocketCreationJob() {
    val pocketCustomizationData = this.pocketData.value

    navigationDelegate.navigateBackToPocketCreation(pocketCustomizationData?.selectedPocketType)
}
