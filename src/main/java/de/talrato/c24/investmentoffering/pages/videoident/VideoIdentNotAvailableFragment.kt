/*
 * Shows the screen used when video identification is not available, as a page in the
 * account-creation flow, and requests a permission through an activity result launcher. The view
 * model's LiveData drives the caret, the contact menu item, the wait explanation text and a
 * switch's checked state. The permission result is passed back to the view model through
 * handlePermissionResult.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.navigation.handlePermissionResult
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationPage
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.VideoIdentStartViewModel
import de.talrato.c24.security.databinding.PushNotificationBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoIdentNotAvailableFragment :
    AccountCreationPage<VideoIdentStartViewModel, PushNotificationBinding>(
        R.layout.fragment_video_ident_not_available
    ),
    PermissionHost<VideoIdentStartViewModel> {
    override val viewModel by viewModel<VideoIdentStartViewModel>()

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment is created. The granted flag arrives in onPermissionsResult.
     */
    override val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionsResult)

    /**
     * Resolved lazily from Koin on first access. It is internal, so other code in the same module
     * can read it.
     */
    internal val productInfo by inject<ProductInfo>()

    override fun bindView(view: View): PushNotificationBinding = PushNotificationBinding.bind(view)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VideoIdentStartViewModel,
        binding: PushNotificationBinding,
    ) {
        // All four observers use the view lifecycle, so they are removed when the view is
        // destroyed and added again with a new view.
        viewModel.caretVisible.observe(viewLifecycleOwner, CaretVisibilityObserver(binding))
        viewModel.phoneMenuVisible.observe(viewLifecycleOwner) { setVisibleMenu(binding, it) }
        viewModel.waitExplanation.observe(viewLifecycleOwner, ExplanationTextObserver(binding))
        viewModel.permissionGranted.observe(viewLifecycleOwner, SwitchCheckedObserver(binding))
    }

    override fun initUI(binding: PushNotificationBinding) {
        // Setup runs through withBinding with a lambda object that holds this fragment, rather
        // than using the binding argument directly.
        withBinding(InitBindingLambda(this))
    }

    /** The contact menu item is only added on true; false leaves an added item in place. */
    private fun setVisibleMenu(binding: PushNotificationBinding, visible: Boolean) {
        if (visible) binding.customToolbar.addPhoneMenuItem(ContactBottomSheetEntryPoint.AccountCreation)
    }

    /** The notification permission result goes to the view model. */
    private fun onPermissionsResult(isGranted: Boolean) {
        handlePermissionResult(viewModel, isGranted, requireContext())
    }
}
