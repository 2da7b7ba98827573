/*
 * Shows or removes the joint account Compose sheet inside the binding's root layout, depending on
 * the flag. Both branches use the fragment's viewId. That lets the removal find the view added
 * earlier, and an account that is no longer joint clears the sheet.
 */
package de.talrato.c24.signup.pages.account.biometrics

import androidx.coordinatorlayout.widget.CoordinatorLayout
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.security.databinding.SecurityOptionsBinding
import de.talrato.c24.signup.pages.account.biometrics.viewmodel.BiometricsViewModel

class BiometricsVisibilityHandler(
    private val binding: SecurityOptionsBinding,
    private val fragment: AccountSecurityBiometricsFragment,
    private val viewModel: BiometricsViewModel,
) {
    suspend operator fun invoke(isJointAccount: Boolean) {
        val rootView: CoordinatorLayout = binding.rootView

        if (isJointAccount) {
            NavigationUtils2.addComposeView(
                root = rootView,
                create = { JointAccountSheetContent(viewModel) },
                onDismiss = ViewModelLaunchAction(viewModel),
                id = fragment.viewId,
            )
        } else {
            // Removal goes by the same id that was given to addComposeView.
            NavigationUtils2.removeViewById(rootView, fragment.viewId)
        }
    }
}
