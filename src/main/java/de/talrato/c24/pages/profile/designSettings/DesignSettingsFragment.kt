/*
 * Shows design choices in a RecyclerView and passes the picked choice to the view model, which
 * applies it in its own coroutine scope. The base page calls the hooks: bindView wraps the layout
 * in a SecurityBinding, initUI wires the adapter and the close handlers, and observeViewModelData
 * sends each designSettings list to the adapter. Toolbar back, toolbar close and the system back
 * press all call closeSettings through launchSingleJob.
 */
package de.talrato.c24.pages.profile.designSettings

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.databinding.SecurityBinding
import de.talrato.c24.pages.profile.designSettings.adapter.DesignSettingsAdapter
import de.talrato.c24.pages.profile.designSettings.viewmodel.DesignSettingsViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DesignSettingsFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_design_settings) {

    override val viewModel: DesignSettingsViewModel by viewModel()
    /**
     * The loader is resolved with requireContext, so reading it before the fragment is attached
     * throws.
     */
    private val imageLoader by inject<ImageLoader> { parametersOf(requireContext()) }
    /**
     * Each selection launches applyDesignChoice in viewModelScope, so the work is tied to the view
     * model and not to the view.
     */
    private val adapter: DesignSettingsAdapter by viewWithInitialiser {
        DesignSettingsAdapter(imageLoader) {
            viewModel.viewModelScope.launch {
                viewModel.applyDesignChoice(it)
            }
        }
    }


    override fun bindView(view: View): ViewBinding {
        return SecurityBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        // This cast only holds because bindView returns a SecurityBinding, so the two must change
        // together.
        binding as SecurityBinding
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.toolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            override fun onBackClicked() {
                // Back in the toolbar behaves exactly like close.
                onCloseClicked()
            }

            override fun onCloseClicked() {
                viewModel.launchSingleJob(viewModel.viewModelScope) {
                    viewModel.closeSettings(navigationDelegate)
                }
            }

            override fun onInfoCLicked() = Unit
            override fun onSearchClicked() = Unit
        })

        addBackPressCallback {
            viewModel.launchSingleJob(viewModel.viewModelScope) {
                viewModel.closeSettings(navigationDelegate)
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding,
    ) {
        viewModel as DesignSettingsViewModel
        binding as SecurityBinding
        // Observing with the view lifecycle owner stops list updates once the view is destroyed.
        viewModel.designSettings.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data)
        }
    }
}
