/*
 * Shows the help-center contact bottom sheet with the account-and-overdraft category id from
 * zendeskData preselected.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

public suspend fun PocketCustomizationViewModel.NavigateToPocketAccountJob() {
    helpCenterNavigationHelper.showContactBottomSheet(
        categoryId = zendeskData.accountAndOverdraftCategoryId,
    )
}
