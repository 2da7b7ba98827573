/*
 * Implements GetAppIdUseCase by reading applicationId from the injected Context when that Context
 * is a SofortIdentMainActivity.
 */
package de.talrato.android.sofortident.sdk

import android.content.Context

import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.appid.GetAppIdUseCase
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity

import javax.inject.Inject

class GetExternalTenantAppIdUseCase @Inject constructor(
    private val context: Context
) : GetAppIdUseCase {

    /**
     * Any other kind of Context yields null instead of an id.
     */
    override fun launch(): String? =
        (context as? SofortIdentMainActivity)?.applicationId
}
