/*
 * Shows and edits a daily transfer limit in a dialog fragment backed by
 * IndividualDailyLimitViewModel. initUI wires the back press, toolbar, slider, temporary-limit
 * switch and next button so that user input flows into the view model. bindViewModelAsync observes
 * LiveData streams and two flows and pushes loading, enablement, limit values, errors, dialogs and
 * toolbar state back into the views. Error and dialog events carry a consumed flag, so each is
 * acted on once even when LiveData delivers the same value again to a new observer. Flow
 * collection runs in the supplied viewScope and stops when that scope ends.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.payment.credittransferlimit.dailylimit.data.DailyLimitData
import de.talrato.c24.payment.credittransferlimit.dailylimit.viewmodel.IndividualDailyLimitViewModel
import de.talrato.c24.payment.databinding.CardLimitBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout is bound through CardLimitBinding, so it must contain every view referenced below.
 */
class IndividualDailyLimitFragment :
    ViewModelDialogFragment<IndividualDailyLimitViewModel, CardLimitBinding>(R.layout.fragment_individual_daily_limit) {
    /**
     * Created along with the fragment and handed to the slider in initUI.
     */
    private val sliderListener: IndividualDailyLimitSliderListener =
        IndividualDailyLimitSliderListener(this)

    override fun bindViewModelAsync(
        viewScope: CoroutineScope,
        viewModel: IndividualDailyLimitViewModel,
        binding: CardLimitBinding,
    ) {
        // Puts the next button into or out of its loading state as loadingState changes.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            setButtonLoading(it, binding.nextButton)
        }
        viewModel.dataState.observe(viewLifecycleOwner) {
            // Any value that is not a Boolean becomes null before it reaches setButtonEnabled.
            setButtonEnabled(it as? Boolean, binding.nextButton)
        }
        viewModel.limitUpdates.observe(viewLifecycleOwner) { update ->
            // Only limit data updates the slider; other values passing through are ignored.
            val it = update as? DailyLimitData ?: return@observe
            binding.maxDailyLimitValue.text = it.formatMaxDailyLimit
            binding.dailyLimitValue.text = it.formatDailyLimit
            binding.dailyLimitSlider.apply {
                // Range, step and current value all come from the same update, and that value is
                // then stored as the last valid one so later errors can fall back to it.
                setLimit(it.dailyLimit, it.maxDailyLimit, it.interval)
                setLastValidValue(it.dailyLimit)
            }
        }
        viewModel.limitState.observe(viewLifecycleOwner) {
            // A null limit sets the label text to null.
            binding.dailyLimitValue.text = it?.formatAmountDefault()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            // Each event is handled only once
            if (!event.consumed) {
                event.consumed = true
                // content pairs a string resource for the message with the slider value to fall
                // back to.
                val (stringRes, validValue) = event.content
                showSnackbar(getString(stringRes))
                // After the message is shown, the slider gets the fallback value as its last valid
                // value.
                binding.dailyLimitSlider.setLastValidValue(validValue)
            }
        }
        viewModel.dialogEvent.observe(viewLifecycleOwner) { event ->
            if (!event.consumed) {
                event.consumed = true
                val dialogData = event.content
                // The negative button reports false and the positive button reports true through
                // onDialogResult.
                val dialog = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(dialogData.title)
                    .setMessage(dialogData.message)
                    .setNegativeButton(dialogData.negativeButton) { _, _ ->
                        viewModel.onDialogResult(false)
                    }
                    .setPositiveButton(dialogData.positiveButton) { _, _ ->
                        viewModel.onDialogResult(true)
                    }
                    .show()
                // Keeps a reference to the dialog that is now showing.
                alertDialog = dialog
            }
        }
        // A single saveEnabled value drives the switch icon, its checked state, its subtitle and
        // the visibility of the info box, so they never disagree.
        viewModel
            .saveEnabled
            .onEach {
                binding.temporaryLimitSwitch.setIconColor(it)
                binding.temporaryLimitSwitch.setChecked(it)
                binding.temporaryLimitSwitch.setSubTitle(
                    getString(
                        if (it) R.string.card_limit_temporary_description_deactivate else
                            R.string.card_limit_temporary_description_activate
                    )
                )
                binding.temporaryLimitInfo.setVisibility(
                    if (it) View.VISIBLE else View.GONE
                )
            }
            .launchIn(viewScope)

        viewModel
            .initialized
            .onEach {
                // The caret and the closing X are never shown together: once initialized, the
                // caret shows, otherwise the X.
                binding.toolbar.setCaretVisible(it)
                binding.toolbar.setClosingXVisible(!it)
            }
            .launchIn(viewScope)
    }

    override fun bindView(view: View) = CardLimitBinding.bind(view)

    override fun initUI(binding: CardLimitBinding) {
        // Back presses go to the view model instead of closing the fragment directly.
        addBackPressCallback { viewModel.onCloseRequested() }
        binding.toolbar
            .setClosingCallback(IndividualDailyLimitToolbarListener(this))
        binding.dailyLimitSlider.apply {
            setMaxLabel(R.string.card_limit_format_short)
            setListener(sliderListener)
        }
        binding.temporaryLimitSwitch.setErrorText(null)
        binding.temporaryLimitInfo.apply {
            setTitle(null)
            setIsArrowUpVisible(true)
            setDetailText(
                getString(
                    R.string.card_limit_temporary_info
                )
            )
        }
        // The toggle is the click source, so its own Checkable state is what the listener copies.
        binding.temporaryLimitSwitch.toggleSwitch.setOnClickListener(FragmentClickListener(this, 0))
        binding.nextButton.setOnClickListener(FragmentClickListener(this, 1))
    }

    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel: IndividualDailyLimitViewModel by viewModel()
}
