/*
 * Renders one notification's content page from the UI state flow, with the page title in the
 * toolbar. While loading, or before any content exists, only a centred spinner shows. Once content
 * is there, the page shows a scrollable column with title, text, bullet points and up to two
 * buttons, whose clicks go to the navigator.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.ToolbarScreen
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationNavigator
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationSingleContentUIState
import kotlinx.coroutines.flow.StateFlow

/**
 * The content page of one notification: title, text, bullet points and up to two call-to-action
 * buttons whose links go through [NotificationNavigator.openLink]. A secondary button marked as
 * cancel only goes back.
 */
@Composable
fun NotificationSingleContentScreen(
    uiState: StateFlow<NotificationSingleContentUIState>,
    navigator: NotificationNavigator,
    modifier: Modifier = Modifier,
) {
    val state by uiState.collectAsState()
    val context = LocalContext.current
    // The local copy lets the null check below smart-cast content. state is a delegated property,
    // so state.content itself could not be smart-cast.
    val content = state.content

    // The toolbar title is empty until content arrives.
    ToolbarScreen(
        title = content?.title.orEmpty(),
        onBackClicked = { navigator.onBackClicked() },
        modifier = modifier,
    ) {
        // The spinner also stays when loading is false but content is still null.
        if (state.loading || content == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            ) {
                Text(text = content.title, fontWeight = FontWeight.Bold)
                content.text?.let { Text(text = it, modifier = Modifier.padding(top = 8.dp)) }
                // A null bullet list draws no rows.
                content.bullets.orEmpty().forEach { bullet ->
                    Column(modifier = Modifier.padding(top = 12.dp)) {
                        bullet.title?.let { Text(text = it, fontWeight = FontWeight.Bold) }
                        Text(text = bullet.subtitle)
                    }
                }
                // Both values are copied to locals so the null check smart-casts them inside the
                // click lambda.
                val ctaLabel = content.ctaLabel
                val ctaLink = content.ctaLink
                // The primary button appears only when both the label and the link are present. A
                // label without a link shows nothing.
                if (ctaLabel != null && ctaLink != null) {
                    Button(
                        onClick = { navigator.openLink(context, ctaLink) },
                        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                    ) { Text(text = ctaLabel) }
                }
                val secondaryLabel = content.secondaryCtaLabel
                // The secondary button needs only its label. Without a link, the click goes back,
                // as shown below.
                if (secondaryLabel != null) {
                    // This button is disabled while secondaryButtonIsLoading is true. The primary
                    // button has no such state.
                    OutlinedButton(
                        onClick = {
                            val link = content.secondaryCtaLink
                            if (content.secondaryCtaCancel || link == null) {
                                // Chosen when secondaryCtaCancel is true, even if a link is
                                // present, or when the link is null.
                                navigator.onBackClicked()
                            } else {
                                navigator.openLink(context, link)
                            }
                        },
                        enabled = !state.secondaryButtonIsLoading,
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    ) { Text(text = secondaryLabel) }
                }
            }
        }
    }
}
