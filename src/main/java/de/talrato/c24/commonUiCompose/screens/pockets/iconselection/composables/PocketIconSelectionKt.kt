/*
 * Compose UI for choosing a pocket icon: a search field whose text is passed straight to the
 * caller, then an animated panel showing either a grid of icons or a "not found" message.
 * PocketIconSelection holds no state and passes its inputs on to PocketIconList. Nothing here
 * filters pocketIcons by the typed text or stores the chosen icon, so the caller must supply both
 * the current list and selectedIcon on each recomposition. A click on an icon reports the list
 * entry as given, not the recoloured copy that is drawn.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.PocketIcon
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.buttons.textInputField
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The `selected` flag only decides whether the icon panel is visible; the search field is shown in
 * both cases, and a null label is passed through to the field unchanged.
 */
@Composable
public fun PocketIconSelection(
    selectedIcon: PocketIconData,
    pocketIcons: List<PocketIconData>,
    iconColor: PocketColor,
    selected: Boolean,
    selectIconCallback: (PocketIconData) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    onValueChanged: (String) -> Unit,
) {
    Column(
        modifier = modifier.padding(
            top = AppTheme.getDimensions().sectionSpacing,
            bottom = AppTheme.getDimensions().defaultSpacing
        )
    ) {
        // Every value the field reports is forwarded unchanged to onValueChanged, so any trimming
        // or matching has to happen in the caller.
        textInputField(
            placeHolder = stringResource(id = R.string.pocket_icon_selection_search_placeholder),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp)),
            label = label,
            onValueChange = { onValueChanged(it) },
        )

        // When `selected` becomes false the panel animates out instead of vanishing at once, and
        // once hidden PocketIconList is no longer composed.
        AnimatedVisibility(visible = selected) {
            PocketIconList(
                data = selectedIcon,
                list = pocketIcons,
                color = iconColor,
                onIconClick = selectIconCallback,
            )
        }
    }
}

/**
 * The subtitle is always shown; below it, the content is chosen only by whether `list` is empty.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun PocketIconList(
    data: PocketIconData,
    list: List<PocketIconData>,
    color: PocketColor,
    onIconClick: (PocketIconData) -> Unit,
) {
    Column {
        Text(
            text = stringResource(R.string.pocket_icon_selection_search_subtitle),
            modifier = Modifier.padding(vertical = AppTheme.getDimensions().defaultSpacing),
            style = AppTheme.getTypography().subtitle
        )

        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(14.dp))
                .background(AppTheme.getColors().background)
        ) {
            // An empty list, such as a search with no matches, shows the centred not-found message
            // instead of an empty grid.
            if (list.isNotEmpty())
                FlowRow(
                    modifier = Modifier
                        .padding(AppTheme.getDimensions().defaultSpacing)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Each entry is drawn as a copy that uses the shared color, with isSelected
                    // set by comparing its icon to data.icon. For example, if data.icon is X and
                    // the list is [X, Y, X], both X entries are highlighted. The callback receives
                    // the original entry.
                    list.forEach { icon ->
                        PocketIcon(
                            icon.copy(color = color, isSelected = icon.icon == data.icon),
                            { onIconClick(icon) },
                            Modifier.padding(AppTheme.getDimensions().defaultSpacing),
                        )
                    }
                }
            else
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = AppTheme.getDimensions().defaultSpacing,
                            vertical = AppTheme.getDimensions().largeSpacing
                        )
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title and subtitle are both centred, and the title is separated from the
                    // text below it by smallSpacing.
                    Text(
                        text = stringResource(R.string.pocket_icon_selection_search_not_found_title),
                        modifier = Modifier.padding(bottom = AppTheme.getDimensions().smallSpacing),
                        textAlign = TextAlign.Center,
                        style = AppTheme.getTypography().title
                    )

                    Text(
                        text = stringResource(R.string.pocket_icon_selection_search_not_found_subTitle),
                        textAlign = TextAlign.Center,
                        style = AppTheme.getTypography().body
                    )
                }
        }
    }
}
