/*
 * Drives the first screen of a money transfer, where the user enters a receiver name and IBAN and
 * picks a sender account. initUI attaches click, editor and text listeners to the views.
 * bindViewModelObservers links the start view model's LiveData and flows to small observer
 * objects, each of which gets the binding and often this fragment. Transfer values are written
 * into the shared transferViewModel from the base class, coming either from a capture result
 * delivered by the camera or gallery launcher or from the view model's payment request flow.
 * Camera permission results with request code 200 either call the view model's initializer or show
 * a dialog.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observedProperty
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDate
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.filters.TextChangedWatcher
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.KeyboardVisibilityObserver
import de.talrato.c24.commonUiCompose.components.buttons.setMaxLength
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestAdapter
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel
import de.talrato.c24.payment.photocredittransfer.data.ExtractionData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.melviren.android.bank.sdk.capture.CaptureResult
import net.melviren.android.bank.sdk.capture.c
import net.melviren.android.bank.sdk.capture.h
import net.melviren.android.bank.sdk.capture.q
import net.melviren.android.bank.sdk.capture.s
import net.melviren.android.bank.sdk.capture.u
import net.melviren.android.bank.sdk.capture.w
import net.melviren.android.bank.sdk.capture.y
import net.melviren.android.capture.network.model.i
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyTransferStartFragment :
    MoneyTransferBaseFragment<MoneyTransferStartViewModel, ReceiverDetailsBinding>(R.layout.fragment_money_transfer_start) {

    override var closeKeyboardOnDestroy = false
    var isUpdatingInput = false

    /** True while an account load started by the state observer waits for its result; focus changes clear it. */
    var hasPendingRequest = false

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * created, which the Activity Result API requires before the fragment is started; the camera
     * and gallery launchers both deliver to handleCaptureResult.
     */
    val cameraLauncher = registerForActivityResult(c()) { result -> handleCaptureResult(result) }

    val galleryLauncher = registerForActivityResult(h()) { result -> handleCaptureResult(result) }

    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel: MoneyTransferStartViewModel by viewModel()

    val autoSuggestListener = MoneyTransferAutoSuggestListener(this)

    val autoSuggestAdapter: AutoSuggestAdapter by observedProperty(AutoSuggestDataFactory(this))

    val ibanInputFilter = TextChangedWatcher()

    /**
     * Clears the error of [layout] and tells whether both input fields are empty.
     */
    fun clearErrorAndCheckInputEmpty(layout: TextInputLayout): Boolean {
        // The error is reset only when one is shown, so an empty or null error is left as it is.
        val error = layout.error
        if (!error.isNullOrEmpty()) {
            layout.error = null
        }
        // When binding is null both texts are null and the method returns true; otherwise it
        // returns true only when receiverName and receiverIban are both null or empty, e.g. an
        // empty name with any IBAN text gives false.
        val accountText = binding?.receiverName?.text
        if (accountText.isNullOrEmpty()) {
            val blzText = binding?.receiverIban?.text
            if (blzText.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Prefills the transfer with the extractions of a Gini capture.
     */
    fun handleCaptureResult(result: CaptureResult) {
        when (result) {
            is y -> {
                // The y branch reads five entries of result.a by fixed keys; an absent key gives
                // null instead of failing.
                val extractions = result.a
                val recipient = extractions["paymentRecipient"]?.e()
                val iban = extractions["iban"]?.e()
                val amount = extractions["amountToPay"]?.e()
                val purpose = extractions["paymentPurpose"]?.e()
                val dueDate = extractions["paymentDueDate"]?.e()
                val allExtractions = HashMap<String, i>()
                for ((key, value) in extractions) {
                    try {
                        allExtractions[key] = value
                    } catch (e: ClassCastException) {
                    }
                }
                val data = ExtractionData(recipient, iban, amount, purpose, dueDate, allExtractions)

                // nothing usable was extracted
                if (data.receiverName.isNullOrBlank() && data.receiverIban.isNullOrBlank() && data.amount.isNullOrBlank() &&
                    data.purpose.isNullOrBlank()
                ) {
                    // A result whose four checked fields are all null or blank ends here, without
                    // a snackbar and without any change to the transfer.
                    return
                }

                viewModel.resetFlowRestart()
                val dataRecipient = data.receiverName
                val dataIban = data.receiverIban
                // Name and IBAN must both be non-null, though blank values pass this test; a
                // result with only an amount passes the earlier check but lands in the else branch
                // and shows the error snackbar.
                if (dataRecipient != null && dataIban != null) {
                    // The amount keeps the text before the first colon: "12.50:EUR" gives 12.5,
                    // text without a colon is parsed whole, and unparsable text such as "abc"
                    // gives null.
                    transferViewModel?.setTransferDetails(
                        amount = data.amount?.substringBefore(":")?.toDoubleOrNull(),
                        note = data.purpose
                    )
                    // startDate is parsed only when present, so a missing date passes null to
                    // setSchedule.
                    transferViewModel?.setSchedule(
                        startDate = data.startDate?.let { parseDate(it) }
                    )
                    transferViewModel?.setTransferData(
                        receiverAccountData = MoneyTransferReceiverAccountData(accountName = dataRecipient, iban = dataIban)
                    )
                    transferViewModel?.setExtraParams(extraParams = data.mExtractions)
                } else {
                    viewModel.snackbarEvent.postValue(
                        ConsumableValue(viewModel.app.getString(R.string.money_transfer_start_gini_snackbar_error))
                    )
                }
            }

            is w, s, u -> {
                viewModel.snackbarEvent.postValue(
                    ConsumableValue(viewModel.app.getString(R.string.money_transfer_start_gini_snackbar_error))
                )
            }

            is q -> Unit
        }
    }

    override fun observeDataViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferStartViewModel,
        dataViewModel: MoneyTransferViewModel,
        binding: ReceiverDetailsBinding
    ) {
        // Observes the shared transfer data rather than the start view model; the observer is tied
        // to the view lifecycle, so it stops when the view is destroyed.
        dataViewModel.transferDataLiveData.observe(
            viewLifecycleOwner,
            Observer(MoneyTransferStateObserver(binding, viewModel, this))
        )
    }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferStartViewModel,
        binding: ReceiverDetailsBinding
    ) {
        // Takes the same path as observeViewModelData: both end in bindViewModelObservers.
        bindViewModelObservers(viewLifecycleOwner, viewModel, binding)
    }

    /**
     * Does nothing when transferViewModel or its transferData is null; otherwise it hands the
     * transfer data and the current raw texts of both fields to verifyIban.
     */
    fun submitMoneyTransfer(binding: ReceiverDetailsBinding) {
        transferViewModel?.transferData?.let { transferData ->
            viewModel.verifyIban(
                transferData,
                binding.receiverName.text,
                binding.receiverIban.text
            )
        }
    }

    fun bindViewModelObservers(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferStartViewModel,
        binding: ReceiverDetailsBinding
    ) {
        // Calls the base bindViewModel first and then adds this screen's observers; each is tied
        // to viewLifecycleOwner, so it is removed when the view is destroyed.
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)
        viewModel.loadingVisible.observe(viewLifecycleOwner, Observer(AutoSuggestVisibilityHandler(binding)))
        viewModel.transferEvent.observe(viewLifecycleOwner, Observer(PrimaryTextObserver(binding)))
        viewModel.mediatorState.observe(viewLifecycleOwner, Observer(MediatorStateObserver(this, binding)))
        viewModel.loadingState.observe(viewLifecycleOwner, Observer(SuggestionsStateObserver(binding)))
        viewModel.dialogEvent.observe(viewLifecycleOwner, Observer(SecondaryTextObserver(binding)))
        viewModel.infoEvent.observe(viewLifecycleOwner, Observer(ErrorMessageObserver(binding)))
        viewModel.nameErrorLiveData.observe(viewLifecycleOwner, Observer(ReceiverErrorHandler(binding)))
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer(ShowRecipientHandler(this, binding)))
        viewModel.scanEvent.observe(viewLifecycleOwner, Observer(DeleteTemplateSnackBarHandler(this, binding, viewModel)))
        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer(ReferenceTextHandler(this)))
        viewModel.headerTitleLiveData.observe(viewLifecycleOwner, Observer(ToolbarTitleObserver(binding)))
        // Null button texts are skipped instead of reaching TextObserver.
        viewModel.buttonTextLiveData.observe(viewLifecycleOwner) { buttonText -> buttonText?.let(TextObserver(binding)) }
        viewModel.sendInfoVisibilityLiveData.observe(
            viewLifecycleOwner,
            Observer(SendInfoVisibilityObserver(binding, this))
        )
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(LoadingObserver(binding)))
        // The flag is inverted, so the sender account handler gets true when singleAccount is
        // false.
        viewModel.singleAccountLiveData.observe(viewLifecycleOwner) { singleAccount ->
            SenderAccountVisibilityHandler(binding)(!singleAccount)
        }
        viewModel.ibanIncorrectLiveData.observe(viewLifecycleOwner, Observer(IbanIncorrectObserver(binding)))
        viewModel.sendButtonEnabledLiveData.observe(viewLifecycleOwner, Observer(SendButtonEnabledObserver(binding)))
        viewModel.sendLabelLiveData.observe(viewLifecycleOwner, Observer(SendLabelObserver(binding)))
        viewModel.selectedAccountLiveData.observe(viewLifecycleOwner, Observer(SenderAccountBinder(this, binding)))
        viewModel.transferDetailsLiveData.observe(viewLifecycleOwner, Observer(RecipientPrefillHandler(this)))
        viewModel.photoActionEvent.observe(viewLifecycleOwner, Observer(CameraPermissionHandler(this)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer(CaptureLaunchHandler(this, viewModel)))
        // Each helper coroutine runs in the view lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleAutosuggestCoroutine(viewLifecycleOwner, viewModel, this@MoneyTransferStartFragment, binding)()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleLoadingCoroutine(viewLifecycleOwner, viewModel, binding)()
        }
        // Without accounts the error view replaces the form.
        viewModel.noAccountsLiveData.observe(viewLifecycleOwner) { noAccounts ->
            ErrorVisibilityObserver(binding)(noAccounts == true)
        }
        // Snackbar texts, including those posted by handleCaptureResult, are shown through
        // ErrorMessageHandler.
        viewModel.snackbarEvent.observe(viewLifecycleOwner, Observer(ErrorMessageHandler(this)))
        // keeps the validation state active while the view exists
        viewModel.inputValidation.observe(viewLifecycleOwner) { }
        viewModel.accountLabelState.observe(viewLifecycleOwner, Observer(AccountLabelObserver(binding)))
        viewModel.accountHintState.observe(viewLifecycleOwner, Observer(AccountHintObserver(binding)))
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed;
        // null requests are skipped.
        viewModel.paymentRequestFlow.onEach { request ->
            if (request != null) {
                transferViewModel?.setTransferDetails(
                    amount = request.amount?.substringBefore(":")?.toDoubleOrNull(),
                    note = request.purpose
                )
                // Unlike the capture path, a missing name or IBAN is replaced by an empty string,
                // so any non-null request sets receiver data when transferViewModel exists.
                transferViewModel?.setTransferData(
                    receiverAccountData = MoneyTransferReceiverAccountData(
                        accountName = request.receiverName ?: "",
                        iban = request.receiverIban ?: ""
                    )
                )
                // The request id is stored as an extra parameter, in place of the extraction map
                // that handleCaptureResult passes.
                transferViewModel?.setExtraParams(giniUuid = request.requestId)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun configureBackPressHandler(backPressEnabled: Boolean) {
        // true builds a cancel confirmation dialog and false passes null dialog data; initUI calls
        // this with false.
        val dialogData = if (backPressEnabled) {
            DialogData(
                title = getString(R.string.money_transfer_cancel_title),
                message = getString(R.string.money_transfer_cancel_message),
                positiveButton = getString(R.string.yes),
                negativeButton = getString(R.string.not_now)
            )
        } else {
            null
        }

        // The same ViewModelCallback is used in both cases; only the dialog data differs.
        addBackPressCallback(
            dialogData = dialogData,
            backPressCallback = ViewModelCallback(this)
        )
    }

    override fun bindView(view: View): ReceiverDetailsBinding {
        return ReceiverDetailsBinding.bind(view)
    }

    override fun initUI(binding: ReceiverDetailsBinding) {
        val toolbar = binding.toolbar
        toolbar.setClosingCallback(MoneyTransferToolbarListener(this))
        configureBackPressHandler(false)

        // The last argument selects the action: ButtonClickListener gets 0 for the next button and
        // 1 for the camera, and ActionClickListener gets 0, 1 and 2 for the toolbar, the info icon
        // and the error view.
        binding.nextButton.setOnClickListener(ButtonClickListener(this, binding, 0))
        toolbar.setOnClickListener(ActionClickListener(this, 0))
        binding.infoIcon.setOnClickListener(ActionClickListener(this, 1))
        binding.scrollView.applyInsetPaddings(applyTopPadding = true, applyRightPadding = true, applyBottomPadding = true)
        binding.camera.setOnClickListener(ButtonClickListener(this, binding, 1))
        binding.giniReimburseBox.arrow.rotation = 90f

        val accountNumberEditText = binding.receiverName
        // Text watchers run in the order they are added, so ibanInputFilter sees each change to
        // receiverName before the validation and input watchers do; its listener is set only at
        // the end of initUI, and the field is capped at 70 characters.
        accountNumberEditText.addTextChangedListener(ibanInputFilter)
        accountNumberEditText.setMaxLength(70)
        accountNumberEditText.addTextChangedListener(ValidationTextWatcher(this, binding))
        accountNumberEditText.addTextChangedListener(InputTextWatcher(accountNumberEditText, this))
        accountNumberEditText.setOnEditorActionListener(EditorActionListener(this, binding, 1))

        val blzEditText = binding.receiverIban
        // The prefix is set before any watcher is attached to receiverIban, so this prefill
        // triggers neither IbanTextWatcher2 nor IbanTextWatcher.
        blzEditText.setText(blzEditText.context.getString(R.string.money_transfer_start_german_iban_prefix))
        blzEditText.addTextChangedListener(IbanTextWatcher2(this, binding))
        blzEditText.addTextChangedListener(IbanTextWatcher(blzEditText, this, binding))
        blzEditText.setOnEditorActionListener(EditorActionListener(this, binding, 0))

        val errorView = binding.errorView
        errorView.setTitle(getString(R.string.error_title))
        errorView.setContent(getString(R.string.error_content))
        errorView.setRetryButtonText(getString(R.string.error_retry))
        errorView.setOnClickListener(ActionClickListener(this, 2))

        val autoSuggestList = binding.autoSuggestList
        // setHasFixedSize(false) lets the list resize as the adapter's item count changes.
        autoSuggestList.setHasFixedSize(false)
        autoSuggestList.adapter = autoSuggestAdapter
        autoSuggestList.layoutManager = LinearLayoutManager(requireContext())

        ibanInputFilter.listener = IbanErrorObserver(binding, this)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferStartViewModel,
        binding: ReceiverDetailsBinding
    ) {
        bindViewModelObservers(viewLifecycleOwner, viewModel, binding)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 200 is handled; other codes reach just the base implementation.
        if (requestCode == 200) {
            // An empty grantResults, which the platform gives when the request is interrupted,
            // counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The initializer runs only while the fragment is attached to a context.
                if (context != null) {
                    viewModel.initializeGini()
                }
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // shouldShowRequestPermissionRationale returns false after a denial with "don't
                // ask again", so the dialog appears only then; a plain denial, where the rationale
                // flag is true, shows nothing.
                showAlertDialog(
                    DialogData(
                        title = getString(R.string.permission_title),
                        message = getString(R.string.permission_message),
                        positiveButton = getString(R.string.permission_positive_button),
                        negativeButton = getString(R.string.dialog_cancel)
                    ),
                    ViewModelJobInvoker(this)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new KeyboardVisibilityObserver is created on every resume, and none when binding is
        // null.
        binding?.let {
            KeyboardVisibilityObserver(this, FocusChangeObserver(it, this))
        }
    }

    companion object
}
