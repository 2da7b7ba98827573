/*
 * Supplies the two non-data states of the complete repayment screen. The error state is a banner
 * with generic texts whose retry callback is the caller's lambda. The loading state is a padded
 * column that stacks the skeleton placeholders above the skeleton loader.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.error.ErrorBanner
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen.SkeletonLoader
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen.SkeletonPlaceholders

/** The complete repayment screen when loading failed: an error banner whose retry runs [onClick]. */
@Composable
fun RepaymentErrorContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Both texts are generic resources, so the banner looks the same whatever made loading fail.
    ErrorBanner(
        title = stringResource(R.string.generic_error_title),
        content = stringResource(R.string.generic_error_subtitle),
        withIcon = true,
        modifier = modifier,
        retryCallback = onClick,
    )
}

/** The complete repayment screen while it loads: its skeleton placeholders inside [padding]. */
@Composable
fun RepaymentLoadingContent(
    padding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first; full width and the given padding are applied after it.
    Column(modifier = modifier.fillMaxWidth().padding(padding)) {
        // The order of these two calls sets the order of the skeletons: placeholders above the
        // loader, both in this column's scope.
        SkeletonPlaceholders(this)
        SkeletonLoader(this)
    }
}
