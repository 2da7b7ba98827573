/*
 * Shows a searchable country list and a chip row of chosen countries, and keeps both in step with
 * CountrySelectViewModel. Typed text goes to setSearchQuery. A tap on a list row or on a chip goes
 * through onCountrySelected to toggleCountry. The view model's uiState feeds the adapter, and
 * selectedCountriesView feeds the chips and the OK button. The back press and the OK button both
 * call onBackPressed, and toolbar closing is handed to CountrySelectToolbarListener.
 */
package de.talrato.c24.pages.profile.settings.countryselect

import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.databinding.CountrySelectBinding
import de.talrato.c24.pages.profile.settings.countryselect.viewmodel.CountrySelectViewModel
import de.talrato.c24.pages.profile.settings.countryselect.viewmodel.setSearchQuery
import de.talrato.c24.pages.profile.settings.countryselect.viewmodel.toggleCountry
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountrySelectFragment :
    BasePageFragment<BaseViewModel, ViewBinding>(
        layoutRes = R.layout.fragment_country_select_fragment
    ) {

    /**
     * This field is created once per fragment instance rather than per view, and
     * observeViewModelData reattaches it to each new recycler view.
     */
    private val adapter: CountryAdapter = CountryAdapter(::onCountrySelected)

    override val viewModel: CountrySelectViewModel by viewModel()

    override fun bindView(view: View): ViewBinding = CountrySelectBinding.bind(view)

    @Suppress("LambdaWithTooManyArguments")
    override fun initUI(binding: ViewBinding) {
        // The base class passes a plain ViewBinding, so this cast relies on bindView having
        // returned a CountrySelectBinding.
        binding as CountrySelectBinding

        with(binding.searchEditText) {
            // Only onTextChanged does work: every keystroke sends the whole current text, not just
            // the change, as the new search query.
            this.binding.searchInput.addTextChangedListener(
                beforeTextChanged = { _, _, _, _ -> },
                onTextChanged = { s, _, _, _ -> viewModel.setSearchQuery(s.toString()) },
                afterTextChanged = {}
            )

            addBackPressCallback { viewModel.onBackPressed() }

            filterIconEnabled = false
            setClosingCallback(CountrySelectToolbarListener(this@CountrySelectFragment))
        }

        binding.okButton.setOnClickListener { viewModel.onBackPressed() }

        // Chip taps use the same toggle as list taps, so tapping a selected country's chip
        // unselects it. The cast assumes the flow layout holds only AccountCountry items.
        binding.flowLayout.onClickItem = { item -> onCountrySelected(item as AccountCountry) }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        viewModel as CountrySelectViewModel
        binding as CountrySelectBinding

        val layoutManager = LinearLayoutManager(requireContext())
        binding.countriesRecyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@CountrySelectFragment.adapter
        }

        // launchWhenStarted suspends collection while the view lifecycle is below STARTED, so
        // submitted lists never reach a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { countries ->
                adapter.submitList(countries)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.selectedCountriesView.collect {
                binding.apply {
                    flowLayout.setChips(it)

                    // For example, an empty selection gives false and disables OK, while one chip
                    // gives true and enables it.
                    val hasSelection = it.isNotEmpty()
                    // The enable change is posted to the button's message queue rather than
                    // applied inside the collector.
                    okButton.post {
                        okButton.isEnabled = hasSelection
                    }
                }
            }
        }
    }

    private fun onCountrySelected(country: AccountCountry) {
        // This runs in the view model's scope, so a toggle started by a tap is not cancelled when
        // the fragment's view is destroyed.
        viewModel.viewModelScope.launch { viewModel.toggleCountry(country) }
    }
}
