package de.talrato.c24.account.pages.accountStatements.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountStatements.AccountStatementArgs
import de.talrato.c24.account.pages.accountStatements.data.AccountStatementDate
import de.talrato.c24.account.pages.accountStatements.data.AccountStatementsRepository
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.ProfileAccountStatementEntity
import de.talrato.c24.account.pages.accountStatements.dataManager.AccountStatementDataManager
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.spaceIbanInGroups
import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementItem
import de.talrato.c24.base.pdf.data.PdfDataSource
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.get
import java.io.File

/**
 * Extends the shared statement screen logic for one account's statements and a gated
 * statement-of-charges section. It keeps each observed LiveData in a field so that a later call
 * can detach it before attaching a new one.
 */
class AccountStatementsViewModel(private val profileAccountStatementRepository: AccountStatementsRepository,
                                          private val pdfRepository: PdfDataSource,
                                          private val accountStatementDataManager: AccountStatementDataManager,
                                          private val bankAccountRepository: BankAccountRepository,
                                          navigationDelegate: AppNavigator,
                                          app: Application) : AccountStatementViewModel(app, pdfRepository, navigationDelegate) {

    /**
     * Set from the bundle's iban in restoreState; observeData reads it to observe the statements
     * list, and reloadStatements passes it to openDocument.
     */
    private var accountId: String? = null
    /**
     * Set from the bundle's accountNumber; keys the bank account observation and the statement
     * refresh, and is passed to the PDF request.
     */
    private var documentId: String? = null
    /**
     * Last account source attached to accountIdData, kept only so restoreState can remove it when
     * called again.
     */
    private var documentSource: LiveData<*>? = null
    /**
     * Holds the per-account statement list source that observeData attached to uiStateLiveData.
     */
    private var chargesSource: LiveData<List<ProfileAccountStatementEntity>>? = null
    /**
     * Holds the statement-of-charges year source, attached only when the feature gate and
     * isMainAccount allow it.
     */
    private var statementsSource: LiveData<List<StatementOfChargesYearEntity>>? = null

    override var trackingScreen: String = "c24AccountEditDocuments"

    /**
     * Each call rebuilds the list items from the whole uiState rather than patching them, so every
     * mutation of uiState must be followed by a call here to become visible.
     */
    internal fun publishState() {
        uiStateLiveData.value = accountStatementDataManager.buildItems(uiState)
    }

    override fun restoreState(bundle: Bundle) {
        documentId = AccountStatementArgs.fromBundle(bundle).accountNumber
        accountId = AccountStatementArgs.fromBundle(bundle).iban
        val appConfig: AppConfigRepository = get()
        // isMainAccount is taken from the bundle only when StatementOfCharges is neither visible
        // nor blocked; otherwise uiState keeps its current value, which also decides whether
        // observeData attaches the charges source.
        if (!appConfig.isFeatureVisible(FeatureEnum.StatementOfCharges) && !appConfig.isFeatureBlocked(FeatureEnum.StatementOfCharges)) {
            val isMainAccount = AccountStatementArgs.fromBundle(bundle).isMainAccount
            uiState.isMainAccount = isMainAccount
            pdfLiveData.value = isMainAccount
        }
        documentId?.run {
            // Removing the previous source first means repeated restores leave one account
            // observer, not one per call.
            documentSource?.let { source ->
                accountIdData.removeSource(source)
            }
            val documentSource = bankAccountRepository.observeAccountById(this)
            accountIdData.addSource(documentSource) { account ->
                AccountObserver(this@AccountStatementsViewModel)(account as BankAccount?)
            }
            this@AccountStatementsViewModel.documentSource = documentSource
        }
    }

    override suspend fun loadPdfFile(statement: AccountStatementDate, item: AccountStatementItem): File? {
        // Throws ClassCastException for any item that is not a ProfileAccountStatementEntity.
        item as ProfileAccountStatementEntity

        val year = statement.year
        val month = statement.month

        // A statement that is not downloaded yet is served from the statements page if that page is available
        val statementId = item.statementId
        // The statements page is only consulted for items not yet downloaded; if it reports false,
        // the code falls through to requestAccountStatements.
        if (!item.isDownloaded && pdfRepository.loadStatementsPage(year, item.statementId, item.iban)) {
            return pdfRepository.loadAccountStatements(year, statementId, item.iban)
        }
        return try {
            // hideLoading runs only after a successful request; if it throws, the exception
            // becomes a null result and loading is not hidden here.
            pdfRepository.requestAccountStatements(year, month, item.iban, statementId, documentId, item.isDownloaded).also {
                hideLoading()
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun checkPdfAvailable(item: AccountStatementItem): Boolean {
        // The year used for the page lookup comes from parsing item.accountNumber, not from a date
        // field.
        val statementDate = coil.compose.parseStatementMonth(item.accountNumber)
        return pdfRepository.loadStatementsPage(statementDate.year, item.statementId, (item as ProfileAccountStatementEntity).iban)
    }

    override fun observeData() {
        accountId?.let { id ->
            chargesSource?.let { source ->
                uiStateLiveData.removeSource(source)
            }
            // The IBAN is passed through spaceIbanInGroups before the lookup.
            val source = profileAccountStatementRepository.getStatementsLiveData(id.spaceIbanInGroups())

            uiStateLiveData.addSource(source) { statements ->
                groupStatements(statements)
                // Every emission of the list starts another prefetch job after regrouping.
                viewModelScope.launch { PrefetchPdfsJob(this@AccountStatementsViewModel).run() }
            }
            chargesSource = source
        }

        val appConfig: AppConfigRepository = get()
        // Uses the same feature gate as restoreState, plus isMainAccount.
        if (!appConfig.isFeatureVisible(FeatureEnum.StatementOfCharges) && !appConfig.isFeatureBlocked(FeatureEnum.StatementOfCharges) && uiState.isMainAccount) {
            statementsSource?.let { source ->
                uiStateLiveData.removeSource(source)
            }

            val source = profileAccountStatementRepository.statementsFlow.asLiveData()
            uiStateLiveData.addSource(source) { statements ->
                if (statements != null && statements.isNotEmpty()) {
                    // Years are ordered with StatementOfChargesYearComparator before the section
                    // is built.
                    val filtertemp = statements.sortedWith(StatementOfChargesYearComparator())

                    if (filtertemp.isNotEmpty()) {
                        val statementOfCharges = StatementOfChargesData(
                                app.getString(R.string.account_statement_section_statement_charges),
                                false,
                                false,
                                filtertemp)
                        // The expanded flag is copied from uiState so a new emission does not
                        // collapse a section the user opened.
                        statementOfCharges.expanded = uiState.expandedStatementOfCharges
                        uiState.statementOfCharges = statementOfCharges
                    }
                } else {
                    // On a null or empty list, the section object stays in place and only its
                    // yearly list is cleared.
                    uiState.statementOfCharges?.yearlyStatementList = null
                }
                viewModelScope.launch {
                    updateStatementOfChargesAvailability()
                    publishState()
                }
            }
            statementsSource = source
        }
    }

    override fun hideLoading() {
        // Prefetch, availability update and publishing run in this order inside one coroutine, so
        // the published state reflects the availability check.
        viewModelScope.launch {
            prefetchPdfs()
            updateStatementOfChargesAvailability()
            publishState()
        }

        // Stop animating the statement years
        uiState.statementYearList?.forEach { it.animate = false }
    }

    override fun reloadStatements() {
        viewModelScope.launch {
            documentId?.let { id ->
                try {
                    // Statements of charges are only cleared for the main account
                    val legacyStatements = async {
                        if (uiState.isMainAccount) {
                            profileAccountStatementRepository.clearStatements()
                        } else {
                            // Accounts other than the main one count as a successful clear, so
                            // they never get the charges error flag.
                            true
                        }
                    }.await()

                    val accountStatements = async { profileAccountStatementRepository.refreshStatements(id) }.await()
                    // Track errors for the respective routines
                    if (!legacyStatements) uiState = uiState.copy(hasErrorStatementOfCharges = true)
                    // uiState is replaced with copies rather than mutated, and each routine sets
                    // only its own error flag.
                    if (!accountStatements) uiState = uiState.copy(hasErrorStatements = true)
                } finally {
                    // The finally block resets the retry flag and publishes even if a repository
                    // call throws, but the exception still propagates and openDocument below is
                    // then skipped.
                    retryFlow.emit(false)
                    publishState()
                }
            }
            // Runs even when documentId is null, as long as accountId is set.
            accountId?.let { pdfRepository.openDocument(it) }
        }
    }
}
