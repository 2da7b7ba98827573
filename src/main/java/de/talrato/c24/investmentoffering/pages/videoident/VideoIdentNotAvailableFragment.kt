package de.talrato.c24.investmentoffering.pages.videoident

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationPage
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.VideoIdentStartViewModel
import de.talrato.c24.security.databinding.PushNotificationBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout is fragment_video_ident_not_available but it is bound with PushNotificationBinding.
 * The layout must contain every view that binding expects.
 */
class VideoIdentNotAvailableFragment :
    AccountCreationPage<VideoIdentStartViewModel, PushNotificationBinding>(
        R.layout.fragment_video_ident_not_available
    ),
    PermissionHost<VideoIdentStartViewModel> {
    override val viewModel by viewModel<VideoIdentStartViewModel>()

    /**
     * The launcher is registered in a property initializer, so it exists before the fragment is
     * created, as registerForActivityResult requires. Results go to onPermissionsResult.
     */
    override val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionsResult)

    private val productInfo by inject<ProductInfo>()

    override fun bindView(view: View): PushNotificationBinding = PushNotificationBinding.bind(view)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VideoIdentStartViewModel,
        binding: PushNotificationBinding,
    ) {
        viewModel.caretVisibility.observe(viewLifecycleOwner, binding::setVisible)
        // Unlike the other observers, this one goes through setVisibleMenu with the binding rather
        // than a binding member reference.
        viewModel.phoneMenuVisibility.observe(viewLifecycleOwner) { setVisibleMenu(binding, it) }
        viewModel.waitExplanation.observe(viewLifecycleOwner, binding::setExplanation)
        viewModel.permissionGranted.observe(viewLifecycleOwner, binding::setSwitchCheckedState)
    }

    override fun initUI(binding: PushNotificationBinding) {
        // The views are reached through withBinding, not through the binding parameter.
        withBinding {
            titleAndExplanation.run {
                val title = getString(R.string.hint_dialog_title)
                // The brand name string is passed as the format argument of the explanation text.
                val explanation = getString(R.string.not_available_explanation, getString(R.string.c24_brand_name_))
                explanationTitleView.text = title
                explanationView.text = explanation
            }
            with(nextButton) {
                setOnClickListener {
                    // Pressing next only notifies the view model. Nothing else happens here.
                    viewModel.onNextButtonPressed()
                }
                setText(R.string.button_next_label)
            }
        }
    }
}
