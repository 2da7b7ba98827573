/*
 * Shows a bottom-sheet dialog where the user toggles several items and gets the chosen ones back
 * to whoever opened it. A tap flips the item in the view model's allItems and publishes a copy of
 * that list. Observers render the title, subtitle and list from view-model LiveData. Save wraps
 * the selected items in a ConsumableValue on dismissEvent; the dismiss observer then posts them as
 * a fragment result under the tag from the arguments and closes the dialog.
 */
package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.databinding.BottomSheetDialogBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceItemData
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.viewmodel.MultipleChoiceViewModel
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MultipleChoiceBottomSheetDialogFragment :
    BaseDialogFragment<MultipleChoiceViewModel, BottomSheetDialogBinding>(R.layout.multiple_choice_bottom_sheet_layout) {

    override val viewModel by viewModel<MultipleChoiceViewModel>()
    /**
     * Resolved lazily on first use, so that use must come while the fragment is attached, or
     * requireContext throws.
     */
    private val imageLoader by inject<ImageLoader> { parametersOf(requireContext()) }

    private val recyclerAdapter by viewWithInitialiser {
        MultipleChoiceAdapter(imageLoader) {
            // Uses position as the index into allItems and stores a copy with isSelected flipped.
            // For example, tapping item 1 whose isSelected is false stores a copy with true at
            // index 1.
            viewModel.allItems[it.position] =
                MultipleChoiceItemData(it.position, it.title, !it.isSelected, it.iconUrl)
            // Publishes a new list with the current items instead of handing over allItems itself.
            viewModel.itemsLiveData.value = ArrayList<MultipleChoiceItemData>().apply {
                addAll(viewModel.allItems)
            }
        }
    }

    override fun bindView(view: View): BottomSheetDialogBinding = BottomSheetDialogBinding.bind(view)

    override fun initUI(binding: BottomSheetDialogBinding) {
        this.binding?.itemsList?.run {
            val rvManager = LinearLayoutManager(requireContext())
            layoutManager = rvManager
            adapter = recyclerAdapter
        }

        binding.saveButton.setDebouncedClickAction {
            // Reads allItems, not the displayed list. If item 0 is selected and item 1 is not, the
            // array holds only item 0.
            val selectedItems = viewModel.allItems
                .filter { it.isSelected }
                .toTypedArray()
            viewModel.dismissEvent.value = ConsumableValue(selectedItems)
        }
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: MultipleChoiceViewModel,
        binding: BottomSheetDialogBinding
    ) {
        // Each header text view is hidden when its value is null or empty and shown otherwise.
        viewModel.selectedItemLiveData.observe(lifecycleOwner) { title ->
            binding.dialogTitle.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
            binding.dialogTitle.text = title
        }

        viewModel.isEnabledLiveData.observe(lifecycleOwner) { subtitle ->
            binding.dialogSubTitle.visibility = if (subtitle.isNullOrEmpty()) GONE else VISIBLE
            binding.dialogSubTitle.text = subtitle
        }

        viewModel.items.observe(lifecycleOwner) { items ->
            recyclerAdapter.submitList(items)
        }

        viewModel.dismissEventLiveData.observe(lifecycleOwner) { event ->
            if (!event.consumed) {
                event.consumed = true
                val selectedItems = event.value as Array<MultipleChoiceItemData>
                // Throws when the fragment has no arguments. fromBundle itself throws
                // IllegalArgumentException if resultTag is missing.
                val resultTag = getArgs()?.resultTag ?: throw RuntimeException(
                    "Result tag should be set"
                )
                setFragmentResult(
                    resultTag,
                    bundleOf(RESULT_KEY to selectedItems)
                )
                dismiss()
            }
        }
    }

    private fun getArgs() =
        arguments?.let { MultipleChoiceBottomSheetDialogFragmentArgs.fromBundle(it) }

    companion object {
        /**
         * Bundle key under which the selected-items array is stored in the fragment result.
         */
        const val RESULT_KEY: String = "multiple_choice_dialog_result"
    }
}
