package de.talrato.c24.documentcenter.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Bundle has no value equality, so two instances are equal only when they share the same args
 * object.
 */
data class DocumentCenterScreen(
    override val args: Bundle = Bundle(),
) : DeepLinkData {
    override val navGraphId: Int = R.id.nav_graph_document_center
    override val actionId: Int = R.id.action_navigateToDocumentCenter
    override val navOptions: NavDirections? = null
    override val isAuthenticated: Boolean = false
    override val segments = listOf(DeepLinkTarget.HOME, DeepLinkTarget.MORE)
}
