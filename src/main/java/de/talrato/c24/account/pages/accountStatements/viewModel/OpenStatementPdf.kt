/*
 * Opens one statement in the PDF viewer, with loading emissions of true before and false after on
 * the view model's loading flow. For statements of charges, it takes the yearly entry whose year
 * equals the id, fetches its file and navigates with that year and the filename. For any other
 * type, it looks for an item whose account number equals the id, parses its month, loads the file
 * through the subclass and navigates. It is a suspend function of a scope meant to be passed to
 * launch, and the scope itself is not used.
 */
package de.talrato.c24.account.pages.accountStatements.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import coil.compose.parseStatementMonth
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementData
import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementItem

internal class OpenStatementPdf(
    private val viewModel: AccountStatementViewModel,
    private val statementType: AccountStatementData,
    private val statementId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: AccountStatementViewModel, statementType: AccountStatementData, statementId: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel, statementType, statementId)


    suspend fun run() {
        viewModel.loadingFlow.emit(true)
        try {
            when (statementType) {
                AccountStatementData.StatementOfCharges -> {
                    // Only main accounts track this click, while the other branch always tracks
                    // its click.
                    if (viewModel.uiState.isMainAccount) {
                        trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "statementOfCharges")
                    }
                    // A null list or no matching year ends this branch without navigating, so only
                    // the loading emissions take place.
                    viewModel.uiState.statementOfCharges?.yearlyStatementList?.firstOrNull {
                        it.year == statementId
                    }?.let {
                        viewModel.fetchStatementOfCharges(it)?.let { file ->
                            file.absolutePath?.let { filePath ->
                                viewModel.navigationDelegate.navigateToPDFViewer(filePath, null, it.year, it.filename)
                            }
                        }
                    }
                }

                else -> {
                    var statement: AccountStatementItem? = null
                    trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "statement")
                    viewModel.uiState.statementYearList?.forEach {
                        // Once a match is found it is no longer overwritten, so the first section
                        // that contains the id wins, although forEach still visits the remaining
                        // sections.
                        if (statement == null) {
                            statement =
                                it.monthlyCashbackEntityList?.firstOrNull { statement -> statement.accountNumber == statementId }
                        }
                    }
                    statement?.let { selectedStatement ->
                        val statementMonth = parseStatementMonth(selectedStatement.accountNumber)

                        val file = viewModel.loadPdfFile(statementMonth, selectedStatement)
                        file?.let {
                            file.absolutePath?.let {
                                viewModel.navigationDelegate.navigateToPDFViewer(
                                    it,
                                    null,
                                    statementMonth.monthAndYearString as String,
                                    selectedStatement.statementId
                                )
                            }
                        }
                    }
                }
            }
        } finally {
            // This sits in finally so false is emitted even when loading or navigation throws.
            viewModel.loadingFlow.emit(false)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
}
