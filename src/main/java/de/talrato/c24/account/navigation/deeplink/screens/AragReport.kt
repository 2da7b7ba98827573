/*
 * Supplies DeepLinkData for the report-damage target. The optional Bundle becomes extras unchanged
 * and destinations stays empty. navOptions, accountState and destinationId are null, and
 * authenticatedIntent is false.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * navGraphId refers to the report-damage graph and actionId to action_navigateToAraReportDamage.
 * Both ids must exist in R.
 */
data class AragReport(
    val args: Bundle? = null
) : DeepLinkData {
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_arag_report_damage
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId: Int = R.id.action_navigateToAraReportDamage
    override val destinationId: Int? = null
    override val authenticatedIntent: Boolean = false

    /**
     * The label is AragReportScreen, and args shows through Bundle's own toString. Equality
     * compares args only.
     */
    override fun toString(): String = "AragReportScreen(args=$args)"
}
