/*
 * Builds the notification detail screen from a collected UI state. A full-screen toolbar scaffold
 * shows the content in its body and action buttons in a sticky bottom bar. Button taps become
 * lambdas built from the navigator and the current Context, so opening a link or going back is
 * left to the navigator. A shimmer card serves as a loading placeholder.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.components.buttons.shimmerPlaceholder
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationNavigator
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationSingleContent
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationSingleContentUIState
import kotlinx.coroutines.flow.StateFlow
import com.valentinilk.shimmer.ShimmerBounds

@Composable
fun NotificationCenterScreen(
    uiState: StateFlow<NotificationSingleContentUIState>,
    callback: NotificationNavigator,
    modifier: Modifier = Modifier
) {
    // Collected with lifecycle awareness, so updates pause while the lifecycle is below started;
    // the bar and the body both read this one snapshot.
    val uiStateCollected = uiState.collectAsStateWithLifecycle().value


    // Back clicks reach the navigator through BackClickHandler.
    NavigationUtils2.toolbar(
        modifier = Modifier.fillMaxSize(),
        onBackClick = BackClickHandler(callback),
        toolbarTitle = "",

        stickyBottomBarContent = {
            BottomActionButton(
                uiState = uiStateCollected,
                navigator = callback
            )
        },

        ) {
        NotificationCenterContent(uiState = uiStateCollected)
    }
}

@Composable
fun ColumnScope.LoadingCard() {
    // Window bounds tie the shimmer animation to the window instead of to this card's own bounds.
    val shimmer = rememberDefaultShimmer(ShimmerBounds.Window)
    // The card spans the full width, is centered in the column and is inset by the theme's
    // horizontal padding.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = AppTheme.dimensions.horizontalPadding),
        colors = CardDefaults.cardColors(
            contentColor = AppTheme.colors.content
        ),

        ) {
        shimmerPlaceholder(shimmer)
    }

}

@Composable
fun BottomActionButton(
    uiState: NotificationSingleContentUIState,
    navigator: NotificationNavigator,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // When content is null nothing is emitted and the bar stays empty; each button shows only when
    // its label is non-null.
    uiState.content?.let { data ->
        // Shown only once the content is available
        StickyButton(
            text = data.ctaLabel,
            height = 56.dp,
            showPrimaryButton = data.ctaLabel != null,
            onClick = OpenHeaderLinkAction(data, navigator, context),
            showTextButton = data.secondaryCtaLabel != null,
            textButtonLabel = data.secondaryCtaLabel,
            textButtonIsLoading = uiState.secondaryButtonIsLoading,
            textButtonOnClick = NavigationClickAction(data, navigator, context),
        )
    }
}

/**
 * Returns a click lambda instead of acting at once. When a ctaLink is present it asks the
 * navigator to open that link in the given Context. With no link it falls back to navigating back.
 */
fun OpenHeaderLinkAction(
    data: NotificationSingleContent,
    navigator: NotificationNavigator,
    context: Context
) = {
    data.ctaLink?.let { deepLink ->
        navigator.openLink(context, deepLink)
    } ?: run {
        navigator.onBackClicked()
    }
}
