/*
 * Gives the termination info sheet its tracking screen name and does nothing on create.
 */
package de.talrato.c24.signup.pages.account.plan.infoTermination

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.pages.BasePageViewModel

internal class InfoTerminationViewModel(app: Application) : BasePageViewModel(app) {
    override var trackingScreen =
        "accountCreationAccountPlanSheetInfoTermination2"

    override fun onCreate(bundle: Bundle) { }
}
