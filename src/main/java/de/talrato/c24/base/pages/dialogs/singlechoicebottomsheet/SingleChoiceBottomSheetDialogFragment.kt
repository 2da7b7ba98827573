/*
 * Shows a searchable single-choice list in a bottom sheet. initUI wires the list to a lazily built
 * adapter plus search and scroll listeners, and observeViewModelData maps the view model's
 * LiveData to the views. A tapped row goes into mutableSearchActive and comes back through
 * searchActive. It then becomes a fragment result and closes the dialog.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.databinding.SearchDialogBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.extensions.FunctionObserver
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BaseDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet dialog fragment for selecting an option from a list of values.
 * The selected item is set as fragment result under the request key given as resultTag
 * in the arguments; inside the result bundle it is stored under the "choice_dialog_result" key.
 */
internal class SingleChoiceBottomSheetDialogFragment :
    BaseDialogFragment<SingleChoiceBottomSheetViewModel, SearchDialogBinding>(R.layout.single_choice_bottom_sheet_layout) {
    override val viewModel: SingleChoiceBottomSheetViewModel by viewModel()
    /**
     * Resolved lazily with the fragment's context as the Koin parameter; requireContext throws if
     * it is first read before the fragment is attached.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    override fun bindView(view: View): SearchDialogBinding {
        return SearchDialogBinding.bind(view)
    }

    /**
     * The adapter's click listener wraps the chosen item in a ConsumableValue on
     * mutableSearchActive, so the searchActive observer handles each pick once.
     */
    private val recyclerAdapter: SingleChoiceAdapter by viewWithInitialiser {
        SingleChoiceAdapter(
            imageLoader,
            listener = {
                viewModel.mutableSearchActive.value = ConsumableValue(it)
            }
        )
    }

    override fun initUI(v: SearchDialogBinding) {
        binding?.run {
            itemsList.layoutManager = LinearLayoutManager(requireContext())
            itemsList.adapter = recyclerAdapter
        }
        v.searchView.binding.searchInputContainer.endIconDrawable = null
        v.searchView.binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        v.itemsList.addOnScrollListener(KeyboardHidingScrollListener(v))
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: SingleChoiceBottomSheetViewModel,
        v: SearchDialogBinding
    ) {
        with(viewModel) {
            searchEnabled.observe(lifecycleOwner) {
                v.searchView.visibility = if (it) View.VISIBLE else View.GONE
                // With search shown, the sheet's minimum height becomes the full display height,
                // for example 2400 px on a 2400-px-tall screen; 0 lets it wrap its content
                // otherwise.
                v.root.minimumHeight = if (it) Resources.getSystem().displayMetrics.heightPixels else 0
            }

            title.observe(lifecycleOwner) {
                // Null and empty titles both hide the view, so no blank header gap remains.
                v.dialogTitle.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                v.dialogTitle.text = it
            }

            subtitle.observe(lifecycleOwner) {
                v.dialogSubTitle.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                v.dialogSubTitle.text = it
            }

            results.observe(lifecycleOwner) { items ->
                recyclerAdapter.submitList(items)
            }

            searchActive.observe(lifecycleOwner) { item ->
                // each selection is delivered only once
                if (!item.consumed) {
                    // Marking the value consumed first stops LiveData from sending the result
                    // twice when it redelivers the last value to a new observer, such as after
                    // rotation.
                    item.consumed = true
                    val selectedValue = item.value
                    // Missing arguments or a null resultTag both fall through to the elvis and
                    // throw. With a tag set, the value goes out as a fragment result under that
                    // request key and the dialog is dismissed.
                    arguments?.let { SingleChoiceBottomSheetArgsReader.readFromBundle(it).resultTag }
                        ?.let { resultTag ->
                            this@SingleChoiceBottomSheetDialogFragment.setFragmentResult(
                                resultTag,
                                bundleOf("choice_dialog_result" to selectedValue)
                            )
                            dismiss()
                        } ?: throw RuntimeException("Result tag should be set")
                }
            }
        }
    }

    /**
     * The created dialog is passed to getBottomSheetBehavior, and the Dialog it returns is what
     * the fragment shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog.getBottomSheetBehavior()
    }

    companion object
}
