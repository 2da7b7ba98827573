/*
 * Shows a searchable dialog list of countries. Typed text goes to the view model's setTaxIdState,
 * and each uiState list the view model emits is handed to the adapter. Tapping a row calls
 * onCountrySelected. A back press calls handleClose, which navigates back through the view model's
 * navigation delegate. initUI wires up the input and hides the flow layout and OK button, so
 * tapping a row is the only way to pick. bindViewModelAsync attaches the recycler and collects
 * state in the scope it is given.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.databinding.CountrySearchBinding
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountrySelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxCountrySelectSingleChoiceFragment :
    ViewModelDialogFragment<TaxCountrySelectionViewModel, CountrySearchBinding>(
        R.layout.fragment_country_select_fragment,
    ) {
    override val viewModel: TaxCountrySelectionViewModel by viewModel()

    /**
     * Created together with the fragment. The lambda reads viewModel only when a row is tapped, so
     * building the adapter does not force the lazy Koin lookup.
     */
    internal val adapter = TaxCountrySelectAdapter { viewModel.onCountrySelected(it) }

    override fun initUI(binding: CountrySearchBinding) {
        with(binding) {
            // Each change sends the whole current text of the field, not just the characters that
            // changed.
            searchEditText.binding.searchInput.addTextChangedListener(
                afterTextChanged = {
                    viewModel.setTaxIdState(it.toString())
                },
            )

            addBackPressCallback {
                handleClose()
            }

            searchEditText.apply {
                filterIconEnabled = false
                setClosingCallback(SheetCloseListener(this@TaxCountrySelectSingleChoiceFragment))
            }
            flowLayout.isVisible = false
            okButton.isVisible = false
        }
    }

    /** Closes the picker without a choice. */
    internal fun handleClose() {
        viewModel.navigationDelegate.navigateBack()
    }

    override fun bindView(view: View): CountrySearchBinding = CountrySearchBinding.bind(view)

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: TaxCountrySelectionViewModel,
        binding: CountrySearchBinding,
    ) {
        with(binding) {
            val layoutManager = LinearLayoutManager(requireContext())
            countriesRecyclerView.layoutManager = layoutManager
            countriesRecyclerView.adapter = adapter
            // Every emitted list replaces what the adapter shows. Collection ends when the passed
            // scope is cancelled.
            viewModel.uiState
                .onEach {
                    adapter.submitList(it)
                }
                .launchIn(scope)
        }
    }
}
