/*
 * Routes the online-banking web login after a feature check. If the OnlineBanking check returns
 * true, nothing happens. Otherwise it raises isLoading, reads the stored web-login id and checks
 * its status. A true status opens the connection screen, and any other outcome opens the camera,
 * after which isLoading is lowered.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.weblogin.data.WebLoginRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

class WebLoginNavigator(
    private val navigationDelegate: AppNavigator,
    private val webLoginRepository: WebLoginRepository
) {

    private val c24OnlineBanking = MutableStateFlow(false)
    /**
     * Exposes the same mutable instance, which MoreTabViewModel folds into its salary-split state.
     */
    val isLoading = c24OnlineBanking

    suspend fun c24WebLoginCheck() {
        val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()

        if (appConfigRepository.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.OnlineBanking,
                true,
                false,
                false,
                false
            )
        ) {
            // Returns before the loading flag is raised, so isLoading stays false.
            return
        }

        c24OnlineBanking.emit(true)

        // Exceptions from the repository or navigation are captured here, so execution still
        // reaches the emit(false) below.
        runCatching {
            val handled = webLoginRepository.readWebLoginUuid()?.let { uuId ->
                val statusResult = webLoginRepository.checkWebLoginStatus(uuId)
                when {
                    // connection active? Open connection screen
                    statusResult != null && statusResult.getResult() -> navigationDelegate.navigateToWebLoginConnection()

                    // connection inactive? open camera
                    else -> navigationDelegate.navigateToWebLoginCamera()
                }
                // Makes the let block non-null, so handled is null only when no id was stored.
                Unit
            }

            // open camera if there is no value in datastore
            if (handled == null) {
                navigationDelegate.navigateToWebLoginCamera()
            }
        }

        // Resets the loading flag after either navigation or a captured failure.
        c24OnlineBanking.emit(false)
    }
}
