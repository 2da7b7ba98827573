package de.talrato.c24.account.pages.overdraft.branchSelection.viewmodel

/**
 * Action to navigate back to the overview
 */
@Suppress("FunctionName")
fun NavigateBackToOverviewAction(viewModel: OverdraftBranchSelectionViewModel): () -> Unit =
    { viewModel.navigationDelegate.navigateBackToOverview(null) }
