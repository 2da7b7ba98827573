/*
 * Renders the free-of-charge special repayment screen with Compose. ScreenContent collects a
 * StateFlow and, inside a toolbar scaffold with an empty title, picks one of three bodies. It
 * shows DetailsContent for a Success state, LoadingSkeleton for null and ErrorScreen for any other
 * value. DetailsContent lays out the DTO's title, subtitle, a tile of AmountItem rows and an
 * optional hint, then pushes the button to the bottom. User actions go back through
 * FreeOfChargeActions: back, accept, and submit as the retry.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.data.response.SpecialRepaymentDto
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.FreeOfChargeActions
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.Success
import kotlinx.coroutines.flow.StateFlow

@Composable
public fun ErrorScreen(modifier: Modifier = Modifier, onRetryClicked: () -> Unit) {
    // Fully qualified because this wrapper has the same name; it passes the default error state
    // and false for the second argument.
    de.talrato.c24.commonUiCompose.components.error.ErrorScreen(
        ErrorStateDefault,
        false,
        modifier,
        onRetryClicked,
    )
}

@Composable
internal fun ScreenContent(callback: FreeOfChargeActions, uiStateFlow: StateFlow<*>, modifier: Modifier = Modifier) {
    // Each new emission recomposes the screen; the first frame uses the flow's current value.
    val uiState by uiStateFlow.collectAsState()
    ToolbarScaffold(
        title = "",
        onNavigationClick = { callback.onBackClicked() },
        modifier = modifier,
    ) {
        // fillMaxSize gives the column a bounded height, which the weighted spacers in
        // LoadingSkeleton and DetailsContent need in order to push their last item to the bottom.
        Column(modifier = Modifier.fillMaxSize()) {
            when (val state = uiState) {
                is Success -> DetailsContent(state) { callback.onAccept() }
                // A null state means loading. Any other value that is not Success falls to the
                // error branch, because the flow is typed StateFlow<*>.
                null -> LoadingSkeleton(this)
                else -> ErrorScreen(onRetryClicked = { callback.onSubmit() })
            }
        }
    }
}

@Composable
internal fun AmountItem(title: String, amount: String, modifier: Modifier = Modifier, highlighted: Boolean = false) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all width the amount does not use, so a long title wraps
        // while the amount keeps its natural width at the right edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = AppTheme.typography.caption,
        )
        // The call in DetailsContent leaves highlighted false, so amounts there use the plain
        // amount style.
        Text(
            text = amount,
            style = if (highlighted) AppTheme.typography.amountHighlighted else AppTheme.typography.amount,
        )
    }
}

// Placeholder layout shown while the special repayment data is loading.
@Composable
internal fun LoadingSkeleton(columnScope: ColumnScope) {
    // The blocks follow the order of DetailsContent: a heading bar, text rows, a tile, then a
    // bottom bar where the button goes.
    SkeletonBox(modifier = Modifier.fillMaxWidth(0.5f))
    SkeletonBox(height = 16.dp)
    SkeletonBox(height = 16.dp)
    SkeletonBox(height = 16.dp)
    SkeletonBox(height = 16.dp)
    BasicTile(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.extraLarge),
    ) {
        SkeletonBox(modifier = Modifier.fillMaxWidth(), height = 16.dp)
    }
    // weight is only available inside ColumnScope, so the scope passed in from ScreenContent is
    // entered here; this spacer pushes the last bar to the bottom.
    Spacer(modifier = with(columnScope) { Modifier.weight(1f) })
    SkeletonBox(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        height = 48.dp,
    )
}

@Composable
internal fun ColumnScope.DetailsContent(state: Success, onAction: () -> Unit) {
    Text(
        text = state.specialRepaymentDto.title,
        modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
        style = AppTheme.typography.headline,
    )
    val specialRepayment: SpecialRepaymentDto = state.specialRepaymentDto
    Text(
        text = specialRepayment.subTitle,
        modifier = Modifier.padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
        style = AppTheme.typography.body,
    )
    BasicTile(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.large),
    ) {
        // Adds one row per entry in list order; an empty list leaves the tile empty.
        specialRepayment.additionalInformation.forEach { item ->
            AmountItem(title = item.label, amount = item.amount)
        }
    }
    // Copying to a local val lets the null check smart-cast it; an empty string still shows the
    // tile.
    val hint = specialRepayment.hint
    if (hint != null) {
        InfoTile(
            modifier = Modifier.padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
        ) {
            Text(text = hint)
        }
    }
    Spacer(modifier = Modifier.weight(1f))
    // onAction is ScreenContent's call to callback.onAccept.
    PrimaryButton(
        onClick = onAction,
        text = stringResource(R.string.special_repayment_choose_amount_button),
        modifier = Modifier.fillMaxWidth(),
    )
}
