/*
 * Returns a back-press callback that calls the view model's onBackPressed each time it is invoked.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.EditEmploymentInformationActions

@Composable
fun BackPressedHandler(
    viewModel: EditEmploymentInformationActions,
): () -> Unit = { viewModel.onBackPressed() }
