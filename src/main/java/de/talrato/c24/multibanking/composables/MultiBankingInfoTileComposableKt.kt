/*
 * Renders an info tile with up to three stacked texts: a title, a detail line and a clickable
 * link, each drawn only when its value is non-null. The whole tile is shown only while at least
 * one text is present, and it appears and disappears through the shared screen enter and exit
 * transitions. The column inside animates its height as individual texts come and go, and the
 * preview fills every slot.
 */
package de.talrato.c24.multibanking.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.transitions.ScreenTransitions

@Composable
fun MultiBankingInfoTileComposable(
    titleText: String? = null,
    detailText: String? = null,
    linkText: String? = null,
    onLickClicked: () -> Unit
) {

    // Only null counts as absent, so an empty string still keeps the tile visible; with all three
    // null this is false and the exit transition hides the tile.
    val atLeastOneTextIsPresent = listOf(titleText, detailText, linkText).any { it != null }

    AnimatedVisibility(
        visible = atLeastOneTextIsPresent,
        enter = ScreenTransitions.enterTransition(),
        exit = ScreenTransitions.exitTransition()
    ) {
        InfoTile(
            modifier = Modifier.padding(
                start = AppTheme.shapes.contentPadding,
                end = AppTheme.shapes.contentPadding,
                bottom = AppTheme.shapes.contentPadding
            )
        ) {
            // animateContentSize smooths height changes when one text toggles between null and a
            // value while the tile itself stays visible.
            Column(
                modifier = Modifier.wrapContentHeight().animateContentSize(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                titleText?.let {
                    Text(
                        text = titleText,
                        color = AppTheme.colors.titleColor,
                        style = AppTheme.dimensions.emphasisStyle,
                    )
                }

                detailText?.let {
                    Text(
                        text = detailText,
                        style = AppTheme.dimensions.bodyStyle,
                    )
                }

                // Only this text is clickable; if linkText is null, onLickClicked can never fire.
                linkText?.let {
                    Text(
                        text = linkText,
                        modifier = Modifier.clickable {
                            onLickClicked()
                        },
                        color = AppTheme.colors.linkColor,
                        style = AppTheme.dimensions.emphasisStyle,
                    )
                }
            }
        }
    }
}

private const val PREVIEW_GROUP = "MultiBankingInfoTileComposable"

@Composable
@Preview
private fun MultiBankingInfoTileComposablePreview() = AppTheme {
    // The empty trailing lambda supplies a no-op click handler, so the link renders without side
    // effects.
    MultiBankingInfoTileComposable(
        titleText = "Title!",
        detailText = "Some detail information about something",
        linkText = "click here for free stuff",
    ) { }
}
