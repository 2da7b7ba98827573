/*
 * Holds the overview fragment's navigation arguments: a non-null reference and entry point, and an
 * end date that may be null.
 */
package de.talrato.c24.sca.pages.webapp.overview

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.util.Date

data class WebAppScaOverviewFragmentArgs(val reference : String,
										 val entryPoint : StrongCustomerAuthenticationEntryPoint,
										 val endDate : Date?) : NavArgs
{
	companion object
	{
		// Static for Java callers; all parsing and checks are handed to
		// WebAppScaOverviewFragmentArgsFactory.
		@JvmStatic
		fun fromBundle( bundle : Bundle) : WebAppScaOverviewFragmentArgs = WebAppScaOverviewFragmentArgsFactory.fromBundle( bundle )
	}
}
