/*
 * Jetpack Compose pieces for a chapter-based video story screen. StoryScreenContent collects
 * VideoStoryState from a StateFlow and passes each snapshot, with the ExoPlayer and cache factory,
 * to StoryContentBox. ChapterScreen lays out one chapter as a layer of tap zones under a column
 * holding the segmented progress bar, a close button, an optional title and subtitle, and an
 * optional call-to-action button. Text and button colors come from optional hex strings parsed
 * with parseHexColor. User actions leave only through the callback lambdas, and nothing here keeps
 * mutable state beyond the collected flow value.
 */
package de.talrato.c24.story.pages.story.screen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import de.talrato.c24.commonUiCompose.components.buttons.parseHexColor
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.story.data.Chapter
import de.talrato.c24.story.data.ChapterButton
import de.talrato.c24.story.data.ChapterText
import de.talrato.c24.story.pages.story.composables.SegmentedProgressBar
import de.talrato.c24.story.pages.story.screenState.VideoStoryState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.statusBarsPadding

/**
 * Renders a chapter call-to-action as a Material3 Button and reports the same ChapterButton
 * instance back through onChapterSelected on click.
 */
@Composable
fun ChapterButtonView(
    button: ChapterButton,
    onChapterSelected: (ChapterButton) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null color string yields Color.Unspecified instead of calling parseHexColor, so missing
    // colors never reach the parser.
    val bgColor = button.buttonColor?.let { parseHexColor(it) } ?: Color.Unspecified
    val txtColor = button.textColor?.let { parseHexColor(it) } ?: Color.Unspecified

    Button(
        onClick = { onChapterSelected(button) },
        modifier = modifier
            .padding(vertical = AppTheme.dimensions.contentSpacing)
            .defaultMinSize(minHeight = AppTheme.dimensions.buttonMinHeight),
        colors = ButtonDefaults.buttonColors(
            containerColor = bgColor,
            contentColor = txtColor
        ),
    ) {
        // The padding and minimum height are applied before the caller's modifier is extended, so
        // the caller's padding adds to these values rather than replacing them.
        ChapterButtonContent(button)
    }
}

@Composable
fun ChapterProgressBar(
    total: Int,
    progress: Long,
    duration: Long,
    current: Int,
    modifier: Modifier = Modifier,
) {
    // The parameters are renamed on the way through: total becomes segmentCount, duration becomes
    // total, and current becomes currentIndex, so callers pass the chapter count, the chapter
    // position and duration, and the active index.
    SegmentedProgressBar(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.progressBarPadding),
        segmentCount = total,
        progress = progress,
        total = duration,
        currentIndex = current,
    )
}

@Composable
fun NavigationButtons(
    onPreviousChapter: () -> Unit,
    onNextChapter: () -> Unit,
    onDeeplink: (Long) -> Unit,
) {
    // A long press anywhere on the row divides the press x offset by the row width in pixels and
    // passes the result, converted with toLong, to onDeeplink.
    Row(modifier = Modifier
        .fillMaxWidth()
        .pointerInput(Unit) {
            detectTapGestures(
                onLongPress = { offset ->
                    val fraction = offset.x / size.width
                    onDeeplink(fraction.toLong())
                }
            )
        }) {
        // The weights 1:2:1 split the row into quarter, half and quarter. On a 400 px row that is
        // 0–100 px calling onNextChapter, 100–300 px with no tap handler, and 300–400 px calling
        // onPreviousChapter.
        Spacer(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = { onNextChapter() }
                    )
                }
        )
        Spacer(
            Modifier
                .weight(2f)
                .fillMaxHeight()
        )
        Spacer(
            Modifier
                .weight(1f,)
                .fillMaxHeight()
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = { onPreviousChapter() }
                    )
                }
        )
    }
}

@Composable
fun ChapterCaption(
    textObj: ChapterText,
    modifier: Modifier = Modifier,
) {
    val txtColor = textObj.color?.let { parseHexColor(it) } ?: Color.Unspecified

    // Uses the caption typography and does not override the font size, unlike ChapterBody.
    Text(
        modifier = modifier
            .padding(horizontal = AppTheme.dimensions.screenPadding, vertical = 0.dp),
        text = textObj.text,
        color = txtColor,
        style = AppTheme.typography.caption,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun ChapterBody(
    textObj: ChapterText,
    modifier: Modifier = Modifier,
) {
    val txtColor = textObj.color?.let { parseHexColor(it) } ?: Color.Unspecified
    val textStyle = AppTheme.typography.body

    // The explicit 32.sp fontSize overrides the size from the body typography, while the style's
    // other attributes still apply.
    Text(
        modifier = modifier
            .padding(horizontal = AppTheme.dimensions.screenPadding, vertical = 0.dp),
        text = textObj.text,
        color = txtColor,
        style = textStyle,
        fontSize = 32.sp,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun StoryScreenContent(
    screenStateFlow: StateFlow<VideoStoryState>,
    listener: StoryScreenCallbacks,
    player: ExoPlayer,
    cache: androidx.media3.datasource.cache.CacheDataSource.Factory,
    modifier: Modifier = Modifier
) {
    // collectAsState recomposes this function each time the flow emits, and StoryContentBox always
    // receives the latest state value.
    val state by screenStateFlow.collectAsState()
    Box(modifier = modifier
        .fillMaxSize(1f)) {
        StoryContentBox(
            state,
            player,
            cache,
            listener,
            )
    }
}

@Composable
fun ChapterScreen(
    state: VideoStoryState,
    currentChapter: Chapter,
    onChapterSelected: (ChapterButton) -> Unit,
    onDeeplink: (Long) -> Unit,
    onClose: () -> Unit,
    onPreviousChapter: () -> Unit,
    onNextChapter: () -> Unit
) {
    // statusBarsPadding keeps both layers below the status bar. NavigationButtons comes first, so
    // the Column is drawn above it and gets pointer input first only where its children handle it.
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        NavigationButtons(
            onPreviousChapter = onPreviousChapter,
            onNextChapter = onNextChapter,
            onDeeplink = onDeeplink,
        )

        Column(modifier = Modifier
            .fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            // Positional arguments map to total, progress, duration and current: the number of
            // chapters, the current chapter's progress and duration, and its index.
            ChapterProgressBar(
                state.chapters.size,
                state.currentChapterProgress,
                state.currentChapterDuration,
                state.currentIndex,
                modifier = Modifier
                    .padding(top = AppTheme.dimensions.sectionSpacing)
            )

            Row(
                modifier = Modifier
                    .padding(top = AppTheme.dimensions.screenPadding, end = AppTheme.dimensions.screenPadding,)
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.End,
            ) {
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.size(AppTheme.dimensions.iconButtonSize),
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }

            // Title and subtitle are each optional. A missing one simply leaves no text and no
            // padding in its place.
            currentChapter.title?.let {
                ChapterBody(
                    textObj = it,
                    modifier = Modifier.padding(top = AppTheme.dimensions.contentSpacing)
                )
            }
            currentChapter.subTitle?.let {
                ChapterCaption(
                    textObj = it,
                    modifier = Modifier
                        .padding(top = AppTheme.dimensions.sectionSpacing,)
                )
            }
            // The weighted Spacer takes the remaining column height and pushes the button to the
            // bottom. Without a cta, neither the spacer nor the button is added.
            currentChapter.cta?.let {
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                ChapterButtonView(
                    button = it,
                    onChapterSelected = onChapterSelected,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = AppTheme.dimensions.screenPadding, vertical = AppTheme.dimensions.buttonVerticalPadding,),
                )
            }
        }
    }
}
