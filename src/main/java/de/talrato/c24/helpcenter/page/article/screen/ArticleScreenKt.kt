/*
 * Shows a help-center article screen in Jetpack Compose. ArticleScreen collects
 * HelpCenterArticleUiState from a StateFlow and hands each value to a toolbar scaffold, whose
 * content is ArticleContent. ArticleContent builds a lazy list: a shimmer skeleton while loading,
 * a title card, and, once an article exists, a web view with voting buttons below it. The web view
 * renders the article label inside an HTML template, styled by a light or dark stylesheet. User
 * actions go back through the ArticleViewModelActions callback, and this code keeps no state
 * beyond the remembered web view state and setup object.
 */
package de.talrato.c24.helpcenter.page.article.screen

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valentinilk.shimmer.Shimmer
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.base.navigation.toolbar
import de.talrato.c24.base.zendesk.ArticleVote
import de.talrato.c24.commonUiCompose.components.buttons.showWebView
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.components.webview.WebViewContent
import de.talrato.c24.commonUiCompose.components.webview.WebViewState
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.page.article.viewmodel.ArticleViewModelActions
import de.talrato.c24.helpcenter.page.article.viewmodel.HelpCenterArticleUiState
import kotlinx.coroutines.flow.StateFlow
import com.valentinilk.shimmer.ShimmerBounds
import androidx.compose.ui.unit.dp

/**
 * Shows a title and two thumb buttons. The button matching the current vote is filled and
 * disabled, so tapping the chosen vote again does nothing. A null vote leaves both outlined and
 * enabled. Example: with vote = UpVote, the up button is filled and disabled, and tapping down
 * calls onVote(DownVote).
 */
@Composable
public fun ArticleVoting(
    vote: ArticleVote?,
    onVote: (ArticleVote) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Text(
                text = stringResource(R.string.help_center_article_voting_title),
                style = AppTheme.typography.subtitle
            )
            Row(
                modifier = Modifier.padding(top = AppTheme.shapes.smallSpacing),
                content = {
                    IconButton(
                        onClick = { onVote(ArticleVote.UpVote) },
                        enabled = vote != ArticleVote.UpVote,
                        content = {
                            Icon(
                                imageVector = if (vote == ArticleVote.UpVote) Icons.Filled.ThumbUp else Icons.Outlined.ThumbUp,
                                contentDescription = null
                            )
                        }
                    )
                    Spacer(modifier = Modifier.width(AppTheme.shapes.mediumSpacing))
                    IconButton(
                        onClick = { onVote(ArticleVote.DownVote) },
                        enabled = vote != ArticleVote.DownVote,
                        content = {
                            // Thumbs-down is drawn as a rotated thumbs-up icon
                            Icon(
                                imageVector = if (vote == ArticleVote.DownVote) Icons.Filled.ThumbUp else Icons.Outlined.ThumbUp,
                                contentDescription = null,
                                modifier = Modifier.rotate(180f)
                            )
                        }
                    )
                }
            )
        }
    )
}

/**
 * Passes loading state to the toolbar as well as to the content, so the scaffold can reflect
 * loading while the skeleton shows.
 */
@Composable
public fun ArticleScreen(
    uiState: StateFlow<HelpCenterArticleUiState>,
    callback: ArticleViewModelActions,
    modifier: Modifier = Modifier
) {
    // Collection follows the lifecycle, and reading .value inside the lambdas below recomposes
    // them on every new emission.
    val currentUiState = uiState.collectAsStateWithLifecycle()
    val title = stringResource(R.string.help_center_article_toolbar_title)
    toolbar(
        title = title,
        onBackPressed = {
            callback.onBackPressed()
        },
        modifier = modifier,
        content = { ArticleContent(currentUiState.value, callback) },
        isLoading = currentUiState.value.isLoading
    )
}

/**
 * Lays out the scrollable article page from a single state snapshot and forwards events to the
 * callback.
 */
@Composable
public fun ArticleContent(
    state: HelpCenterArticleUiState,
    callback: ArticleViewModelActions,
    modifier: Modifier = Modifier
) {
    // One shimmer with window bounds is shared by the skeleton and the title card, so their
    // animation runs in step.
    val shimmerInstance = rememberDefaultShimmer(ShimmerBounds.Window)
    // bounded: the toolbar scaffold holds its content in a scrolling list
    LazyColumn(
        modifier = modifier.fillMaxSize().heightIn(max = LocalConfiguration.current.screenHeightDp.dp),
        content = {
            if (state.isLoading) {
                // The skeleton sits above the title card rather than replacing it, because the
                // title card is added in every state.
                item { LoadingSkeleton(shimmerInstance) }
            }
            // The title, then the article's body (its label) in the web view: creating the web view starts the
            // loading (onReloadClicked), its page showing ends it (onContactClicked).
            item { ArticleTitleCard(state, shimmerInstance) }
            state.article?.let { article ->
                item {
                    // Shown only when state.article is non-null, and a null label becomes an empty
                    // body. Vote taps are routed to callback.openArticle, and links the page opens
                    // go to callback.openExternalLink.
                    ArticleWebView(
                        baseUrl = state.baseUrl,
                        body = article.label.orEmpty(),
                        onPageVisible = callback::onContactClicked,
                        onLoaded = callback::onReloadClicked,
                        onUrlOverride = callback::openExternalLink,
                        vote = state.vote,
                        onVote = callback::openArticle
                    )
                }
            }
        }
    )
}

/**
 * Draws one 70%-wide line, like a heading, then six full-width lines. Padding comes before
 * background, so the surface color fills only the padded-in area.
 */
@Composable
public fun LoadingSkeleton(shimmerInstance: Shimmer) {
    val containerColor = AppTheme.colors.surface
    val horizontalPadding = AppTheme.shapes.mediumSpacing
    Column(
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .testTag("LoadingSkeletonTestTag")
            .background(
                color = containerColor,
                shape = RectangleShape
            ),
        content = {
            Spacer(modifier = Modifier.height(AppTheme.shapes.mediumSpacing))
            SkeletonBox(shimmer = shimmerInstance, widthFraction = 0.7f)
            SkeletonBox(shimmer = shimmerInstance)
            SkeletonBox(shimmer = shimmerInstance)
            SkeletonBox(shimmer = shimmerInstance)
            SkeletonBox(shimmer = shimmerInstance)
            SkeletonBox(shimmer = shimmerInstance)
            SkeletonBox(shimmer = shimmerInstance)
        }
    )
}

/**
 * Builds the HTML payload, keeps a single WebViewState current, and wires the page and link
 * callbacks into the web view, with voting shown below it.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
public fun ArticleWebView(
    baseUrl: String,
    body: String,
    onPageVisible: () -> Unit,
    onLoaded: () -> Unit,
    onUrlOverride: (Context, String) -> Unit,
    vote: ArticleVote?,
    onVote: (ArticleVote) -> Unit
) {
    // The stylesheet follows the system dark setting, not an app-level theme choice.
    val style = if (isSystemInDarkTheme()) {
        "file:///android_asset/help_center_article_style_dark.css"
    } else {
        "file:///android_asset/help_center_article_style_light.css"
    }
    // The template resource is formatted with two arguments: the stylesheet URL first and the
    // article body second.
    val stylesheetHtmlPayload = stringResource(R.string.help_center_article_html_body, style, body)
    // Created once for this composition. Without the reassignment below, it would keep the first
    // payload forever.
    val stateWebView = remember {
        WebViewState(
            content = WebViewContent(
                data = stylesheetHtmlPayload,
                baseUrl = baseUrl,
                encoding = "utf-8",
                mimeType = "text/html"
            )
        )
    }
    // Reassigned on every recomposition, so a new body, base URL or theme switch reaches the
    // already-remembered state.
    stateWebView.content = WebViewContent(
        data = stylesheetHtmlPayload,
        baseUrl = baseUrl,
        encoding = "utf-8",
        mimeType = "text/html"
    )
    // True inside Compose previews; it is passed to the setup object and is part of its remember
    // key.
    val isInPreview = LocalInspectionMode.current
    val webViewModifier = Modifier.fillMaxWidth().testTag("ZendeskArticleWebViewTestTag")
    // Not remembered, so a new client is built on every recomposition.
    // Every URL the article opens is handed to onUrlOverride, so the WebView never loads it itself.
    val customClient = ArticleWebViewClient({ context, url -> url?.let { onUrlOverride(context, it) }; true }, onPageVisible)
    val currentOnLoaded = onLoaded
    // Keyed on the callback and preview flag, so a new setup object is built whenever either one
    // changes.
    val customSetup = remember(currentOnLoaded, isInPreview) {
        ArticleWebViewSetup(currentOnLoaded, isInPreview)
    }
    // Stacks the web view and voting row with shared horizontal padding. In the voting modifier,
    // background comes before padding, so the top gap is painted in the surface color too.
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.shapes.mediumSpacing),
        content = {
            showWebView(
                state = stateWebView,
                modifier = webViewModifier,
                captureBackPresses = false,
                onCreated = customSetup,
                client = customClient
            )
            ArticleVoting(
                vote,
                onVote,
                Modifier
                    .background(
                        color = AppTheme.colors.surface,
                        shape = RectangleShape
                    )
                    .padding(top = AppTheme.shapes.mediumSpacing)
                    .fillMaxSize()
            )
        }
    )
}
