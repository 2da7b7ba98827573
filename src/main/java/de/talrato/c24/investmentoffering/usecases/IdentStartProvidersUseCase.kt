/*
 * Works out which ident type to request from the ident repository. It then narrows the providers
 * the server returns to Idnow, Postident and Sofortident, checking each against app-config feature
 * flags.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.data.videoident.IdentTypeEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class IdentStartProvidersUseCase(
    private val accountIdentRepository: VideoIdentRepository
) : KoinComponent {
    // resolved from Koin on every access
    private val appConfigRepository: AppConfigRepository
        get() = get()

    suspend fun getIdentStartProviders(identType: IdentTypeEnum?): List<String>? {
        // ResidentPermit becomes SignUp when the ResidentPermit feature is visible and stays
        // ResidentPermit otherwise. Investments stays Investments, and every other value,
        // including null, becomes SignUp.
        val identTypeToSelect = when (identType) {
            IdentTypeEnum.ResidentPermit -> {
                if (appConfigRepository.isFeatureVisible(FeatureEnum.ResidentPermit)) {
                    IdentTypeEnum.SignUp
                } else {
                    IdentTypeEnum.ResidentPermit
                }
            }

            IdentTypeEnum.Investments -> IdentTypeEnum.Investments
            else -> IdentTypeEnum.SignUp
        }
        val response = accountIdentRepository.selectIdentType(identTypeToSelect)
        // A null response or a null provider list ends the call with null rather than an empty
        // list.
        val availableProviders = response?.getProviders() ?: return null

        // The result keeps a fixed order of Idnow, Postident and Sofortident, whatever order the
        // server uses, and holds each provider at most once.
        return buildList {
            if (availableProviders.contains(IdentStartProvidersEnum.Idnow.value)) {
                add(IdentStartProvidersEnum.Idnow.value)
            }

            // Postident drops out when its flag is visible and also when it is blocked.
            if (availableProviders.contains(IdentStartProvidersEnum.Postident.value) &&
                appConfigRepository.let {
                    !it.isFeatureVisible(FeatureEnum.PostIdent) &&
                        !it.isFeatureBlocked(FeatureEnum.PostIdent)
                }
            ) {
                add(IdentStartProvidersEnum.Postident.value)
            }

            // Sofortident drops out only when its flag is visible; the blocked flag is not
            // checked.
            if (availableProviders.contains(IdentStartProvidersEnum.Sofortident.value) &&
                !appConfigRepository.isFeatureVisible(FeatureEnum.SofortIdent)
            ) {
                add(IdentStartProvidersEnum.Sofortident.value)
            }
        }
    }
}
