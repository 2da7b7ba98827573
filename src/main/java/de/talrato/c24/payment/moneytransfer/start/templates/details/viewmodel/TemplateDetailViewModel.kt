/*
 * Specializes the shared template details view model for the money transfer start flow.
 * submitTemplate turns the entered receiver fields into a TransactionTemplateRequest and hands it
 * to the inherited submitTemplateRequest. onCreate does no more than publish the screen title
 * through titleLiveData.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.details.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.data.iban.IbanValidator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.payment.moneytransfer.start.autosuggest.datamanager.AutoSuggestItemFactory
import de.talrato.c24.payment.moneytransfer.start.autosuggest.repository.AutosuggestRepository
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateRepository
import de.talrato.c24.payment.transactiontemplate.details.data.TransactionTemplateRequest
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel

class TemplateDetailViewModel(
    app: Application,
    transactionTemplateRepository: TransactionTemplateRepository,
    ibanRepository: IbanValidator,
    autoSuggestRepository: AutosuggestRepository,
    autoSuggestDataManager: AutoSuggestItemFactory,
    navigationDelegate: AppNavigator
) : TransactionTemplateDetailsViewModel(
    app,
    transactionTemplateRepository,
    ibanRepository,
    autoSuggestRepository,
    autoSuggestDataManager,
    navigationDelegate
) {
    /**
     * Holds the toolbar title for this screen. It is filled only by onCreate.
     */
    val titleLiveData = MutableLiveData<String>()

    override suspend fun submitTemplate(
        receiverName: String?,
        receiverIban: String?,
        templateName: String?,
        receiverAddress: String?
    ) {
        // A null receiver name or IBAN becomes an empty string, because the request needs non-null
        // values for them. The template name and address are passed through unchanged and may stay
        // null.
        submitTemplateRequest(TransactionTemplateRequest(receiverName.orEmpty(), receiverIban.orEmpty(), templateName, receiverAddress))
    }

    /**
     * The bundle is not read. setValue is the synchronous LiveData setter, so this must run on the
     * main thread.
     */
    override fun onCreate(bundle: Bundle) {
        titleLiveData.setValue(
            getApp()
                .getString(R.string.money_transfer_template_detail_title)
        )
    }
}
