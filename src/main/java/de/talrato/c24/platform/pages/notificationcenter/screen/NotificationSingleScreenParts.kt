package de.talrato.c24.platform.pages.notificationcenter.screen

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.Toolbar
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationNavigator
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationSingleContent
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationSingleContentUIState

/**
 * The screen frame of one notification: a [Toolbar] with [toolbarTitle] and a back button running
 * [onBackClick], [content] as the body and [stickyBottomBarContent] pinned below it.
 */
@Composable
fun NavigationUtils2.Companion.toolbar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    toolbarTitle: String,
    stickyBottomBarContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Toolbar(
        toolbarTitle = toolbarTitle,
        backPressListener = onBackClick,
        modifier = modifier,
        bottomContent = stickyBottomBarContent,
        content = content,
    )
}

/**
 * Body of one notification: the [LoadingCard] while loading or before the content is there,
 * then title, text and bullet points. The buttons are drawn by [BottomActionButton].
 */
@Composable
fun NotificationCenterContent(
    uiState: NotificationSingleContentUIState,
    modifier: Modifier = Modifier,
) {
    val content = uiState.content
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        if (uiState.loading || content == null) {
            LoadingCard()
        } else {
            Column(modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding)) {
                Text(text = content.title, fontWeight = FontWeight.Bold)
                content.text?.let { Text(text = it, modifier = Modifier.padding(top = 8.dp)) }
                content.bullets.orEmpty().forEach { bullet ->
                    Column(modifier = Modifier.padding(top = 12.dp)) {
                        bullet.title?.let { Text(text = it, fontWeight = FontWeight.Bold) }
                        Text(text = bullet.subtitle)
                    }
                }
            }
        }
    }
}

/**
 * Returns the click lambda of the secondary button. A button marked as cancel, or one without a
 * link, only goes back; otherwise its link is opened.
 */
fun NavigationClickAction(
    data: NotificationSingleContent,
    navigator: NotificationNavigator,
    context: Context
) = {
    val link = data.secondaryCtaLink
    if (data.secondaryCtaCancel || link == null) {
        navigator.onBackClicked()
    } else {
        navigator.openLink(context, link)
    }
}
