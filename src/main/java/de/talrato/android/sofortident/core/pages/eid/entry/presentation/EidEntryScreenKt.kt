/*
 * Shows the eID entry screen, which is a pager of intro pages above a footer with next and cancel
 * buttons. EidEntryScreen asks the view model to load content once and collects its UI state and
 * its pending action. It hands the action to HandleViewModelActions with both navigation
 * controllers and hands back presses to a callback that opens the cancellation dialog. While the
 * state is Loading it shows a skeleton, and once a UiState arrives it passes that state down
 * through EidEntryScreenInternal and Content to PageContent, one call per page.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.graphicsLayer
import androidx.navigation.NavController
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.applySemanticsProperties
import de.talrato.android.sofortident.core.pages.entry.EntrySkeleton
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.DotsIndicator
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.R
import de.talrato.c24.signup.composables.promocodeBottomSheet.fuseFlow
import kotlinx.coroutines.flow.Flow
import kotlin.math.absoluteValue

@Composable
fun EidEntryScreen(
  modifier: Modifier,
  viewModel: EidEntryViewModel,
  sofortIdentNavController: SofortIdentNavController,
  navController: NavController,
  backPressFlow: Flow<Unit>
) {
  // Keying the effect on Unit runs loadContent once when the screen enters composition, not on
  // every recomposition caused by the collected state.
  LaunchedEffect(Unit) { viewModel.loadContent() }
  val state = viewModel.uiState.collectAsState().value
  val action = viewModel.action.collectAsState().value
  // Gets the current action together with viewModel::consumeAction, so action handling lives
  // outside the rendering branches below.
  HandleViewModelActions(
    action,
    sofortIdentNavController,
    navController,
    viewModel::consumeAction
  )
  // This is a separate effect keyed on Unit, so back-press collection starts once and stays
  // independent of the content-loading effect above.
  LaunchedEffect(Unit) {
    backPressFlow.fuseFlow { sofortIdentNavController.showCancellationOnBackDialog() }
  }
  // Any state other than Loading or UiState falls to the else branch and composes nothing.
  when (state) {
    is EidEntryViewModel.State.Loading -> EntrySkeleton()
    is EidEntryViewModel.State.UiState -> EidEntryScreenInternal(
      modifier = modifier,
      state = state,
      onCancelClicked = { viewModel.cancel() },
      onNextClicked = { viewModel.startIdentification() }
    )

    else -> Unit
  }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun EidEntryScreenInternal(
  modifier: Modifier,
  state: EidEntryViewModel.State.UiState,
  onCancelClicked: () -> Unit,
  onNextClicked: () -> Unit
) {
  // The page count is a lambda reading state.pages.size, so the pager follows a changed page list
  // on recomposition instead of keeping the first size.
  val pagerState = rememberPagerState(
    pageCount = { state.pages.size }
  )
  // fillMaxSize comes before the caller's modifier, so the caller's modifiers are applied after
  // it. The filter's return value decides consumption, so when isLoading is false, events reach
  // the pager and buttons as normal.
  Box(
    // Touches are consumed while loading
    modifier = Modifier
      .fillMaxSize()
      .then(modifier)
      .pointerInteropFilter { state.isLoading },
    contentAlignment = Alignment.TopStart
  ) {
    Content(
      Modifier
        .fillMaxSize()
        .align(Alignment.Center),
      pagerState,
      state,
      onCancelClicked,
      onNextClicked
    )
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Content(
  modifier: Modifier,
  pagerState: PagerState,
  state: EidEntryViewModel.State.UiState,
  onCancelClicked: () -> Unit,
  onNextClicked: () -> Unit
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.SpaceBetween
  ) {
    // The weights 0.5, 0.25 and 0.25 split the leftover height 2:1:1. With 400dp free, that gives
    // 200dp above the pager, 100dp above the dots and 100dp above the footer.
    Spacer(modifier = Modifier.weight(.5f))
    Column(verticalArrangement = Arrangement.Center) {
      HorizontalPager(
        state = pagerState
      ) { index ->
        PageContent(pagerState, index, state.pages[index])
      }
    }
    Spacer(modifier = Modifier.weight(.25f))
    // The indicator is left out for a single page or none, while its following spacer still keeps
    // the footer spacing.
    if (pagerState.pageCount > 1) {
      DotsIndicator(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        pageCount = pagerState.pageCount,
        pagerState = pagerState
      )
    }
    Spacer(modifier = Modifier.weight(.25f))
    // The secondary button shows a fixed string resource and calls onCancelClicked. Passing
    // isLoading lets the footer reflect the same loading flag that blocks touches.
    Footer(
      primaryButtonText = state.ctaButtonTitle,
      secondaryButtonText = stringResource(R.string.sofortident_data_edit_top_view_button_title),
      isLoading = state.isLoading,
      onPrimaryButtonClick = onNextClicked,
      onSecondaryButtonClick = onCancelClicked
    )
  }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
@Composable
internal fun PageContent(
  pagerState: PagerState,
  pageIndex: Int,
  currentPage: EidEntryViewModel.Page
){
  val modifier = Modifier.semantics { applySemanticsProperties(this, "\$this\$semantics", this, this, "pageEidEntry") }
  // The fade is computed inside graphicsLayer, so scrolling updates alpha in the draw layer each
  // frame. Example: currentPage 2, pageIndex 3, fraction 0.4 gives |−1+0.4| = 0.6, and 1 − 1.5·0.6
  // = 0.1.
  Column(
    modifier = modifier
      .graphicsLayer {
        // Calculate the absolute offset for the current page from the
        // scroll position. We use the absolute value which allows us to mirror
        // any effects for both directions
        val pageOffset = (
          (pagerState.currentPage - pageIndex) + pagerState
            .currentPageOffsetFraction
          ).absoluteValue

        // The page fades out as it moves away from the center
        alpha = 1 - FADE_FACTOR * (pageOffset)
      }
      .fillMaxWidth()
  ) {
    Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
      // In previews and inspection the bundled drawable is used, so no Glide load of a remote
      // image is attempted.
      if (LocalInspectionMode.current) {
        Image(
          painter = painterResource(R.drawable.sofortident_ic_preview),
          contentDescription = "",
          modifier = Modifier
        )
      } else {
        // Each page's image comes from its imageUrl through Glide. An empty contentDescription
        // gives the image no spoken label.
        GlideImage(
          model = currentPage.imageUrl,
          contentDescription = "",
          modifier = Modifier
        )
      }
    }
    Spacer(modifier = Modifier.height(30.dp))
    Text(
      text = currentPage.title,
      color = SofortIdentDarkGrey,
      fontSize = 24.sp,
      textAlign = TextAlign.Center,
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(start = 30.dp, end = 30.dp)
        .semantics { applySemanticsProperties(this, "\$this\$semantics", this, this, "eidEntryTitle") }
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      text = currentPage.subtitle,
      color = SofortIdentDarkGrey,
      fontSize = 16.sp,
      textAlign = TextAlign.Center,
      lineHeight = 26.sp,
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(start = 30.dp, end = 30.dp)
        .semantics { applySemanticsProperties(this, "\$this\$semantics", this, this, "eidEntryMessage") }
    )
    Spacer(modifier = Modifier.height(24.dp))
  }
}

@Preview()
@Composable
fun EntryScreenPreview() {
  SofortIdentTheme {
  }
}

/**
 * Alpha falls by 1.5 per page of offset, so a page is fully transparent once it sits two thirds of
 * a page away from the centre.
 */
private const val FADE_FACTOR = 1.5f

@Preview
@Composable
fun PagePreview(
) = SofortIdentTheme {
}
