/*
 * Shows a bottom-sheet dialog with a list of account entries, a title with an optional subtitle
 * and end icon, and a button that closes it. The view model supplies every displayed value through
 * LiveData, and observeViewModelData binds that data to the views. Row actions go from the adapter
 * to AccountItemClickHandler and back into the view model's onItemClicked, and failure events
 * appear as a snackbar.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.databinding.BottomSheetDetailsBinding
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.adapter.AccountBottomSheetAdapter
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel.AccountBottomSheetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountBottomSheetFragment : BaseDialogFragment<AccountBottomSheetViewModel, BottomSheetDetailsBinding>(
    R.layout.bottom_sheet_account
) {

    /**
     * Built with the fragment itself; it reads the view model only when an action arrives, not at
     * construction.
     */
    private val itemClickHandler = AccountItemClickHandler(this)

    /**
     * The adapter receives the click handler so that row actions are routed through it.
     */
    private val recyclerAdapter by viewWithInitialiser {
        AccountBottomSheetAdapter(itemClickHandler)
    }

    override val viewModel: AccountBottomSheetViewModel by viewModel()

    override fun bindView(view: View): BottomSheetDetailsBinding = BottomSheetDetailsBinding.bind(view)

    override fun initUI(binding: BottomSheetDetailsBinding) {
        with(binding) {
            recyclerview.adapter = recyclerAdapter
            recyclerview.layoutManager = LinearLayoutManager(requireContext())
            detailsButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: AccountBottomSheetViewModel,
        binding: BottomSheetDetailsBinding
    ) {
        with(viewModel) {
            accountState.observe(lifecycleOwner) {
                recyclerAdapter.submitList(it)
            }
            title.observe(lifecycleOwner) {
                binding.title.text = it
            }
            subtitle.observe(lifecycleOwner) {
                binding.subTitle.text = it
                // A null or empty subtitle hides the view so no blank line stays under the title;
                // any other text shows it.
                binding.subTitle.visibility = if (it.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // A null icon gives a null drawable, which clears an end icon set earlier; otherwise
            // the resource id becomes a drawable at the title's end side.
            icon.observe(lifecycleOwner) { icon ->
                val mDrawable = icon
                    ?.let {
                        ContextCompat.getDrawable(requireContext(), it)
                    }
                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    mDrawable,
                    null
                )
            }
            mutableLoading.observe(lifecycleOwner) {
                // Show the message only once per event.
                if (!it.hasBeenHandled) {
                    // The flag is set first so that LiveData re-delivering the same event to a new
                    // observer shows nothing.
                    it.hasBeenHandled = true
                    NavigationUtils.showSnackbar(
                        this@AccountBottomSheetFragment,
                        getString(R.string.iban_copy_failed)
                    )
                }
            }
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is passed through getBottomSheetBehavior, and its result is the dialog
        // this fragment shows.
        return getBottomSheetBehavior(super.onCreateDialog(savedInstanceState))
    }
}
