/*
 * Maintenance screen that keeps the bottom navigation bar: it inflates
 * fragment_feature_maintenance_screen, binds it as MainTabBinding and takes its toolbar from that
 * binding. Screen and page lifecycle callbacks from MaintenanceBaseFragment are passed on to
 * MaintenanceViewModel, which does the redirects and the navigation.
 */
package de.talrato.c24.pages.maintenance

import android.view.View
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.MaintenanceBaseFragment
import de.talrato.c24.commonui.views.ChattyFloatingActionButton
import de.talrato.c24.commonui.views.maintabtoolbar.MainTabToolbarView
import de.talrato.c24.databinding.MainTabBinding
import de.talrato.c24.pages.maintenance.viewmodel.MaintenanceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * For more information refer to [MaintenanceViewModel].
 */
class MaintenanceWithNavBarFragment : MaintenanceBaseFragment(R.layout.fragment_feature_maintenance_screen) {

    override val hasLightStatusBar = true
    override val statusBarColor = R.color.background
    override fun createFloatingActionButton(): ChattyFloatingActionButton? = null
    override val hasBottomNavigationBar = true

    override fun findToolbar(binding: ViewBinding): MainTabToolbarView {
        // The cast only works because bindView below returns a MainTabBinding; any other binding
        // type would throw ClassCastException here.
        return (binding as MainTabBinding).mainTabToolbar
    }

    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel by viewModel<MaintenanceViewModel>()

    override fun onScreenShown() {
        viewModel.redirectToNotificationCenterIfNeeded()
    }

    override fun onScreenHidden() {
        viewModel.removeHelpcenter(navigationDelegate)
    }

    override fun onPageStart() {
        viewModel.navigationDelegate.navigateToProfile(false)
    }

    override fun onPageStop() {
        viewModel.getGlobalSearchRedirectIfNeeded()
    }

    override fun bindView(view: View): ViewBinding = MainTabBinding.bind(view)
}
