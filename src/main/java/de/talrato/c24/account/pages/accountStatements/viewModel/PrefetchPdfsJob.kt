/*
 * Marks the PDF availability of the listed statements, then calls publishState on the view model,
 * so publishing happens only after the marking is done.
 */
package de.talrato.c24.account.pages.accountStatements.viewModel

internal class PrefetchPdfsJob(private val viewModel: AccountStatementsViewModel) {

    suspend fun run() {
        viewModel.prefetchPdfs()
        viewModel.publishState()
    }
}
