/*
 * Starts an identification with the Idnow provider. When the repository returns ident details, it
 * packs them into a bundle and may navigate to the next account step.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

import android.os.Bundle
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateToNextAccountStep
import de.talrato.c24.signup.pages.account.videoident.AccountVideoIdentLoadingFragmentArgs
import org.koin.core.context.GlobalContext

internal suspend fun VideoIdentViewModel2.startIdentCoroutine(navigator: AppNavigator) {
    refreshWaitState()
    // The start runs only when buttonEnabled holds false after refreshWaitState. True or null
    // skips it entirely.
    if (buttonEnabled.value == false) {
        val provider = IdentStartProvidersEnum.Idnow
        // An unset consent counts as not accepted.
        val verificationAccepted = consentChecked.value == true

        val identInfo = accountIdentRepository.startIdent(provider, verificationAccepted)
        identInfo?.let {
            val args = AccountVideoIdentLoadingFragmentArgs(identInfo.companyId, identInfo.externalId, identInfo.transactionId)
            // The keys match the argument names. The two button flags take the defaults of the
            // args class, because they are not passed to its constructor.
            val bundle = Bundle().apply {
                putBoolean("hasBackButton", args.hasBackButton)
                putBoolean("hasContactButton", args.hasContactButton)
                putString("companyId", args.companyId)
                putString("externalId", args.externalId)
                putString("transactionId", args.transactionId)
            }
            val isFeatureEnabled = GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(navigator, FeatureEnum.IDNow, true, false, false, false)

            // Navigation happens only when the config check returns false. Otherwise the bundle is
            // built but not used here.
            if (!isFeatureEnabled) {
                navigator.navigateToNextAccountStep(arguments = bundle)
            }
        }
    }
}
