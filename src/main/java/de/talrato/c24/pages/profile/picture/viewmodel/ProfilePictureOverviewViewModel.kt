/*
 * Backs the profile picture overview screen: one immutable UI state is held in a state flow, and
 * every listener callback updates part of it by copying. Selecting camera or gallery records a
 * pending picture source. A later picker result in onOpenUri consumes that source and opens the
 * crop screen. Deletion is reached through a confirmation dialog and then a separate delete
 * action. Opening the app settings is sent as a one-off event instead of as state. User initials
 * are streamed into the state for as long as the view model lives.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.profile.ProfileLoader
import de.talrato.c24.base.usecases.user.ClearUserCacheUseCase
import de.talrato.c24.base.usecases.user.UserFlow
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.pages.profile.main.viewmodel.PictureSource
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener
import de.talrato.c24.pages.profile.main.viewmodel.ProfilePictureState
import de.talrato.c24.usecase.profile.SharedProfilePictureUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import de.talrato.c24.base.data.user.models.UserData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

class ProfilePictureOverviewViewModel(
    app: Application,
    getUserDataFlowUseCase: ClearUserCacheUseCase,
    internal val textProvider: PluralStringResources,
    internal val getUserProfilePictureRequestUseCase: ProfileLoader,
    internal val deleteProfilePictureUseCase: SharedProfilePictureUseCase,
    internal val navigationDelegate: AppNavigator
) : BasePageViewModel(app),
    PictureBackCallbacks,
    ProfileMainMenuListener, SystemInteractionListener {

    override var trackingScreen = "showProfilePicture"

    /**
     * Resolved from Koin when the object is built, so it is ready before the next property reads
     * it.
     */
    private var appConfigRepository: AppConfigRepository = get()

    /**
     * Computed once at construction and copied into the initial state, so later config changes do
     * not reach userPicEditable.
     */
    private val isProfilePictureEditable =
        !appConfigRepository.isFeatureVisible(FeatureEnum.ProfilePicture) &&
                !appConfigRepository.isFeatureBlocked(FeatureEnum.ProfilePicture)

    /**
     * The only writable copy of the screen state; the screen reads it through the read-only state
     * below, and every change is an atomic update that copies the current value.
     */
    internal val mutableState =
        MutableStateFlow(
            ProfilePictureScreenUiState(
                isLoading = false,
                userInitials = "",
                profilePictureState = ProfilePictureState(
                    userPicEditable = isProfilePictureEditable,
                    showUserPicBottomSheet = false,
                    imageRequest = null
                )
            )
        )
    val state: StateFlow<ProfilePictureScreenUiState> = mutableState

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is lost
     * rather than kept for a later subscriber.
     */
    internal val mutableEvents =
        MutableSharedFlow<ProfilePictureEvent>()
    val events: SharedFlow<ProfilePictureEvent> = mutableEvents

    init {
        // Null user data is filtered out, so the initials only change once real data arrives. The
        // collection runs in viewModelScope and stops when the view model is cleared.
        @Suppress("UNCHECKED_CAST")
        (UserFlow(getUserDataFlowUseCase.userRepository.userDataFlow()) as Flow<UserData?>).filterNotNull()
            .onEach { userData ->
                mutableState.update { it.copy(userInitials = userData.initials) }
            }
            .launchIn(viewModelScope)
    }



    override fun onBackPressed() {
        NavigationUtils2.popBackStackTo(navigationDelegate)
    }

    override fun onUserAccountClicked() {
        mutableState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    rationaleDialogData = null
                )
            )
        }
    }


    /**
     * Clears any pending picture source while showing the camera permission rationale, so a later
     * onOpenUri returns early instead of opening the crop screen.
     */
    override fun onOpenSettings() {
        mutableState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    pictureProvider = null,
                    rationaleDialogData = DialogData(
                        title = textProvider.getString(R.string.camera_permission_title),
                        message = textProvider.getString(R.string.camera_permission_description),
                        positiveButton = textProvider.getString(R.string.dialog_go_to_settings),
                        negativeButton = textProvider.getString(R.string.dialog_cancel)
                    )
                )
            )
        }
    }

    override fun onAboutAppClicked() {
        mutableState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    pictureDeletedToastText = null
                )
            )
        }
    }

    override fun onMessageCenterClicked() {
    }


    override fun onAccountClicked() {
        mutableState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    deletePicDialogData = null
                )
            )
        }
    }

    /**
     * Only opens the picture bottom sheet; onLogoutConfirmed is the matching call that closes it.
     */
    override fun onConfirmClicked() {
        mutableState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    showUserPicBottomSheet = true
                )
            )
        }
    }

    /**
     * Shares the whole delete path, including the tracking event, by calling onSsoAccountClicked.
     */
    override fun onCancelClicked() {
        onSsoAccountClicked()
    }

    override fun onLogoutConfirmed() {
        mutableState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    showUserPicBottomSheet = false
                )
            )
        }
    }

    override fun onOpenUri(uri: Uri?) {
        // Without a pending source from onSecurityClicked or onLogoutClicked, the result is
        // ignored and the state stays unchanged.
        val providerUri = state.value.profilePictureState.pictureProvider ?: return

        // Reset path when activity returns for discarded result
        mutableState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    showUserPicBottomSheet = false,
                    pictureProvider = null
                )
            )
        }

        // A null uri means the picker returned nothing, so only the reset above happens. Otherwise
        // the chosen picture and the source's string form are both passed to the crop screen.
        uri?.let {
            navigateToCrop(it.toString(), providerUri.toString())
        }
    }

    private fun navigateToCrop(
        pictureUri: String,
        destinationPath: String
    ) {
        navigationDelegate.navigateToProfilePictureCrop(pictureUri, destinationPath)
    }


    /**
     * Marks the gallery as the pending source that onOpenUri later consumes; onLogoutClicked does
     * the same for the camera.
     */
    override fun onSecurityClicked() {
        trackMatomoEvent(
            tracker,
            "profileOverviewProfilePicture",
            "click",
            "addProfilepictureViaGallery"
        )
        mutableState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    pictureProvider = PictureSource.GALLERY
                )
            )
        }
    }


    /**
     * Closes the bottom sheet and shows the delete confirmation dialog in one update, so the two
     * never appear together.
     */
    override fun onSsoAccountClicked() {
        trackMatomoEvent(
            tracker,
            "profileOverviewProfilePicture",
            "click",
            "deleteProfilepicture"
        )
        mutableState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    showUserPicBottomSheet = false,
                    deletePicDialogData = DialogData(
                        title = textProvider.getString(R.string.photo_delete_dialog_title),
                        message = textProvider.getString(R.string.photo_delete_dialog_message),
                        positiveButton = textProvider.getString(R.string.photo_delete_dialog_positive),
                        negativeButton = textProvider.getString(R.string.photo_delete_dialog_negative)
                    )
                )
            )
        }
    }

    override fun onAppSettingsClicked() {
        // Runs the delete action with this view model, which gives it access to the internal
        // state, use cases and navigator.
        viewModelScope.launchSingleJob {
            DeleteProfilePictureAction(this@ProfilePictureOverviewViewModel)()
        }
    }

    override fun onLogoutClicked() {
        trackMatomoEvent(
            tracker,
            "profileOverviewProfilePicture",
            "click",
            "addProfilepictureViaCamera"
        )
        mutableState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    pictureProvider = PictureSource.CAMERA
                )
            )
        }
    }

    /**
     * The rationale dialog is cleared before the event is emitted. Because the flow has no replay,
     * OpenAppSettings only reaches a screen that is collecting at that moment.
     */
    override fun onRefresh() {
        mutableState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    rationaleDialogData = null
                )
            )
        }
        viewModelScope.launchSingleJob {
            mutableEvents.emit(ProfilePictureEvent.OpenAppSettings)
        }
    }

}
