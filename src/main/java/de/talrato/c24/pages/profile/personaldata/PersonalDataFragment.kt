/*
 * Shows a page of personal data in rows and lets the user start an edit from a row's edit button.
 * The base page fragment supplies the view binding through bindView, then initUI wires the click
 * handlers and observeViewModelData mirrors view model state into the rows. Each row is an
 * included item layout, re-wrapped with PersonalDataItemBinding whenever its value text or edit
 * button is needed. Clicks send work to the view model through launchSingleJob on its
 * viewModelScope, so that work is tied to the view model and not to the view.
 */
package de.talrato.c24.pages.profile.personaldata

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.databinding.PersonalDataBinding
import de.talrato.c24.databinding.PersonalDataItemBinding
import de.talrato.c24.pages.profile.personaldata.viewmodel.ChangeAddressClickAction
import de.talrato.c24.pages.profile.personaldata.viewmodel.ChangeEmailClickAction
import de.talrato.c24.pages.profile.personaldata.viewmodel.ChangeJobClickAction
import de.talrato.c24.pages.profile.personaldata.viewmodel.ChangeMobileNumberAction
import de.talrato.c24.pages.profile.personaldata.viewmodel.ChangeNameClickAction
import de.talrato.c24.pages.profile.personaldata.viewmodel.ChangeTaxInfoAction
import de.talrato.c24.pages.profile.personaldata.viewmodel.NavigateBackLambda
import de.talrato.c24.pages.profile.personaldata.viewmodel.PersonalDataViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment which holds the personal data.
 */
class PersonalDataFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_personal_data) {

    /**
     * ViewModel associated with this fragment
     */
    override val viewModel: PersonalDataViewModel by viewModel()

    /**
     * Bind the views.
     */
    override fun bindView(view: View): ViewBinding {
        // initUI and observeViewModelData both cast the binding back to this concrete type, so it
        // must stay PersonalDataBinding, or those casts throw ClassCastException.
        return PersonalDataBinding.bind(view)
    }

    /**
     * Called when the view and the [binding] have been initialized and are ready for use.
     */
    override fun initUI(binding: ViewBinding) {
        // The base class is generic over ViewBinding, so this smart cast gives typed access to the
        // included rows below.
        binding as PersonalDataBinding

        binding.toolbar.setClosingCallback(PersonalDataToolbarListener(this))

        // On back press, the delegate pops to the previous back stack entry, or runs
        // NavigateBackLambda with the view model when there is none.
        addBackPressCallback {
            viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(
                NavigateBackLambda(
                    viewModel
                )
            )
        }

        binding.name.run {
            // Binding the included row's root gives access to its shared edit button, so all six
            // rows use the same pattern.
            PersonalDataItemBinding.bind(this).personalDataItemEditButton.setOnClickListener {
                // A fresh action is built on each click and invoked inside the launched block.
                viewModel.launchSingleJob(viewModel.viewModelScope) { ChangeNameClickAction(viewModel)() }
            }
        }

        binding.workStatus.run {
            PersonalDataItemBinding.bind(this).personalDataItemEditButton.setOnClickListener {
                viewModel.launchSingleJob(viewModel.viewModelScope) { ChangeJobClickAction(viewModel)() }
            }
        }

        binding.taxInformation.run {
            PersonalDataItemBinding.bind(this).personalDataItemEditButton.setOnClickListener {
                // Here the action instance is itself the block, so it has the same function type
                // as the lambdas passed for the other rows.
                viewModel.launchSingleJob(viewModel.viewModelScope, ChangeTaxInfoAction(viewModel))
            }
        }

        binding.fullAddress.run {
            PersonalDataItemBinding.bind(this).personalDataItemEditButton.setOnClickListener {
                viewModel.launchSingleJob(
                    viewModel.viewModelScope,
                    { ChangeAddressClickAction(viewModel)() }
                )
            }
        }

        binding.phoneNumber.run {
            PersonalDataItemBinding.bind(this).personalDataItemEditButton.setOnClickListener {
                viewModel.launchSingleJob(
                    viewModel.viewModelScope,
                    ChangeMobileNumberAction(viewModel)
                )
            }
        }

        binding.email.run {
            PersonalDataItemBinding.bind(this).personalDataItemEditButton.setOnClickListener {
                viewModel.launchSingleJob(
                    viewModel.viewModelScope,
                    { ChangeEmailClickAction(viewModel)() }
                )
            }
        }

    }

    /**
     * The viewModel parameter hides the property of the same name, so the second half of this
     * method uses this.viewModel explicitly.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        viewModel as PersonalDataViewModel
        binding as PersonalDataBinding

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to that state. launchIn(this) ties the collector to this block, so stopping the view
            // cancels it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.jobEditEnabled.onEach {
                    // When true, the button is VISIBLE. When false, it is GONE, so the row lays
                    // out without the button's space.
                    val workStatusBinding = PersonalDataItemBinding.bind(binding.workStatus)
                    workStatusBinding.personalDataItemEditButton.run {
                        visibility = if (it) View.VISIBLE else View.GONE
                    }
                }.launchIn(this)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.taxEditEnabled.onEach {
                    val taxInformationBinding = PersonalDataItemBinding.bind(binding.taxInformation)
                    taxInformationBinding.personalDataItemEditButton.run {
                        visibility = if (it) View.VISIBLE else View.GONE
                    }
                }.launchIn(this)
            }
        }

        // The listener receives the binding, so it can show or hide progress UI whenever isLoading
        // changes.
        viewModel.isLoading.observe(viewLifecycleOwner, ProgressVisibilityListener(binding))

        // Results arrive as a Bundle under this key in the saved state handle. When there is no
        // handle, the safe calls skip the observer, and such results are not handled.
        getSavedStateHandle()?.getLiveData<Bundle>("nav_graph_data_shared_key")
            ?.observe(viewLifecycleOwner, NameChangeResultHandler(this, viewModel))

        // The remaining items observe the fragment's own view model on the fragment's view lifecycle
        this.viewModel.fullNameLiveData.observe(this.viewLifecycleOwner) {
            // Each emission replaces the name row's value text with the latest full name.
            PersonalDataItemBinding.bind(binding.name).personalDataItemValue.text = it
        }

        // This applies the same VISIBLE/GONE rule as the flow collectors, but for the name row and
        // driven by LiveData.
        this.viewModel.nameChangeEnabled.observe(this.viewLifecycleOwner) { enabled ->
            PersonalDataItemBinding.bind(binding.name).personalDataItemEditButton.run {
                visibility = if (enabled) View.VISIBLE else View.GONE
            }
        }

        this.viewModel.birthInfoLiveData.observe(this.viewLifecycleOwner) {
            PersonalDataItemBinding.bind(binding.dateAndPlaceOfBirth).personalDataItemValue.text = it
        }

        this.viewModel.nationalityLiveData.observe(this.viewLifecycleOwner) {
            PersonalDataItemBinding.bind(binding.nationality).personalDataItemValue.text = it
        }

        // The email row's edit button follows emailChangeEnabled, independent of the click handler
        // set in initUI.
        this.viewModel.emailChangeEnabled.observe(this.viewLifecycleOwner) { enabled ->
            PersonalDataItemBinding.bind(binding.email).personalDataItemEditButton.run {
                visibility = if (enabled) View.VISIBLE else View.GONE
            }
        }

        this.viewModel.birthCountryLiveData.observe(this.viewLifecycleOwner) {
            PersonalDataItemBinding.bind(binding.email).personalDataItemValue.text = it
        }

        this.viewModel.contactLiveData.observe(this.viewLifecycleOwner) {
            PersonalDataItemBinding.bind(binding.phoneNumber).personalDataItemValue.text = it
        }

        this.viewModel.addressLiveData.observe(this.viewLifecycleOwner) {
            PersonalDataItemBinding.bind(binding.fullAddress).personalDataItemValue.text = it
        }

        this.viewModel.employmentLiveData.observe(this.viewLifecycleOwner) {
            // The work status row shows employment text here, while its edit button visibility
            // comes from the jobEditEnabled flow above.
            PersonalDataItemBinding.bind(binding.workStatus).personalDataItemValue.text = it
        }

        this.viewModel.countriesLiveData.observe(this.viewLifecycleOwner) {
            // The tax information row shows the countries text, while its edit button visibility
            // comes from the taxEditEnabled flow.
            PersonalDataItemBinding.bind(binding.taxInformation).personalDataItemValue.text = it
        }
    }
}
