/*
 * Base for the account loading view model, adding LiveData channels for navigation, toolbar and
 * loading state. It also holds a slot for a running loading job and requires subclasses to accept
 * a navigator.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.BaseAccountCreationViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import kotlinx.coroutines.Job

abstract class AccountLoadingViewModelBase(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
) : BaseAccountCreationViewModel(app, promoCodeRepository, pdfRepository) {

    val navigationEvents: MutableLiveData<Any?> = MutableLiveData<Any?>()

    val toolbarEvents: MutableLiveData<Any?> = MutableLiveData<Any?>()
    /**
     * Holds the job of the current loading run, or null when none has been stored.
     */
    var loadingJob: Job? = null

    abstract fun bindNavigator(navigator: AppNavigator)


    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
