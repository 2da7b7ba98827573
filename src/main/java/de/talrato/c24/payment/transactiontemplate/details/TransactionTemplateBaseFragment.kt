package de.talrato.c24.payment.transactiontemplate.details

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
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
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel

abstract class TransactionTemplateBaseFragment<T : TransactionTemplateDetailsViewModel> :
    NavigationFragment<TransactionTemplateBinding, T>(R.layout.fragment_transaction_template_details) {

    /**
     * Clicking a suggestion clears the suggestion list.
     */
    val backHandler = View.OnClickListener {
        autoSuggestAdapter.list = emptyList()
    }

    val autoSuggestAdapter: AutoSuggestAdapter by viewWithInitialiser {
        AutoSuggestAdapter().apply {
            onItemClickListener = backHandler
        }
    }

    private val recipientFilter: TextChangedWatcher = TextChangedWatcher()
    private val purposeFilter: TextChangedWatcher = TextChangedWatcher()

    final override fun bindView(view: View): TransactionTemplateBinding {
        return TransactionTemplateBinding.bind(view)
    }

    @Suppress("LongMethod")
    override fun initUI(binding: TransactionTemplateBinding) {
        val onToolbarClickListener = View.OnClickListener {
            closeKeyboard()
            findNavController().navigateUp()
        }

        binding.customToolbar.apply {
            setClosingCallback(onToolbarClickListener)
        }
        binding.linearLayout.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        // Consumes clicks on the toolbar
        binding.customToolbar.setOnClickListener { }
        // A tap on the background dismisses the suggestions.
        binding.constraintLayout.setOnClickListener { autoSuggestAdapter.list = emptyList() }
        binding.saveButton.setOnClickListener {
            // Suggestions are cleared before saving. Spaces are stripped from the IBAN, so "DE12
            // 3456" is sent as "DE123456", and bankName is always empty.
            autoSuggestAdapter.list = emptyList()
            viewModel.saveTransactionTemplate(
                name = binding.name.text.toString(),
                iban = binding.iban.text.toString().replace(" ", ""),
                purpose = binding.purpose.text.toString(),
                bankName = "",
                amount = binding.amount.getValue().toLong()
            )
        }

        // A non-null value from the filter means invalid input: it shows the format error and
        // disables save. Null clears the error and enables save again.
        recipientFilter.listener = { s: CharSequence? ->
            binding.nameInputLayout.error = s?.let {
                getString(R.string.money_transfer_text_format_error)
            }
            binding.saveButton.isEnabled = s?.let { false } ?: true
        }

        // This is registered before the InputTextWatcher, so the filter runs first on each change.
        binding.name.addTextChangedListener(recipientFilter)
        binding.name.setMaxLength(70)
        binding.name.addTextChangedListener(InputTextWatcher(this, binding.name))
        binding.name.setOnEditorActionListener { _: TextView, actionId: Int, event: KeyEvent? ->
            when (actionId) {
                // Next without Shift moves focus to the IBAN field and consumes the action. With
                // Shift held, it falls through and returns false.
                EditorInfo.IME_ACTION_NEXT ->
                    if (event == null || !event.isShiftPressed) {
                        binding.iban.requestFocus()
                        return@setOnEditorActionListener true
                    }
                // Done closes the keyboard but returns false, so the default editor handling still
                // runs.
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

        // Suggestions are filtered again on gaining focus, because the name watcher only filters
        // while the field is focused.
        binding.name.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.suggestionFilterJob(binding.name.text)
        }
        binding.amount.setOnChange(
            AmountChangeObserver(this)
        )
        // This returns true for every action, so the amount field consumes all editor actions, not
        // just Done.
        binding.amount.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) closeKeyboard()
            true
        })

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
        viewModel.nameHint.observe(viewLifecycleOwner) {
            binding.name.hint = it
        }
        viewModel.recipientHint.observe(viewLifecycleOwner) {
            binding.iban.hint = it
        }
        // True selects the create title and hides delete. False selects the edit title and shows
        // delete.
        viewModel.amountHintState.observe(viewLifecycleOwner) {
            binding.customToolbar.setToolbarTitle(
                if (it) binding.root.context.getString(R.string.transaction_template_details_create_title)
                else binding.root.context.getString(R.string.transaction_template_details_edit_title)
            )
            binding.deleteTemplateButton.isVisible = !it
        }
        viewModel.amountHint.observe(viewLifecycleOwner) {
            binding.purpose.hint = it
        }
        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            showAlertDialog(it)
        }
        viewModel.successMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.navigationTargetState.observe(viewLifecycleOwner) { navigationTarget ->
            binding.root.clearFocus()
            findNavController().navigate(navigationTarget.navDirections)
        }
        viewModel.templateSaved.observe(viewLifecycleOwner) {
            binding.name.setText(it.recipient)
            binding.iban.setText(it.iban)
        }
        viewModel.templateDeleted.observe(viewLifecycleOwner) {
            binding.deleteTemplateButton.isEnabled = !it
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            setButtonLoading(it, binding.deleteTemplateButton)
        }
        viewModel.ibanHint.observe(viewLifecycleOwner) {
            binding.ibanInputLayout.error = it
        }
        viewModel.purposeHint.observe(viewLifecycleOwner) {
            binding.purposeInputLayout.error = it
        }
        viewModel.ibanError.observe(viewLifecycleOwner) {
            binding.customToolbar.isErrorVisible = it
        }
        viewModel.recipientError.observe(viewLifecycleOwner) {
            binding.nameInputLayout.error = it
        }
        viewModel.finishEventState.observe(viewLifecycleOwner) {
            // The recipient filter also sets saveButton.isEnabled, so whichever of the two runs
            // last decides the state.
            binding.saveButton.isEnabled = it
        }
    }

    final override fun onResume() {
        super.onResume()
        // A new KeyboardVisibilityObserver is created on every resume, and only while the binding
        // exists.
        binding?.let {
            KeyboardVisibilityObserver(this, IbanFocusHandler(it, this))
        }
    }
}
