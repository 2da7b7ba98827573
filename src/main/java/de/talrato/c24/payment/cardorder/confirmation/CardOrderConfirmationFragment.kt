/*
 * Shows the last screen of the card order flow and turns its buttons and back press into coroutine
 * actions on a fragment-scoped view model. The order data comes from a view model shared across
 * the card order navigation graph, so it holds what earlier screens entered. initUI picks a
 * tracking screen name from the card type and order type and wires the clicks.
 * observeViewModelData binds loading state, texts and button labels, and hands each order data
 * change to a separate observer.
 */
package de.talrato.c24.payment.cardorder.confirmation

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.cardorder.confirmation.viewmodel.CardOrderConfirmationViewModel
import de.talrato.c24.payment.cardorder.confirmation.viewmodel.ExitCardOrderCoroutine
import de.talrato.c24.payment.cardorder.confirmation.viewmodel.NavigateToCardAssignmentCoroutine
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import de.talrato.c24.payment.databinding.OrderConfirmationBinding
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.talrato.c24.payment.cardorder.confirmation.viewmodel.isNewCardOrder

class CardOrderConfirmationFragment : NavigationFragment<OrderConfirmationBinding, CardOrderConfirmationViewModel>(R.layout.fragment_card_order_confirmation) {

  private val confirmationViewModel: CardOrderConfirmationViewModel by viewModel()

  /**
   * Resolved on first access and scoped to the card order navigation graph, so the screens in that
   * graph get the same instance.
   */
  private val dataViewModel: CardOrderSharedViewModel by lazy { koinNavGraphViewModel<CardOrderSharedViewModel>(R.id.nav_graph_card_order).value }

  override fun bindView(view: View): OrderConfirmationBinding = OrderConfirmationBinding.bind(view)

  override val viewModel: CardOrderConfirmationViewModel get() = confirmationViewModel

  override fun initUI(viewBinding: OrderConfirmationBinding) {
    // Tracking screen based on the card type and the card order type.
    with(confirmationViewModel) {
      var screenTag: String
      // With no order data yet, cardType is null and the tag becomes undefined.
      when (val cardType = dataViewModel.combinedData.value?.first?.cardType) {
        // A giro card gets the order tag only when isNewCardOrder returns true for its order type;
        // a null order type falls to the reorder tag.
        CardType.GiroCard -> screenTag = if (dataViewModel.combinedData.value?.first?.cardOrderType?.isNewCardOrder(cardType) == true) {
          "girocardOrderConfirmation"
        } else {
          "girocardReorderConfirmation"
        }

        CardType.DebitMasterCard -> screenTag = "cardReorderConfirmation"
        else -> screenTag = "undefined"
      }
      setTrackingScreen(screenTag)
    }

    with (viewBinding) {
      primaryButton.setDebouncedClickAction {
        val cardOrder = dataViewModel.cardOrderData.value
        with(confirmationViewModel) {
          // Goes to card assignment only when the view model allows it and order data exists;
          // otherwise the click exits the flow like the secondary button.
          if (isAssignable && cardOrder != null) {
            viewModelScope.launchSingleJob(block = NavigateToCardAssignmentCoroutine(this, cardOrder.cardType, cardOrder.cardSubType))
          } else {
            viewModelScope.launchSingleJob(block = ExitCardOrderCoroutine(this))
          }
        }
      }
      secondaryButton.setDebouncedClickAction {
        with(confirmationViewModel) {
          viewModelScope.launchSingleJob(block = ExitCardOrderCoroutine(this))
        }
      }

      addBackPressCallback {
        with(confirmationViewModel) {
          viewModelScope.launchSingleJob(block = ExitCardOrderCoroutine(this))
        }
      }
    }
  }

  override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: CardOrderConfirmationViewModel, viewBinding: OrderConfirmationBinding) {
    with(viewModel) {
      // While loading, the primary button shows its loading state and the secondary button cannot
      // be clicked.
      loading.observe(viewLifecycleOwner) { loading: Boolean ->
        viewBinding.primaryButton.isLoading = loading
        viewBinding.secondaryButton.isEnabled = !loading
      }

      headerTitle.observe(viewLifecycleOwner) { title: String? ->
        viewBinding.title.text = title
      }

      subtitle.observe(viewLifecycleOwner) { description: String? ->
        viewBinding.subTitle.text = description
      }

      // A null or blank label hides the button, so each button appears only once its label has
      // text.
      backButtonLabel.observe(viewLifecycleOwner) { label: String? ->
        viewBinding.primaryButton.visibility = if (label != null && label.isNotBlank()) View.VISIBLE else View.GONE
        viewBinding.primaryButton.text = label
      }

      assignCardLabel.observe(viewLifecycleOwner) { label: String? ->
        viewBinding.secondaryButton.visibility = if (label != null && label.isNotBlank()) View.VISIBLE else View.GONE
        viewBinding.secondaryButton.text = label
      }
    }

    // Confirm card order data changes
    dataViewModel.cardOrderData.observe(viewLifecycleOwner, ConfirmCardOrderLambda(viewModel))
  }
}
