/*
 * Shows the current pager page as dots, in the theme's blue for the selected page and sky blue for
 * the others, followed by a 20dp gap.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.PageIndicator
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentSkyBlue

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun DotsIndicator(
    modifier: Modifier,
    pageCount: Int,
    pagerState: PagerState,
) {
    PageIndicator(
        numberOfPages = pageCount,
        modifier = modifier,
        selectedPage = pagerState.currentPage,
        selectedColor = SofortIdentBlue,
        defaultColor = SofortIdentSkyBlue,
        8.dp,
        14.dp,
        8.dp,
    )

    // This is a sibling of the indicator, so it sits below it only in a Column parent.
    Spacer(modifier = Modifier.height(20.dp))
}

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
public fun DotsIndicatorPreview() {
    SofortIdentTheme {
        DotsIndicator(modifier = Modifier, pageCount = 5, pagerState = rememberPagerState(pageCount = { 5 }))
    }
}
