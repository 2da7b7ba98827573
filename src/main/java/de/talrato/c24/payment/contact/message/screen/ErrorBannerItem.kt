/*
 * Renders a lazy-list item that shows the default error content with 16 dp padding around it.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.commonUiCompose.components.error.ErrorContent
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

internal object ErrorBannerItem {
    @Composable
    operator fun invoke(item: LazyItemScope, viewModel: ContactMessageActions) {
        ErrorContent(
            ErrorStateDefault,
            { viewModel.onSubmitButtonClicked() },
            Modifier.padding(16.dp)
        )
    }
}
