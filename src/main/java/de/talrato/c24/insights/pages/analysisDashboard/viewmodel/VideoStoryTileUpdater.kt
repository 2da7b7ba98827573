/*
 * Computes the state of the video story promotion tile on the analysis dashboard. Visibility comes
 * from the caller's flag and two app config checks. A one-time shownOnce event is tracked through
 * a user event repository. A contract count for the deeplink is chosen from contract recognition
 * and SSO status, and the state is stored on the view model.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.AnalysisIntroPromotionTileState
import org.koin.core.component.get

class VideoStoryTileUpdater(private val viewModel: AnalysisDashboardViewModel) {
    suspend operator fun invoke(
        currentlyEnabled: Boolean,
        ssoConnectionStatus: SsoConnectionStatus?
    ): AnalysisIntroPromotionTileState {
        // The tile shows only when currentlyEnabled is true and the video story feature is neither
        // visible nor blocked; when currentlyEnabled is false the repository is not queried at
        // all.
        val shouldEnable = currentlyEnabled &&
            viewModel.get<AppConfigRepository>().run {
                !isFeatureVisible(FeatureEnum.AnalysisDashboardVideoStory) &&
                    !isFeatureBlocked(FeatureEnum.AnalysisDashboardVideoStory)
            }
        // The event fires only on a call where the tile is shown and the event is not yet
        // recorded; marking it right after keeps later calls from sending it again.
        if (shouldEnable &&
            !viewModel.wasAnalysisDashboardEventAlreadyTrackedUseCase.userEventRepository
                .isEventTracked("analysisInfoPromotionTileShow")
        ) {
            trackMatomoEvent(
                viewModel.tracker,
                "analysisDashboard",
                "shownOnce",
                "analysisInfoPromotionTileShow"
            )
            viewModel.setDashboardEventWasTrackedUseCase.userEventRepository.setEventTracked("analysisInfoPromotionTileShow")
        }
        // An active extended contract recognition takes precedence over SSO status: active gives
        // 4, otherwise Connected gives 8, and any other status, including null, gives 6. With
        // recognition inactive and Connected, the deeplink is /video-story/8.
        val contractCount = when {
            viewModel.getIsExtendedContractRecognitionActiveUseCase.repository.isExtendedContractRecognitionActive() -> "4"
            ssoConnectionStatus == SsoConnectionStatus.Connected -> "8"
            else -> "6"
        }

        // The deeplink is built and introPromotionId is set to 0 even when the tile is hidden.
        viewModel.headerState = AnalysisIntroPromotionTileState(
            showIntroPromotionTile = shouldEnable,
            introPromotionDeeplink = "/video-story/$contractCount",
            introPromotionId = 0
        )
        // Returns the stored field, so the caller and the view model hold the same instance.
        return viewModel.headerState
    }
}
