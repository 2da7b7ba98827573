/*
 * Backs the profile picture screen with a single ProfilePictureConsentState flow: it prefetches
 * the consent conditions document when created, loads consent status in onCreate, and answers UI
 * callbacks. Most callbacks only clear or fill a dialog field, pop the back stack or start a
 * download helper. The upload path runs only when isChecked or isConsentGiven is true and image
 * bytes exist. It then shows a toast and pops back twice on a response, or shows the too-big
 * dialog on a DataException. Writers use _uiState; the UI reads uiState.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.data.DataException
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchWithExceptionHandler
import de.talrato.c24.usecase.consents.LegalCommunicationSaveConsent
import de.talrato.c24.usecase.profile.LocalProfilePictureDraftHolder
import de.talrato.c24.usecase.profile.ProfilePictureUseCase
import de.talrato.c24.usecase.profile.UploadProfilePictureLambda
import de.talrato.c24.base.data.documents.DocumentType
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfilePictureViewModel @Inject constructor(
    app: Application,
    internal val downloadDocumentUseCase: DocumentPdfPathUseCase,
    private val uploadProfilePictureUseCase: ProfilePictureUseCase,
    internal val getLocalProfilePictureInCreationUseCase: LocalProfilePictureDraftHolder,
    internal val isSavePhotoConsentGivenUseCase: LegalCommunicationSaveConsent,
    val navigationDelegate: AppNavigator,
    val textProvider: PluralStringResources,
) : BasePageViewModel(app), PictureViewModelCallbacks {
    override var trackingScreen: String = "selectProfilePicture"

    /**
     * Internal rather than private so other code in the module can update the state; the UI
     * observes only the read-only uiState view.
     */
    internal val _uiState: MutableStateFlow<ProfilePictureConsentState> = MutableStateFlow(ProfilePictureConsentState())
    val uiState: StateFlow<ProfilePictureConsentState> get() = _uiState

    init {
        // Runs once per view model instance, before any callback can fire.
        viewModelScope.launchWithExceptionHandler {
            // The consent conditions are fetched ahead into the temp folder.
            downloadDocumentUseCase.loadPdfPath(
                DocumentType.ProfileImageConsentConditions,
                textProvider.getString(R.string.profile_picture_terms_file),
                true,
            )
        }
    }

    override fun onCameraClicked() {
        launchSingleJob(viewModelScope) {
            DownloadTermsOfUse(this@ProfilePictureViewModel)()
        }
    }

    /**
     * Only dismisses the image-too-big dialog by nulling it; no picker is opened here.
     */
    override fun onGalleryClicked() {
        _uiState.update {
            it.copy(
                imageTooBigDialogData = null,
            )
        }
    }

    override fun onPictureTaken() {
        launchSingleJob(viewModelScope) {
            DownloadPrivacyPolicy(this@ProfilePictureViewModel)()
        }
    }

    override fun onCropRequested() {
        navigationDelegate.popBackStackTo()
    }

    override fun onGalleryOpened() {
        _uiState.update {
            it.copy(
                closeAlertDialogData = null,
            )
        }
    }

    override fun onPermissionDenied() {
        launchSingleJob(viewModelScope) {
            // Consent is read once up front, so the upload uses the value seen when this job
            // started.
            val isConsentGiven = _uiState.value.isConsentGiven
            // Either flag is enough: isChecked false with isConsentGiven true still uploads, while
            // both false does nothing at all.
            if (_uiState.value.isChecked || isConsentGiven) {
                _uiState.update { it.copy(isLoadingUpload = true, isButtonsClickable = false) }
                // Without image data nothing is uploaded and the state is left as it is
                val imageByteArray = _uiState.value.userImageData.byteArray ?: return@launchSingleJob
                try {
                    val uploadResponse =
                        coroutineScope {
                            UploadProfilePictureLambda(isConsentGiven, uploadProfilePictureUseCase, imageByteArray)(this)
                        }

                    // A null response shows no toast and does not navigate; finally still
                    // re-enables the buttons.
                    uploadResponse?.let {
                        _uiState.update { state ->
                            state.copy(
                                toastText = textProvider.getString(
                                    R.string.profile_picture_upload_success,
                                ),
                            )
                        }
                        // The trailing lambda of this pop performs a second pop to the profile
                        // screen.
                        navigationDelegate.popBackStackTo(R.id.profilePictureFragment, false) {
                            navigationDelegate.popBackStackTo(R.id.profileFragment, false)
                        }
                    }
                } catch (e: DataException) {
                    _uiState.update {
                        it.copy(
                            imageTooBigDialogData = DialogData(
                                title = textProvider.getString(
                                    R.string.profile_picture_too_big_dialog_title,
                                ),
                                message = textProvider.getString(
                                    R.string.profile_picture_too_big_dialog_message,
                                ),
                                positiveButton = textProvider.getString(
                                    R.string.profile_picture_too_big_dialog_positive,
                                ),
                                negativeButton = textProvider.getString(
                                    R.string.profile_picture_too_big_dialog_negative,
                                ),
                            ),
                        )
                    }
                } finally {
                    // Runs after a response, a null response or a DataException alike, ending the
                    // loading state.
                    _uiState.update { it.copy(isLoadingUpload = false, isButtonsClickable = true) }
                }
            }
        }
    }

    /**
     * Dismisses the too-big dialog before leaving the screen.
     */
    override fun onUploadStarted() {
        _uiState.update { it.copy(imageTooBigDialogData = null) }
        navigationDelegate.popBackStackTo()
    }

    /**
     * Builds the close confirmation dialog from string resources and stores it in state for the UI
     * to show.
     */
    override fun onCloseClicked() {
        _uiState.update {
            it.copy(
                closeAlertDialogData = DialogData(
                    title = textProvider.getString(
                        R.string.profile_picture_close_dialog_title,
                    ),
                    message = textProvider.getString(
                        R.string.profile_picture_close_dialog_message,
                    ),
                    positiveButton = textProvider.getString(
                        R.string.profile_picture_close_dialog_positive,
                    ),
                    negativeButton = textProvider.getString(
                        R.string.profile_picture_close_dialog_negative,
                    ),
                ),
            )
        }
    }

    override fun onRetakeClicked() {
        _uiState.update {
            it.copy(
                closeAlertDialogData = null,
            )
        }
        // Same nested pop as after an upload, but the inner pop to the profile screen uses default
        // arguments.
        navigationDelegate.popBackStackTo(R.id.profilePictureFragment, false) {
            navigationDelegate.popBackStackTo(R.id.profileFragment)
        }
    }

    /**
     * The passed value is stored in isChecked, the flag that gates the upload in
     * onPermissionDenied.
     */
    override fun setLoading(isLoading: Boolean) {
        _uiState.update {
            it.copy(
                isChecked = isLoading,
            )
        }
    }

    /**
     * The bundle is ignored; the state gets the consent status and the cropped picture that the
     * upload sends.
     */
    override fun onCreate(bundle: Bundle) {
        viewModelScope.launch { LoadConsentStatus(this@ProfilePictureViewModel)() }
    }
}
