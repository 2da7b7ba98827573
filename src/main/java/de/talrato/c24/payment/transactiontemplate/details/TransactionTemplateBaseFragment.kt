/*
 * Base screen for the transaction template form. initUI wires the inputs, toolbar and auto-suggest
 * list, and observeViewModelData mirrors the view model's LiveData into those views. User edits
 * flow out through text watchers, filters and AmountChangeObserver into view model state. The save
 * click launches an IbanValidationJob in viewModelScope, and its results come back as hints,
 * errors, dialogs and finish events. Several click paths hide suggestions by submitting an empty
 * list to the shared adapter.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.payment.transactiontemplate.details.viewmodel.suggestionFilterJob
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.filters.TextChangedWatcher
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.util.KeyboardVisibilityObserver
import de.talrato.c24.commonUiCompose.components.buttons.setMaxLength
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.payment.databinding.TransactionTemplateBinding
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestAdapter
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.IbanValidationJob
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel
import kotlinx.coroutines.launch

abstract class TransactionTemplateBaseFragment<T : TransactionTemplateDetailsViewModel> :
    NavigationFragment<TransactionTemplateBinding, T>(R.layout.fragment_transaction_template_details) {

    /**
     * When clicked, this only empties the suggestion list.
     */
    val backHandler = View.OnClickListener {
        autoSuggestAdapter.submitList(emptyList())
    }

    /**
     * Created through viewWithInitialiser. The adapter's listener receives this fragment, so
     * picking a suggestion can reach back into the screen.
     */
    val autoSuggestAdapter: AutoSuggestAdapter by viewWithInitialiser {
        AutoSuggestAdapter(AutoSuggestListener(this))
    }

    /**
     * The name and purpose fields each get their own watcher instance, and each listener is set in
     * initUI.
     */
    private val recipientFilter: TextChangedWatcher = TextChangedWatcher()
    private val purposeFilter: TextChangedWatcher = TextChangedWatcher()

    final override fun bindView(view: View): TransactionTemplateBinding {
        return TransactionTemplateBinding.bind(view)
    }

    @Suppress("LongMethod")
    override fun initUI(binding: TransactionTemplateBinding) {
        // Closes the keyboard before navigating up, so it is not left open after the screen
        // closes.
        val onToolbarClickListener: () -> Unit = {
            closeKeyboard()
            findNavController().navigateUp()
        }

        binding.customToolbar.apply {
            setClosingCallback(onToolbarClickListener)
        }
        binding.linearLayout.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        // Consumes clicks on the toolbar
        binding.customToolbar.setOnClickListener { }
        // Tapping the background dismisses the suggestions.
        binding.constraintLayout.setOnClickListener { autoSuggestAdapter.submitList(emptyList()) }
        binding.saveButton.setOnClickListener {
            autoSuggestAdapter.submitList(emptyList())
            // Field values are read at click time, and spaces are stripped from the IBAN first.
            // For example, "AB12 34" is passed as "AB1234".
            viewModel.viewModelScope.launch(
                block = IbanValidationJob(
                    rawIban = binding.iban.text.toString().replace(" ", ""),
                    amount = binding.amount.currentValue.value,
                    viewModel = viewModel,
                    recipientName = binding.name.text.toString(),
                    purpose = binding.purpose.text.toString(),
                )
            )
        }

        // A non-null argument shows the format error and disables save; null clears the error and
        // enables save again. The finishEventState observer also writes saveButton.isEnabled, so
        // whichever write comes last wins.
        recipientFilter.listener = { s: CharSequence? ->
            binding.nameInputLayout.error = s?.let {
                getString(R.string.money_transfer_text_format_error)
            }
            binding.saveButton.isEnabled = s?.let { false } ?: true
        }

        binding.name.addTextChangedListener(recipientFilter)
        // Limits the recipient name to 70 characters; the purpose is limited to 140 below.
        binding.name.setMaxLength(70)
        binding.name.addTextChangedListener(InputTextWatcher(this, binding.name))
        // Next moves focus to the IBAN field and consumes the action unless Shift is held. Done
        // closes the keyboard. Both Done and a shifted Next return false, so default handling
        // still runs, and any other action is left unhandled.
        binding.name.setOnEditorActionListener { _: TextView, actionId: Int, event: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT ->
                    if (event == null || !event.isShiftPressed) {
                        binding.iban.requestFocus()
                        return@setOnEditorActionListener true
                    }
                EditorInfo.IME_ACTION_DONE -> closeKeyboard()
                else -> return@setOnEditorActionListener false
            }
            false
        }

        binding.iban.addTextChangedListener(
            IbanTextWatcher(this, binding.iban, binding)
        )
        binding.purpose.addTextChangedListener(purposeFilter)
        purposeFilter.listener =
            TextErrorUpdater(
                binding,
                this
            )
        binding.purpose.setMaxLength(140)
        binding.purpose.addTextChangedListener(NoteHintWatcher(this, binding.purpose))

        // Gaining focus re-runs the suggestion filter on the existing text. InputTextWatcher
        // filters only while the field is focused, so without this the suggestions would not
        // refresh on focus.
        binding.name.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.suggestionFilterJob(binding.name.text)
        }
        binding.amount.onChange =
            AmountChangeObserver(this)
        
        // Only Done is acted on, by closing the keyboard.
        binding.amount.setOnEditorActionListener { actionId ->
            if (actionId == EditorInfo.IME_ACTION_DONE) closeKeyboard()
        }

        // The list uses the same adapter that the click handlers above clear.
        binding.autoSuggestRecyclerView.apply {
            setHasFixedSize(false)
            adapter = autoSuggestAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: TransactionTemplateBinding
    ) {
        // These observers read it.value without any consumed check, so every delivery applies the
        // hint again. All of them are tied to viewLifecycleOwner and stop when the view is
        // destroyed.
        viewModel.nameHint.observe(viewLifecycleOwner) {
            binding.name.hint = it.value
        }
        viewModel.recipientHint.observe(viewLifecycleOwner) {
            binding.iban.hint = it.value
        }
        // The amount field's title: the enabled or the plain amount hint (setAmountHintEnabled).
        // The create/edit title and the delete button follow isNewTemplate (ToolbarTitleObserver).
        viewModel.amountHintState.observe(viewLifecycleOwner) {
            binding.amount.setTitle(it.value)
        }
        viewModel.amountHint.observe(viewLifecycleOwner) {
            binding.purpose.hint = it.value
        }
        viewModel.dialogEvent.observe(viewLifecycleOwner, Observer(AlertDialogObserver(this)))
        viewModel.successMessage.observe(viewLifecycleOwner, Observer(ImageToastObserver(this)))
        // A saved template's success message ends with the finish event: the screen closes.
        viewModel.finishEvent.observe(viewLifecycleOwner) { event ->
            if (!event.consumed) {
                event.consumed = true
                findNavController().navigateUp()
            }
        }
        viewModel.navigationTarget.observe(viewLifecycleOwner, Observer(AutoSuggestListObserver(binding, this)))
        viewModel.templateSaved.observe(viewLifecycleOwner) {
            it.consume { recipient -> binding.name.setText(recipient) }
        }
        viewModel.templateDeleted.observe(viewLifecycleOwner) {
            it.consume { iban -> binding.iban.setText(iban) }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            setButtonLoading(it, binding.deleteTemplateButton)
        }
        viewModel.ibanHint.observe(viewLifecycleOwner) {
            // A null value clears the layout's error text; this also holds for the other error
            // observers below.
            binding.ibanInputLayout.error = it
        }
        viewModel.purposeHint.observe(viewLifecycleOwner) {
            binding.purposeInputLayout.error = it
        }
        viewModel.ibanError.observe(viewLifecycleOwner) {
            binding.amount.setError(it)
        }
        viewModel.recipientError.observe(viewLifecycleOwner) {
            binding.nameInputLayout.error = it
        }
        viewModel.finishEventState.observe(viewLifecycleOwner) {
            // InputTextWatcher sets this to true only when the name and amountHintText are both
            // non-empty.
            binding.saveButton.isEnabled = it
        }
    }

    final override fun onResume() {
        super.onResume()
        // A new KeyboardVisibilityObserver is created on every resume with the current binding.
        // Nothing is created while the binding is null.
        binding?.let {
            KeyboardVisibilityObserver(this, IbanFocusHandler(it, this))
        }
    }
}
