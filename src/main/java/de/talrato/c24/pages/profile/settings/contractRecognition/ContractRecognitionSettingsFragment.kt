/*
 * Shows the contract recognition settings: a main switch, an extended switch and three rows with
 * their end icons hidden. initUI seeds both switches from the view model and routes their clicks
 * to ToggleClickLambda and ExtendedToggleClickLambda, which launch work in the view model.
 * observeViewModelData starts one coroutine per view model flow, bound to the view lifecycle.
 * These cover errors, the visibility of the extended section, two loading states and the contract
 * state. onResume reads both settings from the repository again and pushes them into the view
 * model and the switches.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.actionicon.ActionIconType
import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContractRecognitionSettingsFragment :
    BasePageFragment<ContractRecognitionViewModel, FragmentContractRecognitionSettingsBinding>(R.layout.fragment_contract_recognition_settings) {

    override val viewModel: ContractRecognitionViewModel by viewModel()

    override fun bindView(view: View): FragmentContractRecognitionSettingsBinding =
        FragmentContractRecognitionSettingsBinding.bind(view)

    override fun initUI(binding: FragmentContractRecognitionSettingsBinding) {
        binding.customToolbar
            .setClosingCallback(ContractRecognitionToolbarListener(this))

        val initialKontoManagerEnabled = viewModel.initialKontoManagerEnabled

        binding.contractRecognitionSwitch.apply {
            // The switch starts from initialKontoManagerEnabled, and onResume sets it again from
            // the repository value.
            setChecked(initialKontoManagerEnabled)
            setSwitchOnClickListener(
                ToggleClickLambda(
                    toggleView = this,
                    binding = binding,
                    fragment = this@ContractRecognitionSettingsFragment,
                ),
            )
        }

        val isExtendedRecognitionActive = viewModel.isExtendedRecognitionActive

        binding.extendedContractRecognitionSwitch.apply {
            // The extended switch starts from isExtendedRecognitionActive, a field that onResume
            // also assigns from the repository.
            setChecked(isExtendedRecognitionActive)
            newSwitchItemView.startIcon = ActionIcon(ActionIconType.DRAWABLE, drawable = R.drawable.ic_check24_icon)
            newSwitchItemView.startIconColor = R.color.primarytextColor
            setSwitchOnClickListener(
                ExtendedToggleClickLambda(this@ContractRecognitionSettingsFragment),
            )
        }

        binding.showContracts.setEndIconVisibility(false)
        binding.showDebit.setEndIconVisibility(false)
        binding.savingTipps.setEndIconVisibility(false)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ContractRecognitionViewModel,
        binding: FragmentContractRecognitionSettingsBinding,
    ) {
        // Each collector runs in its own coroutine because collect suspends until its flow ends. A
        // single launch holding several collects would not reach the later ones while the first
        // flow stays open. launchWhenStarted pauses the blocks while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ErrorEventObserver(viewModel, this@ContractRecognitionSettingsFragment).observe()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ExtendedVisibilityObserver(viewModel, binding).observe()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            SecondStateObserver(viewModel, binding).observe()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ThirdStateObserver(viewModel, binding).observe()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ContractStateCollector(
                viewModel = viewModel,
                fragment = this@ContractRecognitionSettingsFragment,
                binding = binding,
            ).invoke()
        }
    }

    override fun onResume() {
        super.onResume()

        // The repository is read on every resume, so the screen picks up changes made elsewhere
        // while it was not resumed.
        viewModel.isKontoManagerEnabled = viewModel.kontoManagerRepository.hasContractIdentification()
        viewModel.isExtendedRecognitionActive = viewModel.kontoManagerRepository.isExtendedContractIdentification()
        // Assigning this state feeds ExtendedVisibilityObserver, so false hides the extended
        // section and true shows it.
        viewModel.contractRecognitionState.value = viewModel.isKontoManagerEnabled

        // binding is null while no view exists, and in that case only the view model is updated.
        binding?.let {
            val extendedRecognition = viewModel.kontoManagerRepository.isExtendedContractIdentification()
            it.extendedContractRecognitionSwitch.setChecked(extendedRecognition)
            val recognition = viewModel.kontoManagerRepository.hasContractIdentification()
            it.contractRecognitionSwitch.setChecked(recognition)
        }
    }
}
