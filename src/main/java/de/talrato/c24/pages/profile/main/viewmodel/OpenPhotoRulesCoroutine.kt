/*
 * Opens the profile photo rules PDF through the view model's PDF handler, using the localized link
 * string and false as the last argument.
 */
package de.talrato.c24.pages.profile.main.viewmodel

import de.talrato.c24.base.data.documents.DocumentType
import de.c24.bankapp.R

internal class OpenPhotoRulesCoroutine(private val viewModel: ProfileOverviewViewModel) {

    suspend operator fun invoke() = viewModel.pdfNavigationHandler.loadPdf(
        DocumentType.ProfileImageConsentConditions,
        viewModel.textProvider.getString(R.string.profile_photo_rules_link),
        false
    )
}
