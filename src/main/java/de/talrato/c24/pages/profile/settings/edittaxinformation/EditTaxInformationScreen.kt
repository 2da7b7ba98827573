package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.EditTaxInformationScreen as EditTaxInformationStateScreen
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInformationEditViewModel

/**
 * The edit tax information page of [viewModel]: its state drives the page and it receives the
 * user actions.
 */
@Composable
fun EditTaxInformationScreen(viewModel: TaxInformationEditViewModel) =
    EditTaxInformationStateScreen(viewModel.uiState, viewModel)
