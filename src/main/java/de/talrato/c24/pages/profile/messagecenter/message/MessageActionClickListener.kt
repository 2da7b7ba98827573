/*
 * Turns a tap on one of the bottom sheet's three action rows into a system request whose result
 * returns to MessageBottomSheetDialogFragment.onActivityResult. The listener is built with a fixed
 * action type. The gallery and document branches start a chooser with the request code that
 * onActivityResult checks for. Every other value ends in the fragment's camera and permission
 * flow.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import de.c24.bankapp.R

class MessageActionClickListener(private val fragment: MessageBottomSheetDialogFragment,
                                 private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            // The chooser title comes from resources, and REQUEST_CHOOSE_PHOTO tells
            // onActivityResult to treat the returned data URI as an image.
            MessageBottomSheetDialogFragment.MESSAGE_ACTION_GALLERY -> {
                fragment.startActivityForResult(
                    Intent.createChooser(
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        fragment.requireContext().getString(R.string.message_center_select_photos)
                    ), MessageBottomSheetDialogFragment.REQUEST_CHOOSE_PHOTO
                )
            }
            MessageBottomSheetDialogFragment.MESSAGE_ACTION_DOCUMENT -> {
                // CATEGORY_OPENABLE limits the picks to URIs that can be opened as streams, which
                // the fragment needs when it reads the file size through the content resolver.
                val chooserIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "application/pdf"
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                fragment.startActivityForResult(
                    Intent.createChooser(
                        chooserIntent,
                        fragment.getString(R.string.message_center_select_pdf)
                    ), MessageBottomSheetDialogFragment.REQUEST_CHOOSE_DOCUMENT
                )
            }
            else -> {
                // This else branch covers MESSAGE_ACTION_CAMERA and any unknown action type. On a
                // device without any camera the tap does nothing and shows no message.
                if (fragment.requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    fragment.launchCameraOrRequestPermission()
                }
            }
        }
    }
}
