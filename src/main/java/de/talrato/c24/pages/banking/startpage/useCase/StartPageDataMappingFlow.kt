package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.pages.banking.startpage.data.StartPagePromoTilesState
import kotlinx.coroutines.flow.FlowCollector

internal class StartPageDataMappingFlow(
    private val upstream: FlowCollector<StartPagePromoTilesState>,
    private val owner: StartPageUseCase,
) : FlowCollector<List<StartPagePromoTileData>> {
    override suspend fun emit(value: List<StartPagePromoTileData>) {
        // Each tile list is wrapped with the app version code and the synchronizer's current time
        // as errorTimestamp.
        val pageData =
            StartPagePromoTilesState(
                promoTiles = value,
                versionCode = owner.buildConfigProvider.getVersionCode(),
                errorTimestamp = owner.timeSynchronizer.now().time,
            )

        upstream.emit(pageData)
    }
}
