/*
 * Shows a bottom sheet from which a photo, a gallery image or a PDF can be attached to a message,
 * and hands each pick to the view model. Each button's MessageActionClickListener starts a picker
 * or the camera. The result comes back to onActivityResult, which reads the MIME type and size of
 * the URI and calls viewModel.addAttachment. For the camera, launchCameraOrRequestPermission,
 * onRequestPermissionsResult and the app-settings screen form a loop that ends in
 * CameraHelper.launchCamera once the permission is granted. The sheet closes itself as soon as the
 * view model reports inProgress as false.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.isNightMode
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.databinding.NewMessageBottomSheetBinding
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageBottomSheetDialogViewModel
import org.koin.androidx.scope.fragmentScope
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope

/**
 * logScope only decides whether onViewCreated writes the Koin scope to the debug log.
 */
class MessageBottomSheetDialogFragment(val logScope: Boolean = true) : BottomSheetDialogFragment(),
    AndroidScopeComponent {

    override val scope: Scope by this.fragmentScope()
    private val viewModel by viewModel<MessageBottomSheetDialogViewModel>()

    private val deviceInfo by inject<ProductInfo>()

    /**
     * Created in onCreateView. The permission and activity-result callbacks read it, so they rely
     * on the view having been created first.
     */
    private lateinit var cameraHelper: CameraHelper

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onViewCreated goes
     * through safe calls.
     */
    private var binding: NewMessageBottomSheetBinding? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This code comes back from the app-settings screen opened in onRequestPermissionsResult.
        // Checking again launches the camera if the permission was granted there, and otherwise
        // asks for it again.
        if (requestCode == PERMISSION_CAMERA) {
            launchCameraOrRequestPermission()
        } else if (requestCode == CameraHelper.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The camera writes to the photoUri that CameraHelper set before it started the
            // capture, so the returned intent is not read. A null photoUri adds nothing.
            cameraHelper.photoUri?.let { uri ->
                val mimeType = requireContext().contentResolver.getType(uri) ?: "image/*"
                // A size that cannot be read counts as 0. The MIME fallback just above applies
                // when the resolver cannot tell the type.
                val fileSize = getFileSize(uri) ?: 0L
                viewModel.addAttachment(fileSize, mimeType, uri)
            }
        } else if (requestCode == REQUEST_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let { uri ->
                val mimeType = requireContext().contentResolver.getType(uri) ?: "image/*"
                val fileSize = getFileSize(uri) ?: 0L
                viewModel.addAttachment(fileSize, mimeType, uri)
            }
        } else if (requestCode == REQUEST_CHOOSE_DOCUMENT && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let { uri ->
                val mimeType = requireContext().contentResolver.getType(uri) ?: "application/*"
                val fileSize = getFileSize(uri) ?: 0L
                viewModel.addAttachment(fileSize, mimeType, uri)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass builds a BottomSheetDialog. The cast gives access to its behavior in the
        // show listener below.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.window?.apply {
            val displayMetrics = resources.displayMetrics
            val heightWithoutPadding = displayMetrics.heightPixels
            val backgroundColor = R.color.backgroundSheet

            val background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ContextCompat.getColor(requireContext(), backgroundColor))
            }

            // The coloured layer starts at the screen height, so only the area below it gets the sheet colour
            setBackgroundDrawable(LayerDrawable(arrayOf(GradientDrawable(), background)).apply {
                setLayerInsetTop(1, heightWithoutPadding)
            })

            // Only when deviceInfo.priority is at least 26 and night mode is off does the window
            // get the light-navigation-bar flag, which draws the bar's icons dark.
            if (deviceInfo.priority >= 26 && !requireContext().isNightMode()) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }

        dialog.setOnShowListener {
            // Setting the state on show opens the sheet fully expanded instead of at its peek
            // height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cameraHelper = CameraHelper(requireActivity(), this)
        binding = NewMessageBottomSheetBinding.inflate(inflater, container)

        // The binding was assigned just above, so the non-null assertion cannot fail here.
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CAMERA) {
            // An empty result, for example from a cancelled request, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraHelper.launchCamera()
            } else {
                // After a denial, a false rationale flag means the system will not show the prompt
                // again. The only way left is the settings dialog. When a rationale could be
                // shown, nothing happens until the next tap.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    MaterialAlertDialogBuilder(requireContext()).apply {
                        this.setTitle(R.string.permission_title)
                        this.setMessage(R.string.permission_message)
                        this.setPositiveButton(R.string.permission_positive_button) { _, _ ->
                            /* User agreed. Navigate to settings for defined package */
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val packageUri = Uri.fromParts("package", requireContext().packageName, null)
                            intent.data = packageUri
                            // Starting it for a result with PERMISSION_CAMERA makes
                            // onActivityResult re-run the permission check when the user returns.
                            startActivityForResult(intent, PERMISSION_CAMERA)
                        }
                        this.setNegativeButton(R.string.dialog_cancel, null)
                    }.show()
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (logScope) {
            scope.logger.debug("Open Fragment Scope: $scope")
        }
        binding?.cameraAction?.apply {
            image.setBackgroundResource(R.drawable.ic_photo_camera)
            title = getString(R.string.message_center_camera)
            setOnClickListener(MessageActionClickListener(this@MessageBottomSheetDialogFragment, MESSAGE_ACTION_CAMERA))
        }

        binding?.galleryAction?.apply {
            image.setBackgroundResource(R.drawable.ic_gallery)
            title = getString(R.string.message_center_gallery)
            setOnClickListener(MessageActionClickListener(this@MessageBottomSheetDialogFragment, MESSAGE_ACTION_GALLERY))
        }

        binding?.documentAction?.apply {
            image.setBackgroundResource(R.drawable.ic_insert_drive_file)
            title = getString(R.string.message_center_document)
            setOnClickListener(MessageActionClickListener(this@MessageBottomSheetDialogFragment, MESSAGE_ACTION_DOCUMENT))
        }

        // requireArguments throws if the sheet was opened without arguments.
        viewModel.onCreate(requireArguments())

        // Only an explicit false dismisses the sheet. Null and true keep it open.
        viewModel.inProgress.observe(viewLifecycleOwner, Observer { isInProgress ->
            if (isInProgress == false) {
                dismiss()
            }
        })
    }

    /**
     * Opens the URI read-only to read the descriptor's length, then closes it. Any exception
     * becomes null. A provider that does not know the length yields
     * AssetFileDescriptor.UNKNOWN_LENGTH.
     */
    private fun getFileSize(fileUri: Uri): Long? {
        return runCatching {
            val descriptor = requireContext().contentResolver.openAssetFileDescriptor(fileUri, "r")
            val length = descriptor?.length
            descriptor?.close()
            length
        }.getOrNull()
    }


    /**
     * Public because MessageActionClickListener calls it for the camera action.
     */
    fun launchCameraOrRequestPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraHelper.launchCamera()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA)
        }
    }

    /**
     * The request codes differ from each other and from CameraHelper.REQUEST_TAKE_PHOTO, which is
     * what lets onActivityResult tell the flows apart. The MESSAGE_ACTION values are only passed
     * to MessageActionClickListener.
     */
    companion object {
        const val PERMISSION_CAMERA = 200
        const val REQUEST_CHOOSE_PHOTO = 2
        const val REQUEST_CHOOSE_DOCUMENT = 3

        const val MESSAGE_ACTION_GALLERY = 0
        const val MESSAGE_ACTION_DOCUMENT = 1
        const val MESSAGE_ACTION_CAMERA = 2
    }
}
