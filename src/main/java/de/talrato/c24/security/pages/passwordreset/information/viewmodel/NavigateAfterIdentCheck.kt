/*
 * Decides where the information screen's next button leads. The contact sheet flag is held true
 * for the whole check and reset in finally. The ident repository is asked whether an
 * identification is pending. A pending one shows a waiting dialog and stops there. Otherwise an
 * ident provider is chosen from app config, and the user is sent to card code entry or new
 * password entry based on the view model's entry point.
 */
package de.talrato.c24.security.pages.passwordreset.information.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

suspend fun PasswordResetInformationViewModel.navigateAfterIdentCheck() {
    contactSheetAvailable.setValue(true)
    try {
        val identRequired = accountIdentRepository.verifyIdentCode(null)
        if (identRequired) {
            // Identification already triggered and waiting for verification
            tracker.trackMatomoEvent("tspResetPaired", "shown", "alertPendingIdent")
            mutableShowSimpleAlertDialog.setValue(
                ConsumableValue(
                    AccountScreenUtils.buildExaminationWaitingDialog(
                        this,
                        app,
                        null,
                    ),
                ),
            )
        } else {
            // IdnowAutoident is chosen only when AutoIdent is neither visible nor blocked; if
            // either flag is true, Idnow is used instead.
            val provider = if (get<AppConfigRepository>().run {
                !isFeatureVisible(FeatureEnum.AutoIdent) && !isFeatureBlocked(FeatureEnum.AutoIdent)
            }
            ) {
                IdentStartProvidersEnum.IdnowAutoident
            } else {
                IdentStartProvidersEnum.Idnow
            }
            // Reads the view model's lateinit entryPoint, so onCreate must have run before this
            // point.
            if (this@navigateAfterIdentCheck.cardCodeEntryPoints.contains(entryPoint)) {
                securityNavigationDelegate.navigateToPasswordResetCardCode(provider, entryPoint)
            } else {
                securityNavigationDelegate.navigateToPasswordResetNewPassword(null, provider, entryPoint)
            }
        }
    } finally {
        // Runs even when verifyIdentCode or navigation throws, so a failure does not leave the
        // contact sheet flag stuck at true.
        contactSheetAvailable.setValue(false)
    }
}
