/*
 * Sets up the push-notification layout for VideoIdentNotAvailableFragment. It sets the title,
 * shows and wires the toolbar's closing X, and registers the back-press handler. A tap on the
 * option container toggles the switch, and switch changes go to PushToggleCheckedChangeListener.
 * All listeners are installed before any permission flow is launched.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.databinding.PushNotificationBinding

class InitBindingLambda(
    private val fragment: VideoIdentNotAvailableFragment
) : (PushNotificationBinding) -> Unit {

    override fun invoke(binding: PushNotificationBinding) {
        val title = fragment.getString(R.string.video_ident_not_available_title)
        binding.securityTitleAndExplanation.setTitle(title)

        val toolbar = binding.customToolbar
        toolbar.setClosingXVisible(true)
        toolbar.setClosingCallback(NotAvailableToolbarListener(fragment))

        fragment.addBackPressCallback(
            backPressCallback = BackPressHandler(fragment)
        )

        binding.pushOptionContainer.setOnClickListener(ToggleOnClickListener(binding, 0))

        binding.pushOptionToggleSwitch.setOnCheckedChangeListener(
            PushToggleCheckedChangeListener(fragment)
        )

        // Permission flows start only when productInfo.priority is 33 or more; below that the
        // screen is wired without them.
        val isApi33 = fragment.productInfo.priority >= 33
        if (isApi33) {
            fragment.launchPermissionFlows(
                fragment,
                fragment.viewModel
            )
        }
    }
}
