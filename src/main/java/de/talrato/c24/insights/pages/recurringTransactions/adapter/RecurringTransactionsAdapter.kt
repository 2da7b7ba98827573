/*
 * Builds the list adapter for the recurring transactions page by registering one delegate per tile
 * kind with the base adapter's delegates manager during construction. The constructor parameters
 * are not kept as properties. They are handed straight to the delegate factories, so each callback
 * reaches the screen only through the delegate that received it. The shared listener serves
 * several tiles, while the contract id callbacks go to individual Compose-backed delegates.
 */
package de.talrato.c24.insights.pages.recurringTransactions.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.GenericTextButtonDelegateFactory
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionTileDelegateFactory
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileHeader.TileHeaderDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.delegates.tileTitle.TileTitleDelegates
import de.talrato.c24.insights.delegates.AnalysisCardDelegateInitializer
import de.talrato.c24.insights.delegates.InsightsDelegateFactory
import de.talrato.c24.insights.pages.recurringTransactions.delegates.ContractDraftDelegateFactory
import de.talrato.c24.insights.pages.recurringTransactions.delegates.PromotionInfoDelegateFactory
import de.talrato.c24.insights.pages.recurringTransactions.delegates.ComposeDelegateBinder

/**
 * Callbacks typed with contractId are forwarded unchanged to the contract delegates; imageLoader
 * reaches only the insights delegate.
 */
class RecurringTransactionsAdapter(
  listener: RecurringTransactionsAdapterDelegates,
  onContractClicked: (contractId: String) -> Unit,
  onViewHighlighted: () -> Unit,
  onDeleteContractClicked: (contractId: String) -> Unit,
  onAddContractClicked: (contractId: String) -> Unit,
  onContractDetailsClicked: (contractId: String) -> Unit,
  onPrimaryButtonOfPromotionInfoTileClick: () -> Unit,
  onSecondaryButtonOfPromotionInfoTileClick: () -> Unit,
  imageLoader: ImageLoader,
) : BaseDelegateAdapter() {

  init {
    // Registration happens only in this init block; no delegate is added anywhere else in this
    // class.
    delegatesManager.apply {
      addDelegate(TileTitleDelegates.createDelegate())

      // Delegate: Feature Promotion Tile
      addDelegate(FeaturePromotionTileDelegateFactory.createFeaturePromotionTileDelegate(listener))

      // Delegate: Generic text button
      addDelegate(GenericTextButtonDelegateFactory.createGenericTextButtonDelegate(listener::onGenericTextButtonClicked))

      // onViewHighlighted is shared with the recurring transaction delegate below, where it is
      // passed as onVisible, so both tiles report through the same callback.
      addDelegate(
        AnalysisCardDelegateInitializer.createDelegate(
          listener = listener,
          onViewHighlighted = onViewHighlighted,
        ),
      )

      addDelegate(TileHeaderDelegates.createDelegate())
      // This is the only delegate given the image loader, alongside the shared listener.
      addDelegate(InsightsDelegateFactory.createInsightsDelegate(listener, imageLoader))
      // The error tile reports through the same listener as the promotion, text button, analysis
      // and insights tiles.
      addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener))

      // Delegate: Recurring Transaction
      addDelegate(
        ComposeDelegateBinder.createRecurringTransactionDelegate(
          onContractClicked = onContractClicked,
          onVisible = onViewHighlighted
        )
      )

      addDelegate(TileSkeletonDelegates.createDelegate())

      addDelegate(SpaceDelegates.createDelegate())

      // Delegate: Contract Draft
      addDelegate(
        ComposeDelegateBinder.createContractDraftDelegate(
          onAddClicked = onAddContractClicked,
          onDeleteClicked = onDeleteContractClicked,
          onDetailsClicked = onContractDetailsClicked,
        ),
      )

      // Delegate: Promotion Info
      addDelegate(
        ComposeDelegateBinder.createPromotionInfoDelegate(
          onPrimaryButtonClicked = onPrimaryButtonOfPromotionInfoTileClick,
          onSecondaryButtonClicked = onSecondaryButtonOfPromotionInfoTileClick,
        ),
      )
    }
  }
}
