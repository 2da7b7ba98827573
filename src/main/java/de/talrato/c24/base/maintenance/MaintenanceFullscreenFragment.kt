/*
 * Full-screen maintenance page with its own toolbar and no floating button or main tab toolbar;
 * the toolbar close callback and the system back press both leave the page through the navigation
 * delegate with the same view model values.
 */
package de.talrato.c24.base.maintenance

import android.view.View
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.MaintenanceToolbarBinding
import de.talrato.c24.base.maintenance.viewmodel.MaintenanceViewModel
import de.talrato.c24.base.pages.addBackPressCallback
import de.talrato.c24.commonui.views.ChattyFloatingActionButton
import de.talrato.c24.commonui.views.maintabtoolbar.MainTabToolbarView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MaintenanceFullscreenFragment : MaintenanceBaseFragment(R.layout.fragment_feature_maintenance_full_screen) {

    override fun bindView(view: View): ViewBinding {
        return MaintenanceToolbarBinding.bind(view)
    }

    override fun createFloatingActionButton(): ChattyFloatingActionButton? {
        return null
    }

    override fun findToolbar(binding: ViewBinding): MainTabToolbarView? {
        return null
    }

    override fun initUI(binding: ViewBinding) {
        // Throws ClassCastException if bindView returns another binding type; otherwise it
        // smart-casts binding so toolbar is reachable below.
        binding as MaintenanceToolbarBinding
        super.initUI(binding)
        binding.toolbar.setClosingCallback(FullscreenToolbarCallback(this))
        addBackPressCallback {
            viewModel.apply { navigationDelegate.exitMaintenancePage(isEnabledFlag, feature, isVisibleFlag) }
        }
    }

    /**
     * Also read by FullscreenToolbarCallback through the fragment.
     */
    override val viewModel: MaintenanceViewModel by viewModel()
}
