/*
 * Hands a fixed relative tax-exemption path to the deep link handler, marked as user-initiated and
 * with the application as context, unless DisplayTaxExemption is reported as under maintenance.
 */
package de.talrato.c24.pages.more.viewmodel

import android.net.Uri
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

/**
 * Opens the tax exemption registration web view
 */
class TaxExemptionWebViewAction(private val viewModel: MoreTabViewModel) {
    suspend fun execute() {
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureUnderMaintenance(viewModel.navigationDelegate, FeatureEnum.DisplayTaxExemption, true, false, false, false)
        ) {
            viewModel.deepLinkHandler.handleDeepLink(
                context = viewModel.app,
                uri = TAX_EXEMPTION_WEBVIEW_URI,
                fromUser = true,
            )
        }
    }
}

/**
 * Parsed once and reused; the string has no scheme or host, only a path.
 */
private val TAX_EXEMPTION_WEBVIEW_URI = Uri.parse("/webview/etl/taxexemption/register/")
