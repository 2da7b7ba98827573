/*
 * Drives the PostIdent step of account signup: it gives the pager its information pages and, when
 * the user asks for the coupon, starts a PostIdent identification and opens the coupon PDF. The
 * coupon is looked up in three stages: the cached document for the ident transaction id, then a
 * download by that id, then whatever fetchDocumentList returns. If the start call yields nothing,
 * only the last stage is tried. pendingState is true while this runs, and onCreate must be called
 * with the navigation arguments before startedFromCoupon reflects them.
 */
package de.talrato.c24.signup.pages.account.postident.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.postident.AccountPostIdentFragmentArgs
import de.talrato.c24.signup.pages.account.postident.data.PostIdentPage
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File

internal class PostIdentViewModel(
    pdfRepository: PdfDataSource,
    private val accountIdentRepository: VideoIdentRepository,
    app: Application,
    private val navigationDelegate: AppNavigator,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    promoCodeRepository: PromoCodeRepository,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    pdfNavigationHandler: PdfDocumentLoader,
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler = pdfNavigationHandler,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel,
    app = app,
    promoCodeRepository = promoCodeRepository,
    pdfRepository = pdfRepository
) {

    /**
     * Holds every PostIdentPage constant in declaration order, one pager page each.
     */
    val pages = MutableStateFlow(PostIdentPage.values().toList())

    override var trackingScreen: String = "accountCreationPostident2"

    /**
     * Stays false until onCreate copies goBackToProgressScreen from the navigation arguments.
     */
    var startedFromCoupon = false

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        val args = AccountPostIdentFragmentArgs.fromBundle(savedInstanceState!!)
        startedFromCoupon = args.goBackToProgressScreen
    }

    /**
     * couponFile is the ident transaction id. A successful download is reported through
     * submitPostIdentData under the same name before the viewer opens. If both the download and
     * the fallback return null, only an INFO entry is logged and no viewer opens.
     */
    private suspend fun downloadCoupon(
        navigationDelegate: AppNavigator,
        couponKey: String,
        couponFile: String
    ) {
        pdfRepository.requestDocumentByName(couponFile)?.let { pdf ->
            pdfRepository.submitPostIdentData(couponFile)
            openCouponPdf(navigationDelegate, pdf, couponKey)
        } ?: run {
            AccountScreenUtils.logInfo(this, "Download coupon returned null. Getting last cached coupon" + this::class.simpleName)
            pdfRepository.fetchDocumentList()?.let { pdf ->
                openCouponPdf(navigationDelegate, pdf, couponKey)
            } ?: AccountScreenUtils.logToCrashReporting(this, "No cached coupon found" + this::class.simpleName, CrashReportLevel.INFO)
        }
    }

    /**
     * couponKey is passed as both the third and fourth viewer arguments, and the second argument
     * is always null.
     */
    private fun openCouponPdf(
        navigationDelegate: AppNavigator,
        pdf: File,
        couponKey: String
    ) = navigationDelegate.navigateToPDFViewer(pdf.absolutePath, null, couponKey, couponKey)

    fun startPostIdent(navigationDelegate: AppNavigator, couponKey: String) {
        viewModelScope.launch {
            pendingState.value = true
            trackMatomoEvent(tracker, "accountCreationPostident", "click", "buttonCoupon")
            try {
                val postidentStartResult = accountIdentRepository.startIdent(IdentStartProvidersEnum.Postident, false)
                if(postidentStartResult != null){
                    openCachedOrDownloadCoupon(navigationDelegate, postidentStartResult.transactionId, couponKey)
                } else {
                    AccountScreenUtils.logInfo(this@PostIdentViewModel, "Start post ident returned a null: AccountPostIdentViewModel")
                    pdfRepository.fetchDocumentList()?.let { pdf ->
                        openCouponPdf(navigationDelegate, pdf, couponKey)
                    } ?: AccountScreenUtils.logToCrashReporting(this@PostIdentViewModel, "No cached coupon found: AccountPostIdentViewModel", CrashReportLevel.INFO)
                }
            } finally{
                // Runs even when startIdent throws or the coroutine is cancelled, so the pending
                // indicator is always cleared. The try has no catch, so the exception still
                // reaches the scope.
                pendingState.value = false
            }
        }
    }

    /**
     * Example: for transaction id T1, loadCachedDocument("T1") is tried first. On a miss,
     * downloadCoupon requests the document named T1 and, if that fails too, opens the
     * fetchDocumentList result.
     */
    private suspend fun openCachedOrDownloadCoupon(
        navigationDelegate: AppNavigator,
        identTransactionId: String,
        couponKey: String
    ) {
        pdfRepository.loadCachedDocument(identTransactionId)
            ?.let { openCouponPdf(navigationDelegate, it, couponKey) }
            ?: downloadCoupon(navigationDelegate, couponKey, identTransactionId)
    }
}
