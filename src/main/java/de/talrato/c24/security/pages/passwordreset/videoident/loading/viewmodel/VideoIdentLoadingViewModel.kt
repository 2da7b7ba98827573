/*
 * Holds the state and callbacks shared by the video ident loading screen and its concrete flows.
 * The fragment observes the event LiveData fields and calls the abstract methods as ident results
 * arrive and on each resume.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.BaseAccountCreationViewModel
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.security.data.videoident.enums.VideoIdentState

abstract class VideoIdentLoadingViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    ) : BaseAccountCreationViewModel(app, promoCodeRepository, pdfRepository) {

    var isIdentRunning: Boolean = false

    /**
     * This and identStatus start as null and stay so until assigned, so readers must handle null.
     */
    var identStartResponse: IdentStartResponse? = null

    var identStatus: IdentStatusEnum? = null

    /**
     * Both lateinit ids must be assigned before any read; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transactionId: String

    lateinit var companyId: String

    val retryEvents: MutableLiveData<VideoIdentState?> = MutableLiveData()

    val resultEvents: MutableLiveData<Boolean> = MutableLiveData()

    val navigationEvents: MutableLiveData<ConsumableValue<*>> = MutableLiveData()

    val titleEvents: MutableLiveData<ConsumableValue<*>> = MutableLiveData()

    private val unusedLiveData: MutableLiveData<Unit> = MutableLiveData()

    /** The loading flag under the name the auto-ident screens use: [resultEvents]. */
    val loadingState: MutableLiveData<Boolean> get() = resultEvents

    /** The ident error/retry state under the name the auto-ident screens use: [retryEvents]. */
    val videoIdentState: MutableLiveData<VideoIdentState?> get() = retryEvents

    /**
     * The loading fragment calls this on every resume, so implementations may run more than once
     * per session.
     */
    abstract fun checkIdentStatus(navigator: AppNavigator)

    abstract fun onIdentError(resultCode: Int, error: String?)

    /**
     * Called when the ident session finished successfully.
     */
    abstract fun onIdentSuccess(destination: AppNavigator)

    abstract fun showErrorAndNavigate(navigationDelegate: AppNavigator, error: String?)

    /**
     * The navigator is nullable because the loading fragment passes null for result code 1, while
     * showErrorAndNavigate always receives one.
     */
    abstract fun showErrorDialog(navigationDelegate: AppNavigator?, error: String?)

    abstract fun resetState()
}
