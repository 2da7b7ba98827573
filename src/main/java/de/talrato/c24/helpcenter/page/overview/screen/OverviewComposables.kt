/*
 * Draws the help center overview screen and its parts: article rows, the animated contact button
 * with its label bubble, and a shimmering placeholder card for loading. helpCenterScreen collects
 * the ui state, the search state and the paged search results, then hands them to the toolbar and
 * the content area. It also keeps one remembered contact-sheet flag that both of them share.
 * Clicks in these composables are reported through callback objects such as onArticleSelected and
 * onContactClicked.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.toolbar
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.buttons.LabelBubble
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.documentcenter.composables.toErrorViewType
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import de.talrato.c24.helpcenter.page.overview.viewmodel.HelpCenterUiState
import de.talrato.c24.helpcenter.page.common.HelpCenterSearchUiState
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@JvmField
val INITIAL_FLAGS = 0

@Suppress("detekt.LongMethod", "detekt.ComplexMethod", "detekt.LongParameterList")
@Composable
fun helpCenterScreen(
    uiState: StateFlow<HelpCenterUiState>,
    callback: OverviewViewModelActions,
    searchUiState: StateFlow<HelpCenterSearchUiState>,
    searchedArticlesFlow: Flow<PagingData<Any>>,
    searchCallback: CommonPageActions,
    modifier: Modifier = Modifier
) {
    // Remembered so the flag survives recomposition. The same MutableState goes to both the
    // toolbar actions and the content, so a change made in one is seen by the other.
    val showContactSheet = remember { mutableStateOf(false) }
    // The State objects, not their values, are passed down, so children always read the latest
    // emission.
    val state = uiState.collectAsState()
    val searchState = searchUiState.collectAsState()
    // Paged search results are collected once here and shared with the content, and their load
    // state is turned into searchError on the next line.
    val searchedArticles = searchedArticlesFlow.collectAsLazyPagingItems()
    val searchError = searchedArticles.toErrorViewType()
    val helpCenterToolbarTitle = stringResource(id = R.string.help_center_toolbar_title)

    // isLoading is read from the latest ui state on each recomposition, and back presses go to
    // callback.onBackPressed.
    toolbar(
        helpCenterToolbarTitle,
        { callback.onBackPressed() },
        modifier,
        isLoading = state.value.isLoading,
        actions = {
            HelpCenterToolbarActions(state, searchState, callback, showContactSheet)
        }
    ) {
        HelpCenterOverviewContent(
            showContactSheet,
            searchState,
            searchCallback,
            state,
            searchedArticles,
            searchError,
            callback
        )
    }
}

/**
 * subtitle is used as the FontAwesome icon code of the row, defaulting to the ellipsis glyph, and
 * the caller supplies the card shape.
 */
@Composable
fun articleTitle(
    title: String,
    shape: RoundedCornerShape,
    callback: OverviewViewModelActions,
    articleId: Long,
    subtitle: String = FontAwesomeIcon.ELLIPSIS.code
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.paddingHorizontal),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.tileBackground)
    ) {
        // A click reports both articleId and title to callback.onArticleSelected.
        ActionRow(
            title = title,
            icon = ActionIcon(IconSet.FA, fa = subtitle),
            onClick = { callback.onArticleSelected(articleId, title) }
        )
    }
}

@Composable
fun ChattyAnimation(
    isPlaying: Boolean
) {
    // The composition value stays null until the raw resource has loaded, so LottieAnimation draws
    // nothing at first.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.button_chatty_help_center_animation)
    ).value
    // Loops endlessly while isPlaying is true and pauses when it is false.
    LottieAnimation(
        composition = composition,
        isPlaying = isPlaying,
        iterations = LottieConstants.IterateForever
    )
}

@Composable
@Suppress("CUSTOM_LINT_DOUBLE_QUOTE_FORMATTED_STRING")
fun contactSection(
    contactFabShown: Boolean,
    callback: OverviewViewModelActions,
    onClick: () -> Unit,
    contactActionLabel: String?,
    isAnimationPlaying: Boolean
) {
    Box(contentAlignment = Alignment.CenterStart) {
        // A click first reports the current contactFabShown value to onContactClicked, then runs
        // onClick.
        FloatingActionButton(
            onClick = {
                callback.onContactClicked(contactFabShown)
                onClick()
            },
            modifier = Modifier.size(AppTheme.dimensions.fabSize),
            containerColor = AppTheme.colors.fabBackground
        ) {
            // Example: isAnimationPlaying true with contactFabShown false plays the animation,
            // while contactFabShown true keeps it paused whatever isAnimationPlaying says.
            ChattyAnimation(isAnimationPlaying && !contactFabShown)
        }
        // the label is only drawn while the contact button is collapsed
        if (!contactFabShown && contactActionLabel != null) {
            // A null contactActionLabel also hides the bubble, and long labels wrap to at most
            // four lines.
            LabelBubble(
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(end = AppTheme.dimensions.paddingEnd, bottom = AppTheme.dimensions.paddingBottom)
                    .size(AppTheme.dimensions.labelSize),
                contactActionLabel,
                AppTheme.dimensions.paddingBottom,
                backgroundColor = AppTheme.colors.labelBackground,
                maxLines = 4
            )
        }
    }
}

@Composable
fun loadingSkeleton() {
    // ShimmerBounds.View limits the shimmer to the bounds of the element it is applied to.
    val shimmer = rememberShimmer(ShimmerBounds.View)
    // The 88dp minimum height keeps the placeholder visible although its only child has no
    // content, and the LoadingSkeleton tag lets UI tests find it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 88.dp)
            .padding(
                start = AppTheme.dimensions.paddingHorizontal,
                top = AppTheme.dimensions.paddingTop,
                end = AppTheme.dimensions.paddingHorizontal
            )
            .testTag("LoadingSkeleton"),
        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonBackground)
    ) {
        // The empty Box fills the card so the shimmer covers its whole area.
        Box(
            Modifier
                .fillMaxSize()
                .shimmer(shimmer)
        )
    }
}
