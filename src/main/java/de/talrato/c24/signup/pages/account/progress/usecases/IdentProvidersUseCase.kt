/*
 * Decides which identification providers to offer for an ident type. fetchProviders maps the
 * requested type to the one sent to VideoIdentRepository, then filters the returned provider
 * strings using feature flags from AppConfigRepository, which Koin resolves on every use. It then
 * folds the raw list and the filtered list into one IdentProviderResult.
 */
package de.talrato.c24.signup.pages.account.progress.usecases

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.data.videoident.IdentTypeEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class IdentProvidersUseCase(
    private val accountIdentRepository: VideoIdentRepository
) : KoinComponent {
    suspend fun fetchProviders(
        identType: IdentTypeEnum
    ): IdentProviderResult {
        // ResidentPermit becomes SignUp when the ResidentPermit feature is visible and stays
        // ResidentPermit otherwise; Investments is kept, and every other type becomes SignUp.
        val selectedIdentType = when {
            listOf(IdentTypeEnum.ResidentPermit).contains(identType) -> {
                if (get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ResidentPermit)) {
                    IdentTypeEnum.SignUp
                } else {
                    IdentTypeEnum.ResidentPermit
                }
            }

            listOf(IdentTypeEnum.Investments).contains(identType) -> {
                IdentTypeEnum.Investments
            }

            else -> {
                IdentTypeEnum.SignUp
            }
        }

        // If either call yields null, the let block is skipped and the method falls through to
        // ProgressIdleUseCase.
        accountIdentRepository.selectIdentType(
            selectedIdentType
        )?.getProviders()?.let { providers ->
            buildList {
                // Known providers are added in a fixed order, each at most once, and unknown
                // strings are dropped.
                if (providers.contains(IdentStartProvidersEnum.Idnow.value)) {
                    add(IdentStartProvidersEnum.Idnow.value)
                }

                if (providers.contains(IdentStartProvidersEnum.Postident.value)) {
                    val isVisible = get<AppConfigRepository>().run {
                        isFeatureVisible(FeatureEnum.PostIdent) ||
                                isFeatureBlocked(FeatureEnum.PostIdent)
                    }

                    // Postident is kept only when the PostIdent feature is neither visible nor
                    // blocked.
                    if (!isVisible) {
                        add(IdentStartProvidersEnum.Postident.value)
                    }
                }

                if (isSofortIdentUnavailable(providers)) {
                    add(IdentStartProvidersEnum.Sofortident.value)
                }
            }.let {
                // Because let is inline, this return leaves fetchProviders itself. For example,
                // raw [Idnow, Postident] with PostIdent visible filters to [Idnow] and gives
                // ProgressCancelUseCase, while with PostIdent neither visible nor blocked it gives
                // Multiple.
                return when {
                    providers.isEmpty() -> ProgressIdleUseCase
                    it.isEmpty() -> ProgressLoadingUseCase
                    it.size > 1 -> Multiple(it)
                    providers.contains(IdentStartProvidersEnum.Idnow.value) -> ProgressCancelUseCase
                    isSofortIdentUnavailable(providers) -> ProgressSuccessUseCase
                    else -> ProgressErrorUseCase
                }
            }
        }

        return ProgressIdleUseCase
    }

    /**
     * True only when the list holds Sofortident and the SofortIdent feature is not visible; the
     * repository is resolved again on each call.
     */
    fun isSofortIdentUnavailable(providers: List<String>): Boolean {
        return providers.contains(IdentStartProvidersEnum.Sofortident.value) &&
                !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.SofortIdent)
    }
}
