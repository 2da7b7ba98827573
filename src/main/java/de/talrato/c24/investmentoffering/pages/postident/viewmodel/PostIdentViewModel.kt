/*
 * Drives the Postident start screen: it reads the offer id from the fragment arguments, asks the
 * ident start repository for a Postident transaction and then opens a coupon PDF. The coupon file
 * is taken, in order, from fetchOfferingStatus, then from fetchOffering (followed by
 * submitPostIdent), and finally from refreshOfferings. When none of these returns a file, the case
 * is only logged. onCreate must run before startPostIdent, because without a couponId the start
 * call does nothing.
 */
package de.talrato.c24.investmentoffering.pages.postident.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.BaseAccountCreationViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2
import de.talrato.c24.investmentoffering.pages.postident.PostIdentFragmentArgs
import de.talrato.c24.investmentoffering.pages.postident.data.PostIdentPage
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingRelegiUseCase
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PostIdentViewModel(
    pdfRepository: PdfDataSource,
    private val investmentOfferingRepository: InvestmentOfferingRepository2,
    private val identStartUseCase: InvestmentOfferingRelegiUseCase,
    app: Application,
    val navigationDelegate: AppNavigator,
    promoCodeRepository: PromoCodeRepository,
) : BaseAccountCreationViewModel(app, promoCodeRepository, pdfRepository) {

    override var trackingScreen = "1ClickInvestmentRelegiPostident"
    var couponId: String? = null
    /**
     * Holds every PostIdentPage value in declaration order.
     */
    val pageStates = MutableStateFlow(PostIdentPage.values().toList())

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        val args = PostIdentFragmentArgs.fromBundle(arguments)
        couponId = args.offerId
    }

    /**
     * isLoading is set before any work and reset in the finally block. It therefore drops back to
     * false on the early return for a missing couponId and also when a repository call throws,
     * though the exception itself is not caught here.
     */
    fun startPostIdent(navigation: AppNavigator, couponTitle: String) {
        viewModelScope.launch {
            isLoading.value = true

            tracker.trackMatomoEvent("1ClickInvestmentRelegiPostident", "click", "buttonCoupon")

            try {
                // This local shadows the property, so the null check yields a non-null String for
                // the start call below.
                val couponId = this@PostIdentViewModel.couponId ?: return@launch
                val startPostIdent = identStartUseCase.identStartRepository.startIdent(
                    IdentStartProvidersEnum.Postident,
                    couponId,
                    false
                )

                if (startPostIdent != null) {
                    openCachedOrDownloadedCoupon(startPostIdent.transactionId, navigation, couponTitle)
                } else {
                    logInfo("Start post ident returned a null: PostIdentViewModel")
                    // Without a transaction id, the file returned by refreshOfferings is shown
                    // instead.
                    val cachedCoupon = investmentOfferingRepository.refreshOfferings()
                    if (cachedCoupon != null) {
                        openPdfViewer(navigation, cachedCoupon, couponTitle)
                    } else {
                        logToCrashReporting("No cached coupon found: PostIdentViewModel", CrashReportLevel.INFO)
                    }
                }
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * The coupon title arrives under the name couponId and is passed as both of the last two
     * viewer arguments.
     */
    private fun openPdfViewer(navigation: AppNavigator, coupon: File, couponId: String) =
        navigation.navigateToPDFViewer(
            coupon.absolutePath,
            null,
            couponId,
            couponId
        )

    private suspend fun downloadCoupon(navigation: AppNavigator, couponId: String, transactionId: String) {
        val coupon = investmentOfferingRepository.fetchOffering(transactionId)
        if (coupon != null) {
            // submitPostIdent is called only after a file has been downloaded, never on the cached
            // or fallback paths.
            investmentOfferingRepository.submitPostIdent(transactionId)
            openPdfViewer(navigation, coupon, couponId)
        } else {
            logInfo("Download coupon returned null. Getting last cached coupon: PostIdentViewModel")
            val cachedCoupon = investmentOfferingRepository.refreshOfferings()
            if (cachedCoupon != null) {
                openPdfViewer(navigation, cachedCoupon, couponId)
            } else {
                logToCrashReporting("No cached coupon found : PostIdentViewModel", CrashReportLevel.INFO)
            }
        }
    }

    private suspend fun openCachedOrDownloadedCoupon(transactionId: String, navigation: AppNavigator, couponId: String) {
        // A file from fetchOfferingStatus is opened directly, which skips both the download and
        // the submitPostIdent call.
        val cachedCoupon = investmentOfferingRepository.fetchOfferingStatus(transactionId)
        if (cachedCoupon != null) {
            openPdfViewer(navigation, cachedCoupon, couponId)
        } else {
            downloadCoupon(navigation, couponId, transactionId)
        }
    }
}
