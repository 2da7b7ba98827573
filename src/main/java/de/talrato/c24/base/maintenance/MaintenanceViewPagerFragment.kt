/*
 * Maintenance page declared as a child fragment that keeps the bottom navigation bar. It is backed
 * by HelpCenterMaintenanceViewModel and bound through MaintenanceContainerBinding, and it supplies
 * no floating button or main tab toolbar and adds no back or close handling of its own.
 */
package de.talrato.c24.base.maintenance

import android.view.View
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.MaintenanceContainerBinding
import de.talrato.c24.base.maintenance.viewmodel.HelpCenterMaintenanceViewModel
import de.talrato.c24.commonui.views.ChattyFloatingActionButton
import de.talrato.c24.commonui.views.maintabtoolbar.MainTabToolbarView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MaintenanceViewPagerFragment : MaintenanceBaseFragment(R.layout.fragment_feature_maintenance_view_pager_screen) {

    override fun bindView(view: View): ViewBinding {
        return MaintenanceContainerBinding.bind(view)
    }

    override val viewModel: HelpCenterMaintenanceViewModel by viewModel()

    override fun createFloatingActionButton(): ChattyFloatingActionButton? {
        return null
    }

    override fun findToolbar(binding: ViewBinding): MainTabToolbarView? {
        return null
    }

    /**
     * A color resource id, not a resolved color value.
     */
    override val statusBarColor: Int = R.color.background

    override val hasBottomNavigationBar: Boolean = true

    override val hasLightStatusBar: Boolean = false

    override val isChildFragment: Boolean = true
}
