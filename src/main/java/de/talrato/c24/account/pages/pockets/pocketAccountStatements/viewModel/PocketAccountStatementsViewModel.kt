/*
 * Drives the statement list for one pocket on top of the shared account-statement view model.
 * restoreState must run first. It reads the pocket number and type from the navigation bundle,
 * fixes the tracking screen name and starts loading the pocket. observeData then loads that
 * pocket's statements. PDF files come from pdfRepository, and each successful statement request
 * triggers hideLoading, which refreshes the statements and stops the year-list animations.
 */
package de.talrato.c24.account.pages.pockets.pocketAccountStatements.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import coil.compose.parseStatementMonth
import de.talrato.c24.account.pages.accountStatements.data.AccountStatementDate
import de.talrato.c24.account.pages.accountStatements.dataManager.AccountStatementDataManager
import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementViewModel
import de.talrato.c24.account.pages.accountStatements.viewModel.StatementOverviewYearData
import de.talrato.c24.account.pages.pockets.pocketAccountStatements.PocketAccountStatementFragmentArgs
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementItem
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.pockets.data.PocketAccountStatementEntity
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.data.StatementDataSource
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.launch
import java.io.File

class PocketAccountStatementsViewModel(
    internal val pocketAccountStatementRepository: StatementDataSource,
    internal val pdfRepository: PdfDataSource,
    internal val pocketAccountStatementDataManager: AccountStatementDataManager,
    internal val pocketRepository: PocketRepository,
    navigationDelegate: AppNavigator,
    app: Application,
) : AccountStatementViewModel(app, pdfRepository, navigationDelegate) {

    /**
     * Set only in restoreState; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var trackingScreen: String
    /**
     * Null until restoreState runs; while it is null, observeData launches nothing.
     */
    internal var pocketId: String? = null
    internal var statements: List<PocketAccountStatementEntity> = emptyList()

    /** The pocket source that currently feeds accountIdData; replaced on every pocket load. */
    internal var loadingState: LiveData<PocketEntity>? = null

    /** The statements source that currently feeds uiStateLiveData; replaced on every statements load. */
    internal var errorState: LiveData<List<PocketAccountStatementEntity>>? = null

    /**
     * Each of these four calls builds a new continuation around this view model and invokes it at
     * once, so no continuation is reused.
     */
    internal suspend fun loadPockets() = LoadPocketContinuation(this)()

    internal suspend fun loadStatements(pocketId: String) = LoadStatementsContinuation(this, pocketId)()

    internal suspend fun refreshStatements() = RefreshStatementsContinuation(this)()

    internal suspend fun pdfStatement() = PdfStatementContinuation(this)()

    override fun restoreState(bundle: Bundle) {
        val args = PocketAccountStatementFragmentArgs.fromBundle(bundle)
        pocketId = args.pocketNumber
        // The when has no else branch, so it must cover every PocketType; a new type will not
        // compile until it gets a screen name here.
        trackingScreen = when (args.pocketType) {
            PocketType.Pocket, PocketType.JointPocket -> "pocketEditDocuments"
            PocketType.PocketInterest -> "pocketInterestEditDocuments"
        }
        viewModelScope.launch { loadPockets() }
    }

    override suspend fun loadPdfFile(statementDate: AccountStatementDate, item: AccountStatementItem): File? {
        // Any AccountStatementItem that is not a PocketAccountStatementEntity makes this cast
        // throw ClassCastException.
        val pocketStatement = item as PocketAccountStatementEntity
        val year = statementDate.year
        val month = statementDate.month
        val documentsId = item.statementId
        val pocketNumber = pocketStatement.pocketNumber
        // If isDownloaded is true, short-circuiting skips the page check and the request goes out
        // with true. If it is false, the page check runs first, and the request, sent with false,
        // is used only when that check returns false.
        val isPocketInterest = !item.isDownloaded

        // This path returns the month's file without calling hideLoading, so no refresh follows
        // it.
        if (isPocketInterest && pdfRepository.loadPocketStatementsPage(year, documentsId, pocketNumber)) {
            return pdfRepository.loadPocketStatementsForMonth(year, documentsId, pocketNumber)
        } else {
            // Otherwise the statement is requested; any failure yields no file
            return try {
                // hideLoading runs only when the request returns without throwing.
                pdfRepository.requestPocketStatements(year, month, documentsId, pocketNumber, item.isDownloaded).also {
                    hideLoading()
                }
            } catch (_: Exception) {
                null
            }
        }
    }

    override suspend fun checkPdfAvailable(item: AccountStatementItem): Boolean {
        // The month is parsed from the item's accountNumber field; only its year is passed on to
        // the page check, together with the statement id and the pocket number.
        val date = parseStatementMonth(item.accountNumber)
        return pdfRepository.loadPocketStatementsPage(
            date.year,
            item.statementId,
            (item as PocketAccountStatementEntity).pocketNumber,
        )
    }

    override fun observeData() {
        pocketId?.let { pocketId ->
            viewModelScope.launch { loadStatements(pocketId) }
        }
    }

    override fun hideLoading() {
        viewModelScope.launch { refreshStatements() }
        // Every year entry must be a StatementOverviewYearData, or the cast throws; a null list is
        // skipped. The launched refresh may still be running when the flags are cleared.
        uiState.statementYearList?.forEach {
            (it as StatementOverviewYearData).animate = false
        }
    }

    override fun reloadStatements() {
        viewModelScope.launch { pdfStatement() }
    }
}
