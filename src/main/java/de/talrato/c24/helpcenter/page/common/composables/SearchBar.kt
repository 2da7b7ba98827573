/*
 * Builds the help center search header as a column with large spacing above it. The column holds
 * an optional error screen, then an optional search field, then a loading wave that animates in
 * and out. The arguments alone decide which parts appear. User input goes back through the one
 * CommonPageActions instance: text changes go through SearchTextChangeAction, and the error
 * screen's retry button goes through ErrorRetryAction.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.textInputField
import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.page.common.CommonPageActions

@Composable
fun SearchBar(searchQuery: String, isLoading: Boolean, error: ErrorComponents2?, showSearchField: Boolean, showError: Boolean, searchCallback: CommonPageActions, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(top = AppTheme.dimensions.spacingLarge)) {
        // The error screen needs both a non-null error and showError, so an error can be kept but
        // hidden.
        if (error != null && showError) {
            ErrorScreen(errorType = error, withIcon = true, retryCallback = ErrorRetryAction(searchCallback))
        }
        if (showSearchField) {
            // The field shows the current query as its label, is given a maxLength of 100, and
            // reports each change to the page actions instead of keeping its own text.
            textInputField(
                placeHolder = stringResource(id = R.string.help_center_search_hint),
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimensions.spacingExtraLarge,
                        end = AppTheme.dimensions.spacingExtraLarge,
                        bottom = AppTheme.dimensions.spacingExtraLarge,
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14)),
                label = searchQuery,
                maxLength = 100,
                onValueChange = SearchTextChangeAction(searchCallback),
            )
        }
        // The loading wave is composed last, so it appears below the field whenever isLoading is
        // true.
        AnimatedVisibility(visible = isLoading, content = { LoadingOverlayContent(this) })
    }
}
