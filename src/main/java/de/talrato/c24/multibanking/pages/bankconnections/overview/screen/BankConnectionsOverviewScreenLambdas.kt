/*
 * Keeps the overview screen's fixed UI pieces as top-level composable values. Each value is
 * created once, so every use shares one lambda instance. Some are meant as lazy-list items and
 * others as column-scoped card bodies.
 */
package de.talrato.c24.multibanking.pages.bankconnections.overview.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.talrato.c24.commonUiCompose.components.buttons.emptyTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.multibanking.R

// Stateless composable lambdas used by the bank connections overview screen.

internal val addIcon: @Composable () -> Unit = {
    Image(painter = painterResource(de.c24.bankapp.R.drawable.ic_add), contentDescription = null)
}

/**
 * Takes no item data, so every use renders the same skeleton placeholder.
 */
internal val skeletonItem: @Composable LazyItemScope.() -> Unit = {
    BankConnectionsOverviewSkeleton()
}

/**
 * Shows the empty-state text from resources with the theme's medium spacing on all four sides.
 */
internal val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
    emptyTile(
        stringResource(R.string.banking_connection_empty_state),
        Modifier.padding(AppTheme.spacing.medium),
    )
}

/**
 * Emits no content, so a card slot filled with it stays empty; the next two bodies behave the same
 * way.
 */
internal val firstEmptyCardContent: @Composable ColumnScope.() -> Unit = {}

internal val secondEmptyCardContent: @Composable ColumnScope.() -> Unit = {}

internal val thirdEmptyCardContent: @Composable ColumnScope.() -> Unit = {}
