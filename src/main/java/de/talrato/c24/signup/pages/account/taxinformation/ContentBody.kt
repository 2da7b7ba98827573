/*
 * Wraps the banner content in a fully expanded modal sheet without a drag handle; dismissing the
 * sheet calls clearError on the fragment's view model.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet

@Composable
fun ContentBody(fragment: TaxInformationFragment) {
    ModalBottomSheet(
        showDragHandle = false,
        skipPartiallyExpanded = true,
        onDismissRequest = { fragment.viewModel.clearError() },
        content = { BannerContent(fragment) }
    )
}
