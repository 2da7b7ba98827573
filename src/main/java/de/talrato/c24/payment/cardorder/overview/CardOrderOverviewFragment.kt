/*
 * Shows the summary screen of a card order before it is confirmed. Order and bank data come from a
 * view model shared across the card order navigation graph. The observer of that data turns it
 * into titles, button text, subtitle and terms in this screen's own view model, and further
 * observers bind those values to the views. The next button starts ConfirmCardOrderCoroutine with
 * the current order. One-shot dialog and message events come back from the view model, and any
 * open dialog is dismissed when the view is destroyed.
 */
package de.talrato.c24.payment.cardorder.overview

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountPlain
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.payment.cardorder.data.CardOrder
import de.talrato.c24.payment.cardorder.confirmation.viewmodel.isNewCardOrder
import de.talrato.c24.payment.cardorder.overview.viewmodel.ConfirmCardOrderCoroutine
import de.talrato.c24.payment.cardorder.overview.viewmodel.closeCardOrderFlow
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import de.talrato.c24.payment.cardorder.overview.viewmodel.CardOrderOverviewViewModel
import de.talrato.c24.payment.cardorder.overview.viewmodel.TermsAndConditions
import de.talrato.c24.payment.databinding.PersonalDetailsBinding
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardOrderOverviewFragment : NavigationFragment<PersonalDetailsBinding, CardOrderOverviewViewModel>(
  R.layout.fragment_card_order_overview
) {


  override var closeKeyboardOnDestroy = false

  /**
   * Scoped to nav_graph_card_order, so every fragment in that graph reads and writes the same
   * order; lazy so the graph's back stack entry is looked up only on first use.
   */
  val cardOrderDataViewModel by lazy { koinNavGraphViewModel<CardOrderSharedViewModel>(R.id.nav_graph_card_order).value }
  override val viewModel by viewModel<CardOrderOverviewViewModel>()

  /**
   * Kept so onDestroyView can dismiss a dialog that is still showing instead of leaving its window
   * attached to a destroyed view.
   */
  private var dialog: Dialog? = null

  override fun bindView(view: View): PersonalDetailsBinding {
    return PersonalDetailsBinding.bind(view)
  }

  override fun initUI(binding: PersonalDetailsBinding) {
    // Read once here for tracking only, so later changes to the order do not rename the tracked
    // screen.
    val cardOrderData: CardOrder? = cardOrderDataViewModel.cardOrderData.value
    val cardType: CardType? = cardOrderData?.cardType
    val cardOrderType: CardOrderType? = cardOrderData?.cardOrderType

    // tracking
    val cardOrderScreenName =
      when (cardType) {
        null -> {
          "undefined"
        }
        // A new girocard order is tracked as "girocardOrderSummary" and a girocard reorder as
        // "girocardReorderSummary"; a DebitMasterCard is tracked as "cardReorderOrder" whatever
        // its order type, and a null or other card type as "undefined".
        CardType.GiroCard -> {
          if (cardOrderType?.isNewCardOrder(cardType) == true) "girocardOrderSummary" else "girocardReorderSummary"
        }
        CardType.DebitMasterCard -> {
          "cardReorderOrder"
        }
        else -> {
          "undefined"
        }
      }
    viewModel.setTrackingScreen(cardOrderScreenName)


    binding.customToolbar.setClosingCallback(ToolbarCallback(this))
    binding.nextButton.setOnClickListener {
      // The order is read at click time rather than captured in initUI, so the coroutine gets the
      // latest shared value.
      viewModel.launchSingleJob(viewModel.viewModelScope, null, ConfirmCardOrderCoroutine(cardOrderDataViewModel.cardOrderData.value, viewModel))
    }
  }

  override fun observeViewModelData(
    viewLifecycleOwner: LifecycleOwner,
    viewModel: CardOrderOverviewViewModel,
    binding: PersonalDetailsBinding
  ) {
    binding.apply {
      cardOrderDataViewModel.combinedData.observe(viewLifecycleOwner) { (cardOrderData, bankData) ->
        val usageState = bankData.usageState
        val plan = bankData.plan

        // Nothing is set until order, usage state and plan are all present; usage state and plan
        // are only checked here, not used.
        if (cardOrderData != null && usageState != null && plan != null) {
          val cardType = cardOrderData.cardType
          val cardOrderType = cardOrderData.cardOrderType
          val currency = cardOrderData.currency

          val appString =
            if (cardType.isGiroCard()) {
              viewModel.app.getString(R.string.c24_girocard)
            } else viewModel.app.getString(R.string.c24_mastercard)

          viewModel.toolbarTitle.value = appString

          viewModel.title.value =
            if (cardOrderType.isNewCardOrder(cardType)) viewModel.app.getString(R.string.giro_card_order_header_title)
            else viewModel.app.getString(R.string.card_order_header_title)

          // Only a Mastercard reorder sets a subtitle with the fee; for other orders the subtitle
          // keeps whatever value it already had.
          if (cardOrderType == CardOrderType.Reorder && cardType == CardType.DebitMasterCard)
            viewModel.subtitle.value =
              viewModel.app.getString(
                R.string.card_order_overview_subtitle,
                cardOrderData.fee.formatAmountPlain(currency))


          // New orders get the free button text; any other order shows the fee formatted in the
          // order's currency.
          viewModel.buttonText.value =
            if (cardOrderType.isNewCardOrder(cardType)) viewModel.app.getString(R.string.giro_card_order_button_text_free)
            else viewModel.app.getString(
              R.string.card_order_overview_next,
              cardOrderData.fee.formatAmountPlain(currency))

          // Girocards get the girocard terms label and text, while every other card type gets the
          // general terms, in line with OpenTermsAction.
          val termsAppString =
            if (cardType.isGiroCard()) viewModel.app.getString(R.string.terms_giro_card) else viewModel.app.getString(R.string.agb_link)
          val terms = if (cardType.isGiroCard()) viewModel.app.getString(R.string.giro_card_order_terms_and_conditions) else viewModel.app.getString(R.string.card_order_term_and_conditions)

          viewModel.termsLinks.value = TermsAndConditions(cardType, termsAppString, terms)
        }
      }


      cardOrderDataViewModel.cardOrderData.observe(viewLifecycleOwner) {
        // Address lines are only updated when an address exists; a non-blank addition is appended
        // after a comma, so street "Hauptstr", number "5" and addition "rear" become "Hauptstr 5,
        // rear".
        it.cardOrderAddress?.let { address ->
          val addition = address.additionalInformation
          fullAddressStreet.text = if (addition.isNullOrBlank()) {
            "${address.street} ${address.streetNumber}"
          } else {
             "${address.street} ${address.streetNumber}, ${address.additionalInformation}"
          }

          fullAddressCity.text = "${address.zipCode} ${address.city}"
        }
        // The name is set even when the address is missing.
        name.text = it.initialCardName
      }

      viewModel.toolbarTitle.observe(viewLifecycleOwner) { toolbarTitle ->
        customToolbar.setToolbarTitle(toolbarTitle)
      }

      viewModel.title.observe(viewLifecycleOwner) { title ->
        titleAndExplanation.setTitle(title)
      }

      viewModel.infoText.observe(viewLifecycleOwner) {
        subTitleText.apply {
          // An empty info text hides the view.
          visibility = if (it.infoText.isNotEmpty()) View.VISIBLE else View.GONE
          setHtmlText(it.infoText)
          // set up links (only if we have a link to click)
          val link = it.textLink
          // A link is made clickable only when textLink is present, and a click opens the help
          // center.
          link?.let {
            setClickableLinksPrimary(
              Pair(link) {
                viewModel.launchSingleJob {
                  viewModel.navigateHelpCenter()
                }
              }
            )
          }
        }
      }

      viewModel.termsLinks.observe(viewLifecycleOwner, TermsLinksBinder(this, this@CardOrderOverviewFragment, viewModel))

      viewModel.subtitle.observe(viewLifecycleOwner, InfoCardBinder(this))
      viewModel.buttonText.observe(viewLifecycleOwner, HeadlineBinder(this))

      viewModel.loading.observe(viewLifecycleOwner, LoadingVisibilityBinder(this))
      viewModel.nextButtonLoading.observe(viewLifecycleOwner) { isLoading ->
        setButtonLoading(isLoading, nextButton)
      }

      viewModel.dialogEvent.observe(viewLifecycleOwner) { eventData ->
        if (!eventData.hasBeenHandled) {
          eventData.hasBeenHandled = true
          val dialogData = eventData.content
          dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(dialogData.title)
            .setMessage(dialogData.message)
            .setPositiveButton(dialogData.positiveButton) { _, _ ->
              viewModel.launchSingleJob {
                // Confirming closes the whole card order flow and hides the keyboard.
                viewModel.closeCardOrderFlow()
              }
              closeKeyboard()
            }.show()
        }
      }

      viewModel.messageEvent.observe(viewLifecycleOwner) { eventData ->
        if (!eventData.hasBeenHandled) {
          eventData.hasBeenHandled = true
          // The event carries a string resource id that is resolved here and shown as an error
          // snackbar.
          val message = getString(eventData.content)
          showSnackbar(message, isError = true)
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Runs after the base cleanup; a null dialog is skipped.
    dialog?.dismiss()
  }
}
