/*
 * Shows the Finapi SCA overview screen, using a view model shared at activity scope through Koin.
 * initUI attaches the toolbar close callback and wires the retry, accept and abort buttons to
 * click listeners with indices 0, 1 and 2. observeViewModel first runs the base observers, then
 * binds LiveData and a timer flow to the layout, mostly through separate binder objects. The main
 * switch on the overview state picks one of four Finapi SCA kinds. It then sets the toolbar, info
 * card, payment details and button labels to match.
 */
package de.talrato.c24.sca.pages.finapi.overview

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.spaceIbanInGroups
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.sca.databinding.ScaFinapiOverviewBinding
import de.talrato.c24.sca.data.FinapiConsentSCA
import de.talrato.c24.sca.data.FinapiFundsConfirmationSCA
import de.talrato.c24.sca.data.FinapiPaymentSCA
import de.talrato.c24.sca.data.FinapiTransactionHistorySCA
import de.talrato.c24.sca.pages.base.overview.OverviewFragment
import de.talrato.c24.sca.pages.finapi.overview.viewmodel.FinapiOverviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FinapiScaOverviewFragment : OverviewFragment<FinapiOverviewViewModel, ScaFinapiOverviewBinding>(R.layout.fragment_finapi_sca_overview) {

  override val viewModel: FinapiOverviewViewModel by activityViewModel()

  override fun bindView(view: View): ScaFinapiOverviewBinding = ScaFinapiOverviewBinding.bind(view)

  override fun initUI(binding: ScaFinapiOverviewBinding) {
    binding.scaCustomToolbar.setClosingCallback(
      FinapiScaOverviewToolbarListener(this)
    )

    // These indices must match the when branches in FinapiScaOverviewClickListener. Index 2 falls
    // into its else branch, so any value other than 0 or 1 would also abort.
    binding.scaErrorRetryButton.setOnClickListener(FinapiScaOverviewClickListener(this, 0))
    binding.scaAcceptButton.setOnClickListener(FinapiScaOverviewClickListener(this, 1))
    binding.scaAbortButton.setOnClickListener(FinapiScaOverviewClickListener(this, 2))
  }

  override fun observeViewModel(
    coroutineScope: CoroutineScope,
    viewModel: FinapiOverviewViewModel,
    binding: ScaFinapiOverviewBinding
  ) {
    super.observeViewModel(coroutineScope, viewModel, binding)

    viewModel.run {
      navigationEvent.observe(viewLifecycleOwner, ScaStateRenderer2(binding, this@FinapiScaOverviewFragment))
      // Each value becomes the toolbar title, as do the titles set by the overview state observer
      // below, so whichever emits last is shown.
      pinErrorState.observe(viewLifecycleOwner) { binding.scaCustomToolbar.setToolbarTitle(it) }
      nextButtonEnabled.observe(viewLifecycleOwner, ScaSubtitleBinder(binding))
      descriptionText.observe(viewLifecycleOwner, ExecutionTitleBinder(binding))
      // Null values are skipped here, so these binders only ever receive non-null data.
      successEvent.observe(viewLifecycleOwner) { it?.let(ExecutionBinder(binding)) }
      dismissEvent.observe(viewLifecycleOwner) { it?.let(StartDateBinder(binding)) }
      resendEvent.observe(viewLifecycleOwner) { it?.let(EndDateBinder(binding)) }
      failureEvent.observe(viewLifecycleOwner, FrequencyVisibilityBinder(binding))
      sourceState.observe(viewLifecycleOwner, ScaAmountBinder(binding))

      // The overview state branches also set the abort button label, so the latest update decides
      // its text.
      headerText.observe(viewLifecycleOwner) { abortText ->
        binding.scaAbortButton.text = abortText
      }

      // The block runs through actionIfNotConsumed, and only then is the sender group revealed and
      // filled with name, BIC and IBAN.
      scaDataEvent.observe(viewLifecycleOwner) { event -> event.actionIfNotConsumed { senderData ->
        with(binding.finapiOverview) {
          this.overviewSenderGroup.visibility = View.VISIBLE
          this.overviewSenderName.text = senderData.name
          this.overviewSenderBic.text = senderData.bic
          // A null IBAN hides the view and sets its text to an empty string, so no earlier value
          // stays in it.
          this.overviewSenderIban.isVisible = senderData.iban != null
          this.overviewSenderIban.text =
            senderData.iban?.spaceIbanInGroups().orEmpty()
        }
      } }

      mutableOverviewState.observe(viewLifecycleOwner) { scaData ->
        val finapiSCA = binding.finapiOverview
        val resources = requireContext().resources

        // Consent, funds confirmation and transaction history hide the payment card and show an
        // info text. Only the payment kind shows the card with receiver, amount and note. A state
        // of any other type matches no branch and leaves the views as they were.
        when (scaData) {
          is FinapiConsentSCA -> {
            binding.scaCustomToolbar.setToolbarTitle(resources.getString(R.string.sca_toolbar_title_consent))
            binding.scaInfoText.visibility = View.VISIBLE
            finapiSCA.visibility = View.GONE
            // Only the consent branch sets tppText visible, while the funds branch sets its text
            // without touching visibility.
            binding.tppText.visibility = View.VISIBLE
            binding.scaInfoText.text = resources.getString(R.string.sca_overview_card_text_consent)
            binding.tppText.text = scaData.tppName
            binding.scaAcceptButton.text =
              resources.getString(R.string.sca_overview_accept_button_text)
            binding.scaAbortButton.text =
              resources.getString(R.string.sca_overview_abort_button_text)
          }
          is FinapiFundsConfirmationSCA -> {
            binding.scaCustomToolbar.setToolbarTitle(
              requireContext().getString(R.string.sca_toolbar_title_funds))
            binding.scaInfoText.visibility = View.VISIBLE
            finapiSCA.visibility = View.GONE
            binding.scaInfoText.text =
              resources.getString(R.string.sca_overview_card_text_funds)
            binding.tppText.text = scaData.tppName
            binding.scaAcceptButton.text =
              resources.getString(R.string.sca_overview_accept_button_text)
            binding.scaAbortButton.text =
              resources.getString(R.string.sca_overview_abort_button_text)
          }
          is FinapiTransactionHistorySCA -> {
            binding.scaCustomToolbar.setToolbarTitle(
              requireContext().getString(R.string.sca_toolbar_title_transaction_history))
            binding.scaInfoText.visibility = View.VISIBLE
            finapiSCA.visibility = View.GONE
            binding.scaInfoText.text =
              resources.getString(R.string.sca_overview_card_text_transaction_history)
            binding.scaAcceptButton.text =
              resources.getString(R.string.sca_overview_accept_button_text)
            binding.scaAbortButton.text =
              resources.getString(R.string.sca_overview_abort_button_text)
          }
          is FinapiPaymentSCA -> {
            binding.scaInfoText.visibility = View.GONE
            finapiSCA.visibility = View.VISIBLE

            finapiSCA.overviewReceiverName.text = scaData.merchant

            finapiSCA.overviewReceiverIban.text =
              scaData.creditorAccount.iban.regroupByFourChars()
            finapiSCA.overviewReceiverBic.text =
              scaData.creditorAccount.bic

            finapiSCA.overviewTransferAmount.text =
              scaData.amount.toDouble().formatCurrency()

            // A blank note, for example "  ", hides both the note title and the note text.
            finapiSCA.noteTitle.isVisible = scaData.message.isNotBlank()
            finapiSCA.overviewTransferNote.isGone = scaData.message.isBlank()
            finapiSCA.overviewTransferNote.text = scaData.message

            // The booking date and mandate reference rows are hidden on every payment state.
            finapiSCA.bookingDateTitle.isGone = true
            finapiSCA.bookingDate.isGone = true

            finapiSCA.mandateReferenceTitle.isGone = true
            finapiSCA.mandateReference.isGone = true
            binding.scaAcceptButton.text =
              resources.getString(R.string.sca_overview_accept_payment_button_text)
            binding.scaAbortButton.text =
              resources.getString(R.string.sca_overview_abort_payment_button_text)
          }
        }
      }

      // Each value is a loading flag, whatever the name says, and it shows or hides the loading
      // view.
      buttonLabel.observe(viewLifecycleOwner) { isLoading ->
        binding.scaLoadingView.isVisible = isLoading
      }
      // The timer comes from a flow collected in the given coroutineScope rather than from
      // LiveData. A null value hides the timer view and skips bindData.
      timerState.onEach { timer ->
        binding.timer.isVisible = timer != null

        timer?.let {
          binding.timer.bindData(it)
        }
      }.launchIn(coroutineScope)
      pinFieldVisible.observe(viewLifecycleOwner, ScaMessageBinder(binding))
    }
  }
}
