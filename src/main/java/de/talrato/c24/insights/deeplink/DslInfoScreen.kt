/*
 * Targets the DSL info nav graph and its action as a DeepLinkData value. Apart from extras, which
 * reuses the optional arguments Bundle, every property is fixed.
 */
package de.talrato.c24.insights.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class DslInfoScreen(
    val arguments: Bundle? = null,
) : DeepLinkData {
    override val authenticatedIntent: Boolean = false
    override val accountState: AccountState? = null
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = arguments
    override val navGraphId: Int = R.id.nav_graph_dsl_info
    override val navOptions: NavDirections? = null
    /**
     * actionId carries the action id, while navGraphId above carries the nav graph id.
     */
    override val actionId: Int = R.id.action_navigateToDslInfo
    override val destinationId: Int? = null
    /**
     * Replaces the generated data-class text, which would label the field arguments, with the
     * shorter args label. The Bundle's own text is shown as the value.
     */
    override fun toString(): String = "DslInfoScreen(args=$arguments)"
}
