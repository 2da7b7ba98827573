/*
 * Chooses where a contract deep link opens. The URL is used to load contracts. Then the
 * contract-linking and contract-recognition feature states from AppConfigRepository pick between
 * the link-contract screen and the contract detail screen on AppNavigator. The repository is
 * fetched from Koin at each check, and every path makes at most one navigation call.
 */
package de.talrato.c24.insights.navigation

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.DeepLinkNavigator
import de.talrato.c24.base.usecases.contracts.ContractLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class ContractNavigationHandler(
    private val navigationDelegate: AppNavigator,
    private val getContractByIdUseCase: ContractLoader,
) : DeepLinkNavigator, KoinComponent {

    override suspend fun navigateToUrl(url: String) {
        // A null load result or a null contracts list counts as no contracts, the same as an empty
        // list.
        val hasContracts = getContractByIdUseCase.loadContract(url)?.contracts?.isNotEmpty() == true

        val contractLinking = FeatureEnum.ContractLinking

        val linkingConfig = get<AppConfigRepository>()
        // Entered when linking is disabled or in maintenance. Only the in-maintenance case with
        // contracts returns early; every other case falls through, where the failed linking check
        // below leads to contract detail.
        if (linkingConfig.isFeatureDisabled(contractLinking) || linkingConfig.isFeatureInMaintenance(contractLinking)) {
            if (!get<AppConfigRepository>().isFeatureDisabled(contractLinking) && hasContracts) {
                // Linking is unavailable but not disabled: the maintenance check decides whether linking opens
                val maintenanceShown = GlobalContext.get().get<AppConfigRepository>()
                    .isFeatureEnabledForNavigation(navigationDelegate, contractLinking, true, false, false, false)
                if (!maintenanceShown) {
                    navigationDelegate.navigateToLinkContract(url)
                }
                return
            }
        }

        // Example: contracts found, with recognition and linking both enabled and not in
        // maintenance, opens link-contract. If recognition is off or in maintenance, detail opens
        // even though linking is fine.
        if (hasContracts) {
            val contractRecognition = FeatureEnum.ContractRecognition
            val recognitionConfig = get<AppConfigRepository>()
            if (!recognitionConfig.isFeatureDisabled(contractRecognition) &&
                !recognitionConfig.isFeatureInMaintenance(contractRecognition)
            ) {
                val config = get<AppConfigRepository>()
                if (!config.isFeatureDisabled(contractLinking) && !config.isFeatureInMaintenance(contractLinking)) {
                    navigationDelegate.navigateToLinkContract(url)
                } else {
                    navigationDelegate.navigateToContractDetail(url)
                }
            } else {
                navigationDelegate.navigateToContractDetail(url)
            }
        } else {
            navigationDelegate.navigateToContractDetail(url)
        }
    }
}
