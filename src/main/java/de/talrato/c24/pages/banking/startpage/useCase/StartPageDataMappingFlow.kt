package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity
import de.talrato.c24.pages.banking.startpage.data.StartPagePromoTilesState
import kotlinx.coroutines.flow.FlowCollector

internal class StartPageDataMappingFlow(
    private val upstream: FlowCollector<StartPagePromoTilesState>,
    private val owner: StartPageUseCase,
) : FlowCollector<List<PromotionTileEntity>> {
    override suspend fun emit(value: List<PromotionTileEntity>) {
        // Each tile list is wrapped with the app version code and the synchronizer's current time
        // as currentDate.
        val pageData =
            StartPagePromoTilesState(
                promotionTiles = value,
                appVersion = owner.buildConfigProvider.getVersionCode(),
                currentDate = owner.timeSynchronizer.now().time,
            )

        upstream.emit(pageData)
    }
}
