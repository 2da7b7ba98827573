/*
 * Builds the category details screen in Compose. CategoryDetailsScreen collects a UI state flow
 * and a paging flow. It shows a toolbar whose loading indicator follows the paging refresh state,
 * and fills it with list content fed by both flows. CategoryHeader chooses between a plain
 * title/subtitle block and an average-amount header based on the entry point. ScreenFooter shows
 * skeleton placeholders.
 */
package de.talrato.c24.insights.pages.categoryDetails.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.ToolbarScreen
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.commonUiCompose.components.transaction.ShimmerIconCard
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.insights.pages.categoryDetails.viewmodel.CategoryDetailsScreenUiState
import de.talrato.c24.insights.pages.categoryDetails.viewmodel.CategoryDetailsViewModelCallbacks
import de.talrato.c24.insights.pages.subCategoryDetails.CategoryTransactionsEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stacks the title above the subtitle, in emphasized then secondary text style, inside horizontal
 * and vertical theme padding. CategoryHeader uses it for the budget-category entry point.
 */
@Composable
fun TitleWithSubtitle(
  title: String,
  subtitle: String,
) {
  Column(
    modifier = Modifier.padding(
      horizontal = AppTheme.dimensions.horizontalSpacing,
      vertical = AppTheme.dimensions.verticalSpacing,
    )
  ) {
    Text(
      text = title,
      style = AppTheme.typography.emphasizedText,
    )

    Text(
      text = subtitle,
      style = AppTheme.typography.secondaryText,
    )
  }
}

@Composable
internal fun CategoryDetailsScreen(
  uiState: StateFlow<CategoryDetailsScreenUiState>,
  transactionsPagingSource: Flow<PagingData<PagingItem>>,
  callback: CategoryDetailsViewModelCallbacks,
  modifier: Modifier = Modifier
) {

  // Lifecycle-aware collection stops gathering state while the lifecycle is below started. Each
  // new state recomposes this screen.
  val state by uiState.collectAsStateWithLifecycle()
  // The paging items are collected once here and passed to LazyListContent, so one instance drives
  // both the list and the loading flag below.
  val transactions = transactionsPagingSource.collectAsLazyPagingItems()
  // A null toolbar title becomes an empty string.
  val toolbarTitle = state.toolbarTitle.orEmpty()
  // Only the refresh load counts as loading, so append or prepend loads of later pages never show
  // the toolbar indicator.
  val isLoading = transactions.loadState.refresh is LoadState.Loading

  ToolbarScreen(
    title = toolbarTitle,
    onBackClicked = callback::onBackPressed,
    isLoading = isLoading,
    content = {
      LazyListContent(
        uiState = state,
        transactions = transactions,
        viewModel = callback,
        modifier = modifier,
      )
    },
  )
}

// ---- components ----

@Composable
internal fun CategoryHeader(
  categoryName: String,
  averageAmount: String,
  averageAmountTitle: String,
  screenType: CategoryTransactionsEntryPoint,
  subtitle: String
) {
  // BudgetCategory shows the category name as the title with the given subtitle and ignores
  // averageAmount and averageAmountTitle. Every other entry point uses the average header, where
  // the category name moves into the subtitle slot.
  if (screenType == CategoryTransactionsEntryPoint.BudgetCategory) {
    TitleWithSubtitle(
      title = categoryName,
      subtitle = subtitle,
    )
  } else {
    CategoryAverageHeader(
      title = averageAmountTitle,
      subtitle = categoryName,
      averageAmount = averageAmount,
    )
  }
}

/**
 * Two full-width rows push their content to both ends. The first puts the title on the left and
 * the category name on the right. The second pairs a localized average label with the amount.
 */
@Composable
internal fun CategoryAverageHeader(
  title: String,
  subtitle: String,
  averageAmount: String
) {
  Column(
    modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalSpacing),
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = AppTheme.dimensions.verticalSpacing),
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      Text(
        text = title,
        modifier = Modifier.padding(bottom = AppTheme.dimensions.verticalSpacing),
        style = AppTheme.typography.secondaryText,
      )

      Text(
        text = subtitle,
        style = AppTheme.typography.emphasizedText,
      )
    }

    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = AppTheme.dimensions.verticalSpacing),
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      // Weight 1 lets the label take the remaining width and wrap, so the amount keeps its natural
      // width at the right edge. The 4dp end padding keeps the two texts apart.
      Text(
        text = stringResource(R.string.analysis_sub_category_average),
        modifier = Modifier
          .weight(1f)
          .padding(end = 4.dp),
        style = AppTheme.typography.secondaryText,
      )

      Text(
        text = averageAmount,
        style = AppTheme.typography.emphasizedText,
      )
    }
  }
}

/**
 * Shows a basic tile filled with the two skeleton boxes, followed by a shimmer card with vertical
 * theme padding.
 */
@Composable
internal fun ScreenFooter() {
  Column {
    BasicTile(
      modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalSpacing),
      content = BasicTileSkeletonContent,
    )

    ShimmerIconCard(
      Modifier.padding(vertical = AppTheme.dimensions.verticalSpacing)
    )
  }
}
