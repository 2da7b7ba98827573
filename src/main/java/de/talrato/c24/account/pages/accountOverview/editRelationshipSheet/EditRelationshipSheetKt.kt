/*
 * Shows a bottom sheet where the user picks one of two relationship statuses and saves the choice,
 * driven by a StateFlow of EditRelationshipSheetUiState and reporting every user action through
 * AccountOverviewActions. RelationshipSheet reads the latest state and draws a title, an
 * explanation with an inline link, two selectable tiles and a save button. Which tile counts as
 * chosen comes only from selectedOption in the state, so a tap must travel through onItemSelected
 * and come back as a new emission before the screen changes. The chosen tile reveals a
 * RelationshipStatusIcon, which takes its picture and caption from a single Boolean.
 */
package de.talrato.c24.account.pages.accountOverview.editRelationshipSheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountOverview.data.EditRelationshipSheetUiState
import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewActions
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.base.navigation.DismissibleBottomSheet
import de.talrato.c24.commonUiCompose.components.ExpandableItem
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

@Suppress("LongMethod")
@Composable
fun RelationshipSheet(
    callback: AccountOverviewActions,
    state: StateFlow<EditRelationshipSheetUiState?>,
    modifier: Modifier = Modifier
) {
    // Each new emission of the flow recomposes the sheet; a null state or isSheetVisible set to
    // false draws nothing, so the sheet only closes when the state changes, and a dismiss gesture
    // just calls onBackClicked.
    state.collectAsState().value?.let { overviewState ->
        if (overviewState.isSheetVisible) DismissibleBottomSheet(
            onSheetDismissed = callback::onBackClicked,
            content = {
                Column(
                    modifier = modifier.padding(bottom = AppTheme.spacing.itemSpacing),
                ) {
                    Text(
                        text = stringResource(R.string.overview_sheet_edit_relationship_title),
                        modifier = Modifier.padding(
                            horizontal = AppTheme.spacing.horizontalPadding
                        ),
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.title,
                    )
                    // The linked phrase inside the explanation calls onTryAgain when tapped.
                    ClickableLinkText(
                        stringResource(R.string.overview_sheet_edit_relationship_explanation),
                        listOf(
                            LinkInfo(
                                stringResource(R.string.overview_sheet_edit_relationship_explanation_link),
                                callback::onTryAgain,
                            ),
                        ),
                        modifier = Modifier.padding(
                            horizontal = AppTheme.spacing.horizontalPadding,
                            vertical = AppTheme.spacing.itemSpacing,
                        ),
                        style = AppTheme.typography.body,
                    )
                    // Animating this column's size keeps the sheet's height change smooth when a
                    // status icon appears or disappears below a tile.
                    Column(modifier = Modifier.animateContentSize()) {
                        BasicTile(
                            modifier = Modifier.padding(
                                horizontal = AppTheme.spacing.horizontalPadding,
                                vertical = AppTheme.spacing.itemSpacing
                            )
                        ) {
                            // Index 1 stands for the positive status; the tile is enabled only
                            // while selectedOption is 1, so with selectedOption 2 it is drawn
                            // disabled and without its icon, and with any other value, such as 0,
                            // neither tile is marked.
                            ExpandableItem(
                                title = stringResource(id = R.string.overview_relationship_status_positive),
                                index = 1,
                                style = AppTheme.typography.label,
                                onClick = callback::onItemSelected,
                                enabled = overviewState.selectedOption == 1,
                            )
                            // Passing true shows the married picture and the positive caption,
                            // only while option 1 is selected.
                            AnimatedVisibility(
                                visible = overviewState.selectedOption == 1,
                                content = { RelationshipStatusIcon(true) },
                            )
                        }

                        BasicTile(
                            modifier = Modifier.padding(
                                horizontal = AppTheme.spacing.horizontalPadding,
                                vertical = AppTheme.spacing.itemSpacing
                            )
                        ) {
                            // Same pattern as the first tile, with index 2 standing for the
                            // negative status.
                            ExpandableItem(
                                title = stringResource(id = R.string.overview_relationship_status_negative),
                                index = 2,
                                style = AppTheme.typography.label,
                                onClick = callback::onItemSelected,
                                enabled = overviewState.selectedOption == 2,
                            )

                            // Passing false shows the not-married picture and the negative
                            // caption, only while option 2 is selected.
                            AnimatedVisibility(
                                visible = overviewState.selectedOption == 2,
                                content = { RelationshipStatusIcon(false) }
                            )
                        }
                    }

                    // The button stays enabled whatever selectedOption holds, and it shows its
                    // loading state while isLoading is true.
                    StickyButton(
                        text = stringResource(R.string.save),
                        onClick = callback::onRelationshipSaveClicked,
                        isEnabled = true,
                        isLoading = overviewState.isLoading,
                        containerColor = AppTheme.colors.buttonBackground,
                    )
                }
            },
        )
    }
}

/**
 * Draws a picture and a caption side by side; true selects the married picture with the positive
 * caption, false selects the not-married picture with the negative caption.
 */
@Composable
fun RelationshipStatusIcon(married: Boolean) {
    Row(
        modifier = Modifier.padding(
            start = AppTheme.spacing.horizontalPadding,
            end = AppTheme.spacing.horizontalPadding,
            bottom = AppTheme.spacing.bottomPadding,
        ),
    ) {
        // The picture has a null content description, so accessibility services skip it and only
        // the caption describes the status.
        Image(
            painterResource(
                when (married) {
                    true -> R.drawable.ic_exemption_order_married
                    false -> R.drawable.ic_exemption_order_not_married
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(50.dp)
        )
        // The gap uses the theme's item spacing so the picture and caption are spaced like the
        // tiles above.
        Spacer(modifier = Modifier.width(AppTheme.spacing.itemSpacing))
        Text(
            text = stringResource(
                when (married) {
                    true -> R.string.overview_relationship_status_positive_info
                    false -> R.string.overview_relationship_status_negative_info
                }
            ),
            style = AppTheme.typography.caption
        )
    }
}
