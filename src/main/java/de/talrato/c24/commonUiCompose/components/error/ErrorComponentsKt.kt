/*
 * Renders error cards with a title, a detail text and a retry action, either in a fixed-height
 * plain form or in a content-height form with an icon. ErrorScreen and ErrorBanner pick the form
 * from withIcon and add outer padding. The error-type overloads turn an ErrorComponents value into
 * a pair of string resources and pass it to the string overloads, which build the clickable Card.
 * ErrorView, ErrorPlaceholder and ErrorContent only forward to these.
 */
package de.talrato.c24.commonUiCompose.components.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun ErrorScreen(
    errorType: ErrorComponents,
    withIcon: Boolean,
    modifier: Modifier = Modifier,
    retryCallback: () -> Unit,
) {
    // When withIcon is false this gives the 170 dp ErrorCard. When it is true it gives the icon
    // card, which also gets a bottom padding of the same medium size as its sides.
    if (!withIcon) {
        ErrorCard(
            errorType = errorType,
            onRetry = retryCallback,
            modifier = modifier.padding(horizontal = AppTheme.shapes.medium),
        )
    } else {
        ErrorIconCard(
            errorType = errorType,
            onRetry = retryCallback,
            modifier = modifier
                .padding(horizontal = AppTheme.shapes.medium)
                .padding(bottom = AppTheme.shapes.medium),
        )
    }
}

@Composable
fun ErrorBanner(
    title: String,
    content: String,
    withIcon: Boolean,
    modifier: Modifier = Modifier,
    retryCallback: () -> Unit
) {
    // This makes the same choice as ErrorScreen but uses caller-given text and small side padding,
    // and the icon form gets a large bottom padding.
    if (!withIcon) {
        ErrorCard(
            modifier = modifier.padding(horizontal = AppTheme.shapes.small),
            title = title,
            content = content,
            onRetry = retryCallback
        )
    } else {
        ErrorIconCard(
            modifier = modifier
                .padding(horizontal = AppTheme.shapes.small)
                .padding(bottom = AppTheme.shapes.large),
            title = title,
            content = content,
            onRetry = retryCallback
        )
    }
}

@Composable
fun ErrorCard(
    title: String,
    content: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(AppTheme.shapes.medium)
    // The whole card is made clickable through clickableSingle with onRetry as the action, and its
    // height is fixed at 170 dp whatever the length of the text.
    Card(
        modifier = clickableSingle(
            modifier = modifier
                .fillMaxWidth()
                .height(170.dp),
            onClick = { onRetry() },
        ),
        shape = shape,
    ) {
        ErrorCardContent(title, content, onRetry)
    }
}

@Composable
fun ErrorCard(
    errorType: ErrorComponents,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The when has no else, so it compiles only while these two cases cover every ErrorComponents
    // value, and a new error type needs a new branch here and in ErrorIconCard. Default maps to
    // the generic network error texts and Compact to the error tile texts.
    val contents: Pair<String, String> = when(errorType){
        ErrorStateDefault -> {
            stringResource(R.string.generic_network_error_title) to stringResource(
                R.string.network_error
            )
        }
        ErrorStateCompact -> {
            stringResource(R.string.error_tile_title) to stringResource(
                R.string.error_tile_detail
            )
        }
    }
    ErrorCard(title = contents.first, content = contents.second, onRetry = onRetry, modifier = modifier)
}

@Composable
fun ErrorIconCard(
    title: String,
    content: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(AppTheme.shapes.medium)
    // Unlike ErrorCard, the height wraps the content instead of being fixed.
    Card(
        modifier = clickableSingle(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            onClick = { onRetry() },
        ),
        shape = shape,
    ) {
        // The argument order differs from ErrorCard's call, so this resolves to a different
        // ErrorCardContent signature than the one the plain card uses.
        ErrorCardContent(onRetry, title, content)
    }
}

@Composable
fun ErrorIconCard(
    errorType: ErrorComponents,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This is the same mapping as in the ErrorCard overload, and the two must be kept in step.
    val contents: Pair<String, String> = when(errorType){
        ErrorStateDefault -> {
            stringResource(R.string.generic_network_error_title) to stringResource(
                R.string.network_error
            )
        }
        ErrorStateCompact -> {
            stringResource(R.string.error_tile_title) to stringResource(
                R.string.error_tile_detail
            )
        }
    }
    ErrorIconCard(title = contents.first, content = contents.second, onRetry = onRetry, modifier = modifier)
}

/** [ErrorScreen] under the name some screens call it by. */
@Composable
fun ErrorView(
    errorType: ErrorComponents,
    withIcon: Boolean,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) = ErrorScreen(errorType, withIcon, modifier, onRetry)

/** [ErrorScreen] under the name the paged lists call it by. */
@Composable
fun ErrorPlaceholder(
    errorType: ErrorComponents,
    withIcon: Boolean,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) = ErrorScreen(errorType, withIcon, modifier, onRetry)

/** [ErrorCard] for an error type, under the name some screens call it by. */
@Composable
fun ErrorContent(
    error: ErrorComponents,
    action: () -> Unit,
    modifier: Modifier = Modifier,
) = ErrorCard(error, action, modifier)
