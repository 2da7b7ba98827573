/*
 * Builds the bank login step of a multi-step flow: the view model's input list is turned into one
 * InputView per Input, each tagged with its Input so it can be found later. The text of each field
 * is kept in inputMap and sent to the view model on every edit and when the next button is
 * pressed. View model LiveData then drives loading, error lines, the error text and button state,
 * and one-shot events are marked handled so they run only once.
 */
package de.talrato.c24.multibanking.pages.multistep.children.banklogin

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.commonui.views.inputview.InputView
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.Input
import de.talrato.c24.multibanking.databinding.FragmentBankLoginPsd2Binding
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.banklogin.viewmodel.BankLoginViewModel
import de.talrato.c24.multibanking.utils.dpToPx
import de.talrato.c24.multibanking.utils.setViewWithChildrenEnabled
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankLoginFragment : MultiStepChildBaseFragment<BankLoginViewModel, FragmentBankLoginPsd2Binding>(R.layout.fragment_bank_login_psd2) {

    override val viewModel: BankLoginViewModel by viewModel()

    /**
     * Text per Input, rebuilt by addInputFields; mutableMapOf keeps insertion order, so keys
     * follow the input list and setupKeyboardActions relies on that order.
     */
    private val inputMap = mutableMapOf<Input, String?>()

    override fun bindView(view: View): FragmentBankLoginPsd2Binding {
        return FragmentBankLoginPsd2Binding.bind(view)
    }

    override fun initUI(binding: FragmentBankLoginPsd2Binding) {
        viewModel.setToolbarVisibleState(visible = true)
        viewModel.setClosingActionVisible(visible = true)
        viewModel.setInfoIconVisible(visible = false)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BankLoginViewModel,
        binding: FragmentBankLoginPsd2Binding
    ) {
        // Forwards each multi-step data update into the view model, which derives the hint and
        // input LiveData observed below.
        viewModel.liveMultiStep.observe(viewLifecycleOwner) { multiStepData ->
            viewModel.setData(multiStepData)
        }

        viewModel.bankLoginData.observe(viewLifecycleOwner) { multiStepData ->
            multiStepData.bankLoginHint?.let {
                binding.hintLayout.visibility = View.VISIBLE
                binding.hintLayout.setTitle(null)
                binding.hintLayout.setDetailText(it)
                binding.hintLayout.setIsArrowUpVisible(true)
            }
        }

        viewModel.bankLoginInputs.observe(viewLifecycleOwner) { uiData ->
            addInputFields(binding, uiData)

            // The listener is replaced on each emission, so it always reads the latest input list.
            binding.nextButton.setOnClickListener {
                uiData?.forEach {
                    inputMap[it] = getInputView(it)?.text
                }
                viewModel.onNextButtonClicked(inputMap)
            }
        }

        // Each event is consumed only once
        viewModel.closeKeyboard.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                closeKeyboard()
            }
        }

        viewModel.progressState.observe(viewLifecycleOwner) { showProgress ->
            binding.nextButton.setLoading(showProgress)
            // Fields are disabled while loading so the values being sent cannot change.
            binding.inputLayout.setViewWithChildrenEnabled(!showProgress)
            viewModel.setProgressBarVisible(showProgress)
        }

        viewModel.errorOnRetryListener.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                val content = event.content
                binding.switcher.showError(content.first, content.second)
            }
        }

        viewModel.showDefaultLineForInput.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                showDefaultLine(event.content)
            }
        }

        viewModel.showErrorLineForInput.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                // Stays disabled until isLoginButtonActive emits true.
                binding.nextButton.isEnabled = false
                showErrorLine(event.content)
            }
        }

        viewModel.showError.observe(viewLifecycleOwner) { error ->
            binding.errorTextView.isVisible = !error.isNullOrEmpty()
            binding.errorTextView.text = error
        }

        viewModel.showContent.observe(viewLifecycleOwner) { uiState ->
            uiState.let { isChecked ->
                binding.switcher.showContent(isChecked)
                // The showContent flag is inverted for the loading state: true shows content,
                // stops loading, enables fields and hides the progress bar.
                binding.nextButton.setLoading(!isChecked)
                binding.inputLayout.setViewWithChildrenEnabled(isChecked)
                viewModel.setProgressBarVisible(!isChecked)
            }
        }

        viewModel.isLoginButtonActive.observe(viewLifecycleOwner) { isActive ->
            binding.nextButton.isEnabled = isActive
        }
    }

    private fun addInputFields(binding: FragmentBankLoginPsd2Binding, inputList: List<Input>) {
        // Clears the old fields first so a new input list does not add duplicates.
        binding.inputLayout.removeAllViewsInLayout()
        inputMap.clear()
        val padding16 = dpToPx(16f)

        inputList.forEach { input ->
            val editText = InputView(requireContext(), null)
            // Registers the key now so map order matches the list order.
            inputMap[input] = getInputView(input)?.text
            editText.apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.setMargins(0, padding16.toInt(), 0, 0)
                }
                // findViewWithTag compares tags with equals, so Input equality decides which view
                // getInputView finds.
                tag = input
                hint = input.label
                text = input.value
                // The same generic message is used for every field.
                errorMessage = context.getString(R.string.error_bank_login_generic)
                setOnTextChangedCallback {
                    inputMap[input] = getInputView(input)?.text
                    viewModel.hasTextChangedCallback(inputMap)
                }
                // A null isPassword counts as false.
                configureEndIcon(input.isPassword == true)
            }

            binding.inputLayout.addView(editText)

            // indexOf returns the first equal element, so this matches only when the last Input
            // differs from all earlier ones.
            if (inputList.indexOf(input) == inputList.size - 1) {
                // The last field's editor action clears focus and triggers the next button
                editText.setOnEditorActionListener { _, _, _ ->
                    editText.clearFocus()
                    binding.nextButton.performClick()
                    true
                }
            }
        }
        setupKeyboardActions()
        // Runs after rebuilding so an error already shown is applied again to the new fields.
        checkForErrors()
    }

    private fun checkForErrors() {
        // When an error text is set, every field is marked as errored and its map text refreshed.
        if (!viewModel.showError.value.isNullOrEmpty()) {
            inputMap.entries.forEach {
                getInputView(it.key)?.updateErrorState(true)
                inputMap[it.key] = getInputView(it.key)?.text
            }
        }
    }

    private fun getInputView(input: Input): InputView? {
        // Returns null when the fragment has no view, and callers then skip the field.
        return view?.findViewWithTag(input)
    }

    private fun setupKeyboardActions() {
        // Follows map order; for inputs A, B, C, A's keyboard action moves focus to B and B's to
        // C, while C has none and instead presses next through its editor action.
        val inputViews = inputMap.entries.map { getInputView(it.key) }

        inputViews.forEach { inputView ->
            val index = inputViews.indexOf(inputView)

            if (index < inputViews.size - 1) {
                val nextInputView = inputViews[index + 1]
                // A null next view leaves the current field without a focus action.
                nextInputView?.let { inputView?.setFocusKeyboardAction(it.id) }
            }
        }
    }

    private fun showDefaultLine(input: Input) {
        getInputView(input)?.updateErrorState(hasError = false)
    }

    private fun showErrorLine(input: Input) {
        getInputView(input)?.updateErrorState(hasError = true)
    }
}
