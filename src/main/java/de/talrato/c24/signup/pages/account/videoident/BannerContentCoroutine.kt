/*
 * Suspending callback that shows or hides the video ident bottom sheet on the security screen,
 * depending on the Boolean it receives.
 */
package de.talrato.c24.signup.pages.account.videoident

import de.talrato.c24.base.navigation.addComposeView
import de.talrato.c24.base.navigation.removeViewById
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel2

internal class BannerContentCoroutine(
    private val binding: SecurityScreenBinding,
    private val fragment: AccountVideoIdentFragment,
    private val viewModel: VideoIdentViewModel2
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        if (visible) {
            // A compose view holding the sheet content is added under the fragment's generated
            // view id. Dismissing it runs NotAvailableNavigationAction, which emits false through
            // the view model.
            binding.root.addComposeView(
                create = { VideoIdentContentComposable(viewModel) },
                onDismiss = NotAvailableNavigationAction(viewModel),
                id = fragment.generatedViewId
            )
        } else {
            // Removal looks the view up by the same generatedViewId that was used when it was
            // added, so the two ids must match.
            binding.root.removeViewById(fragment.generatedViewId)
        }
    }
}
