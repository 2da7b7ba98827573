/*
 * Backs a money transfer confirmation screen by exposing LiveData event streams, choosing an
 * analytics screen name from the transfer type and instant payment state, and driving a
 * photo-based payment hand-off. onCreate reads whether rating is allowed, and onSubmit reports one
 * tracking name through setTrackingScreen from MoneyTransferBaseViewModel. openGiniBankApp needs
 * giniHandler to already hold an extraction result, which it opens as a view intent.
 * submitGiniPayment fetches an access token, opens a session on giniHandler, then builds the
 * payment fields and sends them under a class-level lock.
 */
package de.talrato.c24.payment.moneytransfer.confirmation.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.rating.RatingStateStore
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.AccountPlanLoader
import de.talrato.c24.base.util.AnalyticsTracker
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.loading.data.InstantPaymentStatus
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.photocredittransfer.data.ExtractionData
import de.talrato.c24.payment.photocredittransfer.repository.PhotoCreditTransferRepository
import de.talrato.c24.payment.photocredittransfer.util.PhotoCreditTransferService
import java.math.BigDecimal
import java.util.Collections
import net.melviren.android.capture.network.m
import net.melviren.android.capture.r
import net.melviren.android.capture.network.model.i
import net.melviren.android.capture.w

/**
 * The base view model receives the shared repository, navigator, plan use case and loading owner;
 * the rating, photo transfer and account plan collaborators are kept only in this class.
 */
class MoneyTransferConfirmationViewModel(
    app: Application,
    private val ratingRepository: RatingStateStore,
    val appReviewHandler: AnalyticsTracker,
    private val photoMoneyTransferRepository: PhotoCreditTransferRepository,
    val giniHandler: PhotoCreditTransferService,
    moneyTransferRepository: MoneyTransferRepository,
    navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    private val accountPlanChangeHandler: AccountPlanLoader,
    val accountPlanRepository: AccountPlanRepository,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
    navigationGraphHelper: LoadingStateOwner,
) : MoneyTransferBaseViewModel(
    app,
    moneyTransferRepository,
    navigationDelegate,
    getCurrentAccountPlanUseCase,
    navigationGraphHelper,
) {

    /**
     * Filled in onCreate from the rating store's answer.
     */
    var ratingEnabled: Boolean = false
    var showRating: Boolean = false

    /**
     * Each *View property below is assigned the same MutableLiveData instance as the event it
     * follows, so a value posted to either reaches the same observers.
     */
    val navigationEvent = MutableLiveData<String?>()
    val navigationEventView = navigationEvent
    val errorEvent = MutableLiveData<String?>()
    val errorEventView = errorEvent
    val successEvent = MutableLiveData<Boolean>()
    val successEventView = successEvent
    val pocketEvent = MutableLiveData<ConsumableValue<Unit>>()
    val pocketEventView = pocketEvent
    val clickEvent = MutableLiveData<ConsumableValue<Unit>>()
    val clickEventView = clickEvent
    val loadingEvent = MutableLiveData<ConsumableValue<Unit>>()
    val loadingEventView = loadingEvent
    val resultEvent = MutableLiveData<ConsumableValue<Boolean>>()
    val resultEventView = resultEvent
    /**
     * The loader's isLoading result is cast to LiveData<Boolean> once, at construction;
     * loadingOverlayLiveData returns this same stream.
     */
    @Suppress("UNCHECKED_CAST")
    val accountPlanLoading: LiveData<Boolean> = accountPlanChangeHandler.isLoading() as LiveData<Boolean>

    /** Shown over the screen while the account plan loads. */
    val loadingOverlayLiveData: LiveData<Boolean>
        get() = accountPlanLoading

    /** The instant payment of this transfer, as the base view model keeps it. */
    private val instantPaymentData: InstantPaymentData?
        get() = validationState

    /**
     * Rating eligibility is read only when the screen is created, so a later change in the store
     * is not seen until onCreate runs again.
     */
    override fun onCreate(bundle: Bundle) {
        ratingEnabled = ratingRepository.shouldShowRating()
    }

    override fun refreshData(){

    }

    override fun onSubmit() {

        // A missing transfer type still produces a tracking call, with the name "undefined".
        val trackingValue = when (transferTypeLiveData.value) {
            TransferType.MoneyTransfer -> {
                // The branches are tested in order, and each one needs the instant payment to be
                // present and checked. Checked with FINALIZED gives instantPaymentSuccess, and
                // checked with PENDING gives instantPaymentDefault. Checked with any other status,
                // or a null status, gives instantPaymentFailed. An unchecked or absent instant
                // payment falls through to createCreditTransferSuccess.
                if (instantPaymentData?.isChecked == true &&
                    instantPaymentData?.status == InstantPaymentStatus.FINALIZED ) {
                    "instantPaymentSuccess"
                } else if (instantPaymentData?.isChecked == true &&
                    instantPaymentData?.status == InstantPaymentStatus.PENDING ) {
                    "instantPaymentDefault"
                } else if (instantPaymentData?.isChecked == true &&
                    instantPaymentData?.status != InstantPaymentStatus.FINALIZED ) {
                    "instantPaymentFailed"
                } else {
                    "createCreditTransferSuccess"
                }
            }
            TransferType.ScheduledCreditTransfer ->
                "createScheduledCreditTransferSuccess"
            TransferType.PlannedTransaction ->
                "createStandingOrderSuccess"
            null ->
                "undefined"
        }

        setTrackingScreen(trackingValue)
    }

    override fun onContinue() {}

    /**
     * Does nothing unless the transfer has a giniUuid and giniHandler already holds an extraction
     * result; then it starts an ACTION_VIEW activity whose data URI is parsed from that result's
     * `a` field.
     */
    fun openGiniBankApp(context: Context, data: MoneyTransferData?) {
        if(data?.giniUuid!=null){
        val extractionResult = giniHandler.extractionResult ?: return
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(extractionResult.a)
        context.startActivity(intent)
        }

    }

    /**
     * If no access token comes back, the call returns without opening a session or sending
     * anything.
     */
    suspend fun submitGiniPayment(sender: MoneyTransferData, parameterMap: Map<String, i?>) {

        val accessToken = photoMoneyTransferRepository.fetchGiniAccessToken()
        if (accessToken != null) {
            val token = accessToken.accessToken
            val expiry = accessToken.expiresAt
            val accountAddress = sender.receiverAccountData
            // The session is opened before any field is checked, so it exists even when the method
            // later returns early on a missing field.
            giniHandler.createSession(expiry, token)
            val purpose = sender.note
            // Gathers the receiver name, IBAN, amount text and note from the transfer; the
            // parameter map is passed on with its values cast to non-null.
            var extractionData = ExtractionData(
                accountAddress?.accountName,
                accountAddress?.iban,
                sender.amount.toString(),
                purpose,
                null,
                parameterMap as Map<String, i>
            )

            val reference = extractionData.purpose
            val iban = extractionData.receiverIban
            val amount = extractionData.amount
            val recipient = extractionData.receiverName

            // A missing field ends the call quietly, and no error event is posted.
            if (reference == null || iban == null || amount == null || recipient == null) {
                return
            }
            // BigDecimal(String) throws NumberFormatException when the amount text is not a plain
            // decimal such as "12.50", and that exception leaves this suspend function.
            val bigDecimal = BigDecimal(amount)


            // `b` is given the parsed amount and `c.EUR`; only its `a()` result is used below, as
            // the amountToPay value.
            val amountToPay = net.melviren.android.capture.b(bigDecimal, net.melviren.android.capture.c.EUR)


            // The null check on `w.M` and the later `!!` read happen under one lock on the class
            // object of `w`, so the value checked is the value used as long as writers take the
            // same lock.
            synchronized(w::class.java) {
                if (w.M != null) {
                    // Each entry is keyed by the same name as its first constructor argument;
                    // paymentReference and paymentPurpose both carry the extracted reference.
                    val hashMap = HashMap<String, net.melviren.android.capture.network.model.i>()

                    hashMap["amountToPay"] = net.melviren.android.capture.network.model.i(
                        "amountToPay", amountToPay.a(), "amount", null, Collections.emptyList()
                    )
                    hashMap["paymentRecipient"] = net.melviren.android.capture.network.model.i(
                        "paymentRecipient", recipient, "companyname", null, Collections.emptyList()
                    )
                    hashMap["paymentReference"] = net.melviren.android.capture.network.model.i(
                        "paymentReference", reference, "reference", null, Collections.emptyList()
                    )
                    hashMap["paymentPurpose"] = net.melviren.android.capture.network.model.i(
                        "paymentPurpose", reference, "reference", null, Collections.emptyList()
                    )
                    hashMap["iban"] = net.melviren.android.capture.network.model.i(
                        "iban", iban, "iban", null, Collections.emptyList()
                    )
                    hashMap["bic"] = net.melviren.android.capture.network.model.i(
                        "bic", "", "bic", null, Collections.emptyList()
                    )

                    val giniCapture = w.M!!
                    // When `a` is null, the safe call skips sending, and the method ends with no
                    // signal of it.
                    val networkService: m? = giniCapture.a
                    networkService?.a(hashMap, giniCapture.h.c, r(giniCapture))
                }
            }


        }
    }
}
