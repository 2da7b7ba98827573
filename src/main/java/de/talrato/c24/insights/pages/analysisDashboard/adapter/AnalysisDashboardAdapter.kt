/*
 * Builds the dashboard's list adapter by registering 17 item delegates with the delegatesManager
 * inherited from DragSwipeAdapter, which also receives the drag callback. The
 * DashboardAdapterDelegate listener is shared by eight delegates. The ImageLoader goes to the
 * top-partner delegate and both promotion delegates. Each of the three click callbacks reaches
 * exactly one delegate. Six delegates are created without any listener or loader.
 */
package de.talrato.c24.insights.pages.analysisDashboard.adapter

import de.talrato.c24.base.adapter.DragCallback
import de.talrato.c24.base.adapter.DragSwipeAdapter
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionTileDelegateFactory
import de.talrato.c24.base.delegates.header.HeaderDelegates
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.promotionTile.PromotionTileDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileHeader.TileHeaderDelegates
import de.talrato.c24.base.delegates.tileInfo.TileInfoDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.insights.delegates.InsightsDelegateFactory2
import de.talrato.c24.insights.delegates.BudgetDashboardTileDelegate
import de.talrato.c24.insights.delegates.InvitationDelegate
import de.talrato.c24.insights.delegates.MaintenanceDelegate
import de.talrato.c24.insights.delegates.PieChartSkeletonPlaceholder
import de.talrato.c24.insights.delegates.RecurringTransactionsDelegate
import de.talrato.c24.insights.delegates.PromotionTilesDelegate
import de.talrato.c24.insights.delegates.SkeletonDelegate
import de.talrato.c24.insights.delegates.TopPartnersDelegate

/**
 * Analysis dashboard adapter.
 */
class AnalysisDashboardAdapter(
    listener: DashboardAdapterDelegate,
    imageLoader: ImageLoader,
    onBudgetsTileClickedListener: Function0<kotlin.Unit>,
    onSoringButtonClicked: Function0<kotlin.Unit>,
    dragAndDropListener: DragCallback,
    onRecurringTransactionCategoryClicked: Function1<RecurringTransactionType, kotlin.Unit>,
) : DragSwipeAdapter(dragAndDropListener) {

    init {
        val dm = delegatesManager

        dm.addDelegate(SpaceDelegates.createDelegate())

        dm.addDelegate(HeaderDelegates.createDelegate(listener))

        dm.addDelegate(TopPartnersDelegate(listener, imageLoader))

        // This delegate gets only the category click callback, not the shared listener.
        dm.addDelegate(RecurringTransactionsDelegate.recurringTransactions(onRecurringTransactionCategoryClicked))

        dm.addDelegate(FeaturePromotionTileDelegateFactory.createFeaturePromotionTileDelegate(listener))

        dm.addDelegate(InvitationDelegate.invitation(listener))

        dm.addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener))

        dm.addDelegate(TileSkeletonDelegates.createDelegate())

        dm.addDelegate(TileHeaderDelegates.createDelegate())

        dm.addDelegate(PieChartSkeletonPlaceholder.pieChartSkeletonPlaceholder())

        // This delegate and the one registered last both work with promotion tiles, and both
        // receive the shared listener and ImageLoader.
        dm.addDelegate(PromotionTilesDelegate(listener, imageLoader))

        dm.addDelegate(TileInfoDelegates.createDelegate(listener))

        dm.addDelegate(MaintenanceDelegate.maintenance())

        // onBudgetsTileClickedListener is handed to this delegate and to no other.
        dm.addDelegate(BudgetDashboardTileDelegate.budgetDashboardTile(onBudgetsTileClickedListener))

        dm.addDelegate(SkeletonDelegate.skeleton())

        // onSoringButtonClicked is handed to this delegate and to no other.
        dm.addDelegate(InsightsDelegateFactory2.create(onSoringButtonClicked))

        // The shared listener is passed twice, filling two separate listener parameters of this
        // factory, next to the shared ImageLoader.
        dm.addDelegate(PromotionTileDelegates.createPromotionTileDelegate(listener, listener, imageLoader))
    }
}
