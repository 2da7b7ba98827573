/*
 * Shows a dialog listing transaction categories with a search field and a save button, and
 * connects user input to CategoryChangeViewModel. initUI wires the listeners and the list, and
 * bindViewModelAsync collects the view model's flows into the views within the given scope. Search
 * text flows back to the view model after debouncing. While the view exists, the activity window
 * uses pan mode for the soft keyboard, and onDestroyView switches it back to resize mode.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange

import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.scrollToPositionDelayed
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import de.talrato.c24.commonUiCompose.components.buttons.textChanges
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.databinding.BankSearchBinding2
import de.talrato.c24.pages.banking.singleTransaction.categorychange.adapter.CategoryChangeAdapter
import de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel.CategoryChangeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryChangeFragment : ViewModelDialogFragment<BaseViewModel, ViewBinding>(R.layout.fragment_transaction_category_change) {

    override val viewModel: CategoryChangeViewModel by viewModel()

    /**
     * Tapping a main category only toggles its sub-category visibility in the view model, while
     * tapping a sub-category records it as the selection.
     */
    private val categoryChangeAdapter by viewWithInitialiser {
        CategoryChangeAdapter(
            mainCategoryClickListener = { category ->
                viewModel.toggleSubCategoryVisibility(category)
            },
            subCategoryClickListener = { subCategory ->
                viewModel.setSelectedSubCategoryId(subCategory)
            },
        )
    }

    override fun bindView(view: View): ViewBinding = BankSearchBinding2.bind(view)

    override fun initUI(viewBinding: ViewBinding) {
        // The base class is generic over ViewBinding, so a cast is needed here; it holds because
        // bindView always returns BankSearchBinding2.
        val binding = viewBinding as BankSearchBinding2

        binding.customToolbar.setClosingCallback(CategoryChangeToolbarListener(this))

        binding.saveButton.primaryButton.setDebouncedClickAction {
            viewModel.changeButtonPressedJob()
        }

        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) KeyboardUtils.showSoftInput(binding.searchEditText)
        }

        binding.categoryRecyclerView.run {
            setHasFixedSize(true)
            adapter = categoryChangeAdapter

            applyInsetPaddings(applyTopPadding = true, applyRightPadding = true, applyBottomPadding = true)

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // The keyboard is hidden once the user starts dragging the list, giving the
                    // list the full screen.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            KeyboardUtils.hideSoftInputDelayed(binding.searchEditText)
                        }
                    }
                },
            )
        }

        // The soft input mode is set on the activity's window, which is shared beyond this dialog,
        // so it must be reset in onDestroyView.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This restores resize mode for the screens shown after this dialog closes.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: BaseViewModel,
        binding: ViewBinding,
    ) {
        // These casts smart-cast the parameters for the rest of the function; a different view
        // model or binding would throw ClassCastException.
        viewModel as CategoryChangeViewModel
        binding as BankSearchBinding2

        viewModel.searchResults.onEach {
            categoryChangeAdapter.submitList(it)
        }.launchIn(scope)

        viewModel.savingState.onEach {
            binding.saveButton.primaryButton.setLoading(it)
        }.launchIn(scope)

        // The save button's enabled state follows the search query flow: it is disabled while that
        // query is empty.
        viewModel.searchQuery.onEach {
            binding.saveButton.primaryButton.isEnabled = it.isNotEmpty()
        }.launchIn(scope)

        viewModel.buttonText.onEach {
            binding.saveButton.primaryButton.setText(it)
        }.launchIn(scope)

        // Each event scrolls the list to its position, and smooth-scroll events go through
        // scrollToPositionDelayed instead of jumping.
        viewModel.categoryUpdateEvents.onEach {
            with(binding.categoryRecyclerView) {
                if (it.isSmoothScroll) scrollToPositionDelayed(it.position) else scrollToPosition(it.position)
            }
        }.launchIn(scope)

        // Typing "food" quickly triggers a single filterCategories call 300 ms after the last
        // keystroke, not four. Whitespace is normalised first, and a null text stays null.
        binding.searchEditText
            .textChanges()
            .debounce(300L)
            .onEach {
                viewModel.filterCategories(it?.normalizeWhitespace())
            }
            .launchIn(scope)
    }
}
