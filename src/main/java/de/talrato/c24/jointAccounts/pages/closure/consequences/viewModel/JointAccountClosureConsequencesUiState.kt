/*
 * Holds the page's button loading flag and its error dialog, if any.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel

import de.talrato.c24.base.data.DialogData

data class JointAccountClosureConsequencesUiState(
    val isButtonLoading: Boolean = false,
    val dialogData: DialogData? = null
)
