/*
 * Holds the navigation arguments for the campaign info screen, read from a Bundle.
 */
package de.talrato.c24.insights.pages.campaign

import android.os.Bundle
import androidx.navigation.NavArgs

data class CampaignInfoFragmentArgs(val key: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CampaignInfoFragmentArgs(bundle.getString("key"))
    }
}
