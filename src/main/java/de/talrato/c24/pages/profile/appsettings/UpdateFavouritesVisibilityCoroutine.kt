/*
 * Shows the favourites settings entry unless the given feature state reports it deactivated. GONE
 * also frees its space in the layout, and like any view change this must run on the main thread.
 */
package de.talrato.c24.pages.profile.appsettings

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isFeatureNotDeactivated
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.databinding.SecuritySettingsBinding

class UpdateFavouritesVisibilityCoroutine(private val binding: SecuritySettingsBinding) {
    suspend operator fun invoke(featureState: FeatureState) {
        binding.favouritesSettingsAction.visibility = if (featureState.isFeatureNotDeactivated()) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
    }
}
