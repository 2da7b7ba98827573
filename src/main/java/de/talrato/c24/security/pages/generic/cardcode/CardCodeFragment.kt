/*
 * An abstract screen where the user confirms a card by typing the card code; each subclass
 * supplies the view model that checks the code. initUI focuses the input, shows the keyboard and
 * wires the toolbar. The next button and the keyboard's done action both pass the current text to
 * onCardNumberTextChanged. observeViewModelData maps the view model's LiveData and dialog event
 * flow onto the toolbar, the input field, its error and hint, and the next button.
 */
package de.talrato.c24.security.pages.generic.cardcode

import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.security.databinding.CardCodeBinding as FragmentCardCodeBinding
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Fragment for confirming the card number via the card code
 * */
abstract class CardCodeFragment<T : CardCodeViewModel> :
    NavigationFragment<FragmentCardCodeBinding, T>(R.layout.fragment_card_code) {

    /**
     * Final, so every subclass binds the same layout that is passed to the superclass constructor.
     */
    final override fun bindView(view: View): ViewBinding = FragmentCardCodeBinding.bind(view)

    fun bindToolbar(binding: FragmentCardCodeBinding) {
        binding.customToolbar.apply {
            // A confirmation dialog is only built when the closing X is shown; comparing with true
            // treats a null result as false.
            val onBackPressProperties = if (binding.customToolbar.isClosingXVisible() == true) {
                DialogData(
                    message = getString(R.string.backpress_title),
                    negativeButton = getString(R.string.not_now).uppercase(Locale.getDefault()),
                    positiveButton = getString(R.string.yes).uppercase(Locale.getDefault())
                )
            } else {
                null
            }

            // The back press is routed to the view model, with the dialog data attached, or null
            // when the X is hidden.
            addBackPressCallback(
                dialogData = onBackPressProperties
            ) { viewModel.onBackPressed() }

            // Taps on the closing X are handled by a listener that holds a reference to this
            // fragment.
            setClosingCallback(CardCodeToolbarListener(this@CardCodeFragment))

            // Each card type emission re-applies every card-specific part of the screen, so a type
            // change fully updates it; the observer stops with the view lifecycle.
            viewModel.cardType.observe(viewLifecycleOwner) {
                binding.securityTitleAndExplanation.apply {
                    if (it.isGiroCard) {
                        setTitle(getString(R.string.card_number_confirmation_giro_card_title))
                        setExplanation(
                            HtmlCompat.fromHtml(
                                getString(R.string.card_number_confirmation_giro_card_explanation),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        )
                    } else {
                        setTitle(getString(R.string.card_number_confirmation_title))
                        setExplanation(
                            HtmlCompat.fromHtml(
                                getString(R.string.card_number_confirmation_explanation),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        )
                    }
                }
                val cardCodeInputMaxLength = it.cardCodeInputLength
                // Replaces any earlier filters with a single length filter, so a length of 3 stops
                // typing after 3 characters; the same number is used for the hint below.
                binding.cardCodeInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cardCodeInputMaxLength))
                binding.cardCodeImage.setImageResource(it.backSideImage)
                binding.cardCodeContainer.hint = getString(R.string.sign_up_card_Code_hint, cardCodeInputMaxLength)
            }
        }
    }

    /**
     * Init UI
     */
    override fun initUI(binding: FragmentCardCodeBinding) {
        // Goes through the binding property, not the parameter, so nothing happens if that
        // property is null.
        this.binding?.cardCodeInput?.apply {
            requestFocus()
            keyboardManager.showKeyboard(this@CardCodeFragment, this)
        }

        binding.scrollView.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
        bindToolbar(binding)

        binding.nextButton.apply {
            setText(R.string.next)
            // The button sends the same text as the done action below, so both paths trigger the
            // same check.
            setOnClickListener { viewModel.onCardNumberTextChanged(binding.cardCodeInput.text) }
        }

        binding.cardCodeInput.apply {
            addTextChangedListener(CardCodeTextWatcher(this@CardCodeFragment))
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.onCardNumberTextChanged(binding.cardCodeInput.text)
                    // Returning true consumes the done action; any other action returns false and
                    // keeps its default handling.
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Observe ViewModel Data
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: FragmentCardCodeBinding
    ) {
        viewModel.cardNumber.observe(viewLifecycleOwner) {
            binding.customToolbar.setToolbarTitle(it)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            binding.cardCodeContainer.error = message
            // An error disables the button, but a null message does not enable it again.
            if (message != null) {
                binding.nextButton.isEnabled = false
            }
        }
        // Dialog events are only shown while the fragment is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs in the view's lifecycle scope, so collection ends when the view
            // is destroyed and restarts each time the view starts again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dialogEvents.collect { dialogData -> showAlertDialog(dialogData) }
            }
        }
        viewModel.temporaryLockMessage.observe(viewLifecycleOwner) {
            // The value enables or disables the input; disabling it also clears the typed code.
            binding.cardCodeInput.isEnabled = it
            if (!it) {
                binding.cardCodeInput.setText("")
            }
        }
        viewModel.contactDialog.observe(viewLifecycleOwner) {
            // Button enabling follows the contactDialog value; this is the only observer here that
            // can enable the button again.
            setButtonEnabled(it, binding.nextButton)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            setButtonLoading(it, binding.nextButton)
        }
        viewModel.caretVisible.observe(viewLifecycleOwner) { caretVisible ->
            binding.customToolbar.setCaretVisible(caretVisible)
        }
        // Only a true value adds the phone item; false never removes it, and each later true value
        // adds it again.
        viewModel.contactSheetAvailable.observe(viewLifecycleOwner) {
            if (it) {
                binding.customToolbar.addPhoneMenuItem(ContactBottomSheetEntryPoint.LoggedInOrSecurity)
            }
        }
    }
}
