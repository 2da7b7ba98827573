/*
 * Decides, when the user continues from the security-lock information screen, whether to start a
 * new identification or report one that is still pending. navigateTo runs one job in
 * viewModelScope through launchSingleJob. That job raises isLoading, reads the AutoIdent feature
 * state from an AppConfigRepository fetched through Koin, and asks VideoIdentRepository whether an
 * ident case is already open. It then either posts a waiting dialog for the view to consume or
 * navigates with the chosen provider. isLoading is reset in a finally block, so a failing call
 * does not leave the screen stuck loading.
 */
package de.talrato.c24.security.securitylock.information.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel
import org.koin.core.component.get

class SecurityLockInformationViewModel(
    app: Application,
    private val accountIdentRepository: VideoIdentRepository
) : SecurityTextViewModel(app) {

    override fun navigateTo(navigationDelegate: AppNavigator) {
        launchSingleJob(viewModelScope) {
            isLoading.value = true

            try {
                val appConfigRepository = get<AppConfigRepository>()
                // IdnowAutoident is chosen only when AutoIdent is neither visible nor blocked. For
                // example, visible=false and blocked=false give IdnowAutoident, while visible=true
                // or blocked=true give Idnow.
                val identProvider =
                    if (!appConfigRepository.isFeatureVisible(FeatureEnum.AutoIdent)
                        && !appConfigRepository.isFeatureBlocked(FeatureEnum.AutoIdent)
                    ) {
                        IdentStartProvidersEnum.IdnowAutoident
                    } else {
                        IdentStartProvidersEnum.Idnow
                    }

                // a pending video ident case shows the waiting dialog instead of starting a new ident
                val hasCurrentVideoIdentCase = accountIdentRepository.verifyIdentCode(
                    filterBlazeTransactionId = null
                )
                // The provider is computed before this check but is used only in the else branch.
                if (hasCurrentVideoIdentCase) {
                    mutableShowSimpleAlertDialog.value =
                        ConsumableValue(
                            AccountScreenUtils.buildExaminationWaitingDialog(
                                host = this@SecurityLockInformationViewModel,
                                context = app,
                                filterBlazeTransactionId = null
                            )
                        )
                    // Records that the pending-ident alert was shown in place of navigation.
                    tracker.trackMatomoEvent("securitylockUnlock", "shown", "alertPendingIdent")
                } else {
                    navigationDelegate.navigateToUnlockSecurityIdent(identProvider)
                }
            } finally {
                isLoading.value = false
            }
        }
    }
}
