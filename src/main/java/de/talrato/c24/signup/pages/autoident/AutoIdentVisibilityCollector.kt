/*
 * Mounts or removes the bottom sheet compose view on the screen root whenever the visibility flag
 * changes. When the flag is true, it adds AutoIdentContent with AutoIdentStartAction as the
 * dismiss handler. When the flag is false, it removes the view.
 */
package de.talrato.c24.signup.pages.autoident

import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel2

class AutoIdentVisibilityCollector(
    private val binding: SecurityScreenBinding,
    private val fragment: AutoIdentFragment,
    private val viewModel: AutoIdentViewModel2,
) {
    suspend operator fun invoke(isVisible: Boolean) {
        val rootView = binding.root
        if (isVisible) {
            // Both branches use fragment.generatedViewId, so the removal targets exactly the view
            // this add created.
            NavigationUtils2.addComposeView(
                root = rootView,
                create = AutoIdentContent(viewModel),
                onDismiss = AutoIdentStartAction(
                    viewModel = viewModel
                ),
                id = fragment.generatedViewId,
            )
        } else {
            NavigationUtils2.removeViewById(
                root = rootView,
                id = fragment.generatedViewId,
            )
        }
    }
}
