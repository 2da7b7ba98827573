/*
 * Drives the profile picture crop screen by holding a ProfilePictureCropState in a StateFlow and
 * reacting to PictureActionCallbacks and system interaction callbacks. onCreate must run first: it
 * stores the photo path and sets the lateinit entryPoint, which later callbacks read. Each dialog
 * is a nullable DialogData field, so setting it shows the dialog and setting it to null dismisses
 * it. One-off signals go out through eventFlow.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.pages.profile.main.viewmodel.PictureSource
import de.talrato.c24.pages.profile.picture.ProfilePictureCropFragmentArgs as ProfilePictureActivityArgs
import de.talrato.c24.usecase.consents.SharePhotoConsentUseCase
import de.talrato.c24.usecase.profile.LocalProfilePictureHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel is responsible for the following:
 * - handle the logic behind a successful/invalid picture crop
 * - handle error dialogs
 * - handle the rationale dialog
 * - handle the close dialog and navigation
 */
class ProfilePictureCropViewModel(
    internal val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources,
    internal val updateLocalProfilePictureInCreationUseCase: LocalProfilePictureHolder,
    private val crashUtils: CrashReporter,
    internal val refreshSharePhotoConsentUseCase: SharePhotoConsentUseCase,
    app: Application
) : BasePageViewModel(app), PictureActionCallbacks, SystemInteractionListener {

    /**
     * The initial state passes null as the first constructor argument; the other fields keep their
     * defaults.
     */
    private val _uiStateFlow = MutableStateFlow(ProfilePictureCropState(null))
    /**
     * Both uiStateFlow and uiState return the same MutableStateFlow object as _uiStateFlow, so
     * code holding either one can also write state.
     */
    val uiStateFlow = _uiStateFlow
    internal val uiState get() = _uiStateFlow
    /**
     * With no replay or buffer, an emitted value reaches only collectors active at that moment,
     * and emit suspends until they receive it.
     */
    private val _eventFlow = MutableSharedFlow<Any>()
    val eventFlow = _eventFlow
    /**
     * Set in onCreate. It is read when a picture is saved and by the error dialog's negative
     * button.
     */
    lateinit var entryPoint: PictureSource

    /**
     * Only places the camera-permission rationale dialog into state; no navigation happens here.
     */
    override fun onOpenSettings() {
        _uiStateFlow.update {
            it.copy(
                rationaleDialogData = DialogData(
                    title = textProvider.getString(R.string.camera_permission_title),
                    message = textProvider.getString(R.string.camera_permission_description),
                    positiveButton = textProvider.getString(R.string.dialog_go_to_settings),
                    negativeButton = textProvider.getString(R.string.dialog_cancel)
                )
            )
        }
    }

    override fun onCreate(bundle: Bundle) {
        val args = ProfilePictureActivityArgs.fromBundle(bundle)
        // valueOf throws IllegalArgumentException for any string that is not a PictureSource
        // constant name, so an unrecognized entryPoint falls back to CAMERA.
        entryPoint = try {
            PictureSource.valueOf(args.entryPoint)
        } catch (e: IllegalArgumentException) {
            PictureSource.CAMERA
        }
        _uiStateFlow.update {
            it.copy(photoFilePath = args.photoUri)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun showPreview(
        newBitmap: Bitmap,
        width: Pair<*, *>,
        height: Pair<*, *>
    ) {
        viewModelScope.launch {
            // Any exception while storing the bitmap ends this coroutine and shows the error
            // dialog instead of propagating. width is the crop frame's offset, height its size.
            try {
                // Because of erasure, these casts are not checked here. A Pair of other types
                // fails only when its values are used as Float, inside the try.
                cropPicture(newBitmap, width as Pair<Float, Float>, height as Pair<Float, Float>)
            } catch (e: Exception) {
                showErrorDialog()
            }
        }
    }

    /**
     * Copies entryPoint into retakePhotoProvider; onOpenUri clears it again.
     */
    override fun onPictureSaved() {
        _uiStateFlow.update {
            it.copy(retakePhotoProvider = entryPoint)
        }
    }

    override fun onUploadClicked() {
        _uiStateFlow.update {
            it.copy(rationaleDialogData = null)
        }
    }

    /**
     * Dismisses the rationale dialog, then emits Unit inside launchSingleJob. Unit is the only
     * value this class sends on eventFlow.
     */
    override fun onDeleteClicked() {
        _uiStateFlow.update {
            it.copy(rationaleDialogData = null)
        }
        launchSingleJob(viewModelScope) {
            _eventFlow.emit(Unit)
        }
    }

    /**
     * A null uri keeps the stored path; for example, null with stored path p leaves p.
     * retakePhotoProvider is cleared in both cases.
     */
    override fun onOpenUri(photoUri: Uri?) {
        _uiStateFlow.update {
            it.copy(
                photoFilePath = photoUri?.toString() ?: it.photoFilePath,
                retakePhotoProvider = null
            )
        }
    }

    override fun onRetakeRequested() {
        _uiStateFlow.update {
            it.copy(closeAlertDialogData = null)
        }
        // Because inclusive is false, profilePictureFragment stays on the stack.
        // NavigateToProfileFromCropAction is passed as the alternative navigation.
        NavigationUtils.popBackStackTo(
            navigationDelegate = navigationDelegate,
            destinationId = R.id.profilePictureFragment,
            inclusive = false,
            alternativeNavigation = NavigateToProfileFromCropAction(this)
        )
    }

    /**
     * Only dismisses the close dialog, with no navigation.
     */
    override fun onGalleryRequested() {
        _uiStateFlow.update {
            it.copy(closeAlertDialogData = null)
        }
    }

    /**
     * Fills closeAlertDialogData; onRetakeRequested and onGalleryRequested set it back to null.
     */
    override fun onCloseClicked() {
        _uiStateFlow.update {
            it.copy(
                closeAlertDialogData = DialogData(
                    title = textProvider.getString(R.string.profile_picture_close_dialog_title),
                    message = textProvider.getString(R.string.profile_picture_close_dialog_message),
                    positiveButton = textProvider.getString(R.string.profile_picture_close_dialog_positive),
                    negativeButton = textProvider.getString(R.string.profile_picture_close_dialog_negative)
                )
            )
        }
    }

    /**
     * Declared as an extension inside the companion so it can reach the receiver's private
     * _uiStateFlow and textProvider.
     */
    internal companion object {
        /**
         * The dialog is not cancelable, so it closes only through its buttons. The positive button
         * clears it. The negative button sets retakePhotoProvider to entryPoint and leaves the
         * dialog data in place.
         */
        fun ProfilePictureCropViewModel.showErrorDialog() {
            _uiStateFlow.update {
                it.copy(
                    imageCannotBeChosenDialogData = DialogData(
                        title = textProvider.getString(R.string.profile_picture_error_dialog_title),
                        message = textProvider.getString(R.string.profile_picture_error_dialog_message),
                        cancelable = false,
                        positiveButton = textProvider.getString(R.string.profile_picture_error_dialog_positive),
                        negativeButton = textProvider.getString(R.string.profile_picture_error__dialog_negative),
                        positiveCtaCallback = { _uiStateFlow.update { it.copy(imageCannotBeChosenDialogData = null) } },
                        negativeCtaCallback = { _uiStateFlow.update { it.copy(retakePhotoProvider = entryPoint) } }
                    )
                )
            }
        }
    }
}
