/*
 * Shows a payment card's details screen by binding CardDetailsBinding widgets to LiveData from
 * CardInfoBottomSheetViewModel. initUI wires the copy callbacks, the CVC visibility toggle, a
 * security settings link, the tips text and inset margins. observeViewModelData pushes the toolbar
 * title, card details, loading overlay, CVC text, toggle icon, card number and warning visibility
 * into the binding. The CVC toggle only writes view model LiveData, so it has a visible effect
 * once those observers are registered. Closing goes through CardInformationToolbarListener to the
 * view model.
 */
package de.talrato.c24.payment.cardInfo

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.groupDigitsByFour
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinks
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.payment.cardInfo.viewmodel.CardInfoBottomSheetViewModel
import de.talrato.c24.payment.databinding.CardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class is typed with BaseViewModel and ViewBinding, so the binding and view model are
 * cast to their concrete types below.
 */
class CardInformationFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_card_information) {
    override val viewModel by viewModel<CardInfoBottomSheetViewModel>()

    override fun bindView(view: View): ViewBinding {
        return CardDetailsBinding.bind(view)
    }

    override fun initUI(viewBinding: ViewBinding) {
        // The cast holds because bindView returns a CardDetailsBinding.
        val binding = viewBinding as CardDetailsBinding
        binding.customToolbar.setClosingCallback(CardInformationToolbarListener(this))

        // Each field forwards the value it copies to the view model's copyToClipboard.
        binding.cardHolder.setOnCopyValueCallback(viewModel::copyToClipboard)
        binding.cardNumber.setOnCopyValueCallback(viewModel::copyToClipboard)
        binding.cardValidUntil.setOnCopyValueCallback(viewModel::copyToClipboard)
        binding.cardCvc.apply {
            setOnCopyValueCallback(viewModel::copyToClipboard)
            // Switches between the plain and the masked CVC and card number
            onValueToggleCallback = {
                viewModel.hasLoaded = !viewModel.hasLoaded
                with(viewModel) {
                    // hasLoaded is flipped first, so it already holds the new state: true shows
                    // the plain CVC and masks the card number, false masks the CVC and shows the
                    // full number.
                    if (hasLoaded) {
                        // errorLiveData carries the CVC text, titleLiveData the toggle drawable
                        // and subtitleLiveData the card number text; the observers below route
                        // each one to its widget.
                        errorLiveData.value = cardInfoData.cvc
                        titleLiveData.value = R.drawable.ic_eye_slash_signup
                        // replaceRange(4..11) swaps characters 4 to 11 inclusive for the wrap
                        // string, so a 16-digit number keeps its first and last four digits. The
                        // trimmed number needs at least 12 characters, or replaceRange throws.
                        subtitleLiveData.value = cardInfoData.masterCardNumber
                            .trim()
                            .replaceRange(4..11, app.getString(R.string.card_number_wrap))
                            .toString()
                            .groupDigitsByFour()
                    } else if (!hasLoaded) {
                        errorLiveData.value = app.getString(R.string.card_cvc_wrap)
                        titleLiveData.value = R.drawable.ic_eye_signup
                        subtitleLiveData.value = cardInfoData.masterCardNumber.groupDigitsByFour()
                    }
                }
            }
            setValueToggleVisible(true)
        }
        // Tapping the link text in the warning calls navigateToSecuritySettingsInfo.
        binding.infoWarning.setClickableLinks(
            false,
            arrayOf(
                binding.infoWarning.context.getString(R.string.card_activation_alert_text_link) to {
                    viewModel.navigateToSecuritySettingsInfo()
                }
            ),
            R.color.primaryBlue
        )
        getString(R.string.card_info_tips_title).let { tipsTitle ->
            binding.cardTips.apply {
                setTitle(tipsTitle)
                setDetailText(getString(R.string.card_info_tips_text))
            }
        }
        // Insets are applied to the bottom and sides only, so the scroll content stays clear of
        // system bars there.
        binding.scrollView.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        viewBinding: ViewBinding
    ) {
        val binding = viewBinding as CardDetailsBinding

        (viewModel as CardInfoBottomSheetViewModel).apply {
            cardTypeLiveData.observe(viewLifecycleOwner) { cardTypeName ->
                binding.customToolbar.setToolbarTitle(cardTypeName)
            }
            // This and subtitleLiveData both write cardNumber.text, so whichever emits last wins.
            cardDetailsLiveData.observe(viewLifecycleOwner) { cardDetailPrintItem ->
                binding.apply {
                    cardHolder.apply {
                        // The holder row is hidden when the name is empty.
                        visibility = if (cardDetailPrintItem.holderName.isNotEmpty()) View.VISIBLE else View.GONE
                        text = cardDetailPrintItem.holderName
                    }
                    cardNumber.text = cardDetailPrintItem.masterCardNumber.groupDigitsByFour()
                    cardValidUntil.text = cardDetailPrintItem.validity
                }
            }
            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                binding.progressBarOverlay.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            errorLiveData.observe(viewLifecycleOwner) { error ->
                binding.cardCvc.text = error
            }
            titleLiveData.observe(viewLifecycleOwner) { titleResId ->
                binding.cardCvc.setToggleImage(titleResId)
            }
            subtitleLiveData.observe(viewLifecycleOwner) { subtitle ->
                binding.cardNumber.text = subtitle
            }
            // The security warning group is shown only while the card is valid.
            cardValidLiveData.observe(viewLifecycleOwner) { isCardValid ->
                binding.infoWarningGroup.visibility = if (isCardValid) { View.VISIBLE } else { View.GONE }
            }
        }
    }
}
