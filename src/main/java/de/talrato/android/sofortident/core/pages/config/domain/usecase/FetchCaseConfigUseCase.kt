/*
 * Fetches the tenant configuration for the current case, refreshes the session for each successful
 * fetch, then stores the accepted config and emits it. The stored config is cleared when
 * collection starts. Errors from the fetch or the session refresh are passed on as Error results
 * without being stored. For a successful config, the flow type is stored first, then the config,
 * then the flow config use case runs, and only then is the config emitted.
 */
package de.talrato.android.sofortident.core.pages.config.domain.usecase

import de.talrato.android.sofortident.core.pages.config.domain.TenantConfigRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase
import de.talrato.android.sofortident.core.shared.domain.RefreshSessionUseCase
import de.talrato.android.sofortident.core.shared.domain.StoreFlowTypeUseCase
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class FetchCaseConfigUseCase @Inject constructor(
    private val tenantConfigRepository: TenantConfigRepository,
    private val localConfigRepository: CurrentCaseRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase,
    private val getFlowConfigUseCase: GetFlowConfigUseCase,
    private val storeFlowTypeUseCase: StoreFlowTypeUseCase,
    private val sessionUseCase: RefreshSessionUseCase
) {

    fun launch(
    ): Flow<ResultWrapper<CaseConfig, BasicAppError>> {
        return tenantConfigRepository.getTenantConfigs(getCaseIdUseCase.launch())
            .onStart {
                // onStart runs before the repository flow is collected, so the previous case's
                // config is cleared before any new one arrives.
                localConfigRepository.clearConfig()
            }
            // Refreshes the session before passing the fetched config on; only the latest config is processed.
            .transformLatest<ResultWrapper<CaseConfig, BasicAppError>, ResultWrapper<CaseConfig, BasicAppError>> {
                when (it) {
                    is ResultWrapper.Error -> {
                        emit(ResultWrapper.Error(it.error))
                    }

                    is ResultWrapper.Success -> {
                        // Kept in a local value because the session results below carry only a
                        // token outcome, and each successful one is mapped back to this config.
                        val remoteCaseConfig = it.data
                        // Each session result becomes one downstream result, so a session flow
                        // with two successes would pass the same config on, and store it, twice.
                        emitAll(
                            sessionUseCase.launch(getCaseIdUseCase.launch())
                                .map { clientTokenResponse ->
                                    when (clientTokenResponse) {
                                        is ResultWrapper.Success -> {
                                            ResultWrapper.Success<CaseConfig, BasicAppError>(remoteCaseConfig)
                                        }

                                        is ResultWrapper.Error -> {
                                            ResultWrapper.Error(clientTokenResponse.error)
                                        }
                                    }
                                }
                        )
                    }
                }
            }.transform<ResultWrapper<CaseConfig, BasicAppError>, ResultWrapper<CaseConfig, BasicAppError>> {
                when (it) {
                    is ResultWrapper.Error -> {
                        emit(ResultWrapper.Error(it.error))
                    }

                    is ResultWrapper.Success -> {
                        val caseConfig = it.data
                        // True only when steps holds an entry equal to "EID"; steps ["DOC", "EID"]
                        // gives true, and ["DOC"] gives false.
                        val isEID = caseConfig.steps.contains("EID")
                        storeFlowTypeUseCase.launch(isEID)
                        localConfigRepository.setConfig(caseConfig)
                        getFlowConfigUseCase.launch()
                        // Emitted last, so a collector gets Success only after the flow type and
                        // config are stored and the flow config use case has returned.
                        emit(ResultWrapper.Success(caseConfig))
                    }

                }
            }
    }

}
