/*
 * Forwards toolbar up-button requests to the host activity; when that activity is null or not the
 * main SDK activity, the request is dropped.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity

class EidToolbarController(private val fragment: ExternalEidAuthenticationFragment) : ToolbarController {
    override fun setHomeAsUpEnabled(enabled: Boolean, resId: Int?) {
        (fragment.activity as? SofortIdentMainActivity)?.enableToolbarController(enabled, resId)
    }
}
