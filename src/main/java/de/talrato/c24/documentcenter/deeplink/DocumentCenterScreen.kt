/*
 * Deep link target for the document center: it passes its Bundle, empty by default, as extras and
 * names the nav graph and action to open, with no nav options, authenticatedIntent false, and HOME
 * and MORE as destinations.
 */
package de.talrato.c24.documentcenter.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class DocumentCenterScreen(
    val args: Bundle = Bundle(),
) : DeepLinkData {
    override val extras: Bundle?
        get() = args
    override val navGraphId: Int = R.id.nav_graph_document_center
    override val actionId: Int = R.id.action_navigateToDocumentCenter
    override val navOptions: NavDirections? = null
    override val authenticatedIntent: Boolean = false
    override val destinations = listOf(DeepLinkTarget.HOME, DeepLinkTarget.MORE)
}
