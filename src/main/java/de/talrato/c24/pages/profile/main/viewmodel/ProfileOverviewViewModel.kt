/*
 * Holds the state of a profile overview screen and turns its callbacks into state changes,
 * tracking events, navigation and background jobs. All view state lives in one MutableStateFlow of
 * ProfileState, and each handler swaps in a copy through update, mostly changing the nested
 * ProfilePictureState that drives the dialogs, the bottom sheet and the pending picture source.
 * User data comes from a repository stream started in init and is handed to UserDataCollector.
 * Work that suspends (adding, deleting, photo rules, change notification, logout) runs through
 * launchSingleJob in separate coroutine objects that each receive this view model.
 */
package de.talrato.c24.pages.profile.main.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.logout.LogoutUseCase
import de.talrato.c24.base.usecases.profile.ProfileLoader
import de.talrato.c24.base.usecases.user.ClearUserCacheUseCase
import de.talrato.c24.base.usecases.user.UserFlow
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.pages.profile.main.enums.ProfileMainMenuItem
import de.talrato.c24.usecase.ProfilePictureHolder
import de.talrato.c24.usecase.ProfilePictureUseCase
import de.talrato.c24.usecase.profile.SharedProfilePictureUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import de.talrato.c24.base.data.user.models.UserData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * AppConfigRepository is not a constructor parameter; it is resolved through Koin's get while
 * uiState is being built.
 */
class ProfileOverviewViewModel(
    getUserDataFlowUseCase: ClearUserCacheUseCase,
    app: Application,
    val textProvider: PluralStringResources,
    val getUserProfilePictureRequestUseCase: ProfileLoader,
    val navigationDelegate: AppNavigator,
    val logoutRequestUseCase: LogoutUseCase,
    val deleteProfilePictureUseCase: SharedProfilePictureUseCase,
    val isProfilePictureRemovedByCustomerServiceDismissedUseCase: ProfilePictureHolder,
    val updateProfilePictureRemovedByCustomerServiceFlagUseCase: ProfilePictureUseCase,
    val pdfNavigationHandler: PdfDocumentLoader,
) : BasePageViewModel(app), ProfileMainNavigationHandler, ProfileMainMenuListener, SystemInteractionListener {

    /**
     * Screen name used by the tracking helpers.
     */
    override var trackingScreen: String = "profileOverview"
    /**
     * userPicEditable is computed once, at construction: it is true only when the ProfilePicture
     * feature is neither visible nor blocked (visible=false and blocked=false gives true, any true
     * gives false), and nothing in this class computes it again.
     */
    val uiState = MutableStateFlow(
        ProfileState(
            isLoading = false,
            userInitials = "",
            firstName = "",
            lastName = "",
            profilePictureState = ProfilePictureState(
                userPicEditable = get<AppConfigRepository>().let {
                    FeatureEnum.ProfilePicture.let { feature ->
                        !it.isFeatureVisible(feature) &&
                            !it.isFeatureBlocked(feature)
                    }
                },
                showUserPicBottomSheet = false,
            ),
        ),
    )
    /**
     * Same object as uiState, not a read-only view, so writes through either name change the one
     * state.
     */
    val stateFlow = uiState

    /**
     * With the default MutableSharedFlow settings there is no replay and no buffer: an emit with
     * no collector is dropped, and with collectors it suspends until each has taken the value.
     */
    val events = MutableSharedFlow<Any>()
    /**
     * Also the same mutable instance as events.
     */
    val eventsReadOnly = events

    init {
        // The user stream is collected in viewModelScope, so collection stops when the view model
        // is cleared.
        // UserFlow (Java, untyped) maps the stored user entity to its UserData.
        val userDataCollector = UserDataCollector(this)
        // The cast is unchecked, so a wrong element type fails later, when an element is used as
        // UserData, not here; filterNotNull skips null emissions, which leaves the names and
        // initials at their last values.
        @Suppress("UNCHECKED_CAST")
        (UserFlow(getUserDataFlowUseCase.userRepository.userDataFlow()) as Flow<UserData?>)
            .filterNotNull()
            .onEach { userData -> userDataCollector(userData) }
            .launchIn(viewModelScope)
    }

    /**
     * Closes the delete confirmation dialog by setting its data to null and keeps every other
     * field.
     */
    override fun onAccountClicked() {
        uiState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    deletePicDialogData = null,
                ),
            )
        }
    }

    override fun onOpenUri(uri: Uri?) {
        // Does something only while a picture source is pending. Reading the source before update
        // clears it keeps the value available for the navigation call.
        stateFlow.value.profilePictureState.pictureProvider?.let { pictureProvider ->
            uiState.update { stateFlow ->
                stateFlow.copy(
                    profilePictureState = stateFlow.profilePictureState.copy(
                        showUserPicBottomSheet = false,
                        pictureProvider = null,
                    ),
                )
            }
            // A null uri still closes the sheet and clears the source, but nothing is navigated
            // to.
            uri?.let {
                // Passes the uri and the source as strings to the crop screen.
                navigationDelegate.navigateToProfilePictureCrop(it.toString(), pictureProvider.toString())
            }
        }
    }

    override fun onSecurityClicked() {
        // Sets GALLERY as the pending source; onOpenUri ignores any uri that arrives while no
        // source is set.
        trackMatomoEvent(tracker, "profileOverviewProfilePicture", "click", "addProfilepictureViaGallery")
        uiState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    pictureProvider = PictureSource.GALLERY,
                ),
            )
        }
    }

    // The screen calls this after it has shown the "picture deleted" toast, so the text is
    // consumed once (DeletePictureCoroutine sets it).
    override fun onAboutAppClicked() {
        uiState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    pictureDeletedToastText = null,
                ),
            )
        }
    }

    override fun onSsoAccountClicked() {
        // Closes the sheet and opens the delete confirmation in one update, so both are never
        // shown together. update can run its lambda more than once under contention, so the
        // getString calls may repeat.
        trackMatomoEvent(tracker, "profileOverviewProfilePicture", "click", "deleteProfilepicture")
        uiState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    showUserPicBottomSheet = false,
                    deletePicDialogData = DialogData(
                        title = textProvider.getString(R.string.photo_delete_dialog_title),
                        message = textProvider.getString(R.string.photo_delete_dialog_message),
                        positiveButton = textProvider.getString(R.string.photo_delete_dialog_positive),
                        negativeButton = textProvider.getString(R.string.photo_delete_dialog_negative),
                    ),
                ),
            )
        }
    }

    override fun onDismissDialog() {
        // Only the screen-level flag is cleared; the nested profile picture state stays as it is.
        uiState.update { it.copy(showProfilePictureDeletedInfo = false) }
        // Hiding the info updates only this screen's state. The dismissal is also written to the
        // repository, separately from the UI flag.
        // setPictureCacheEnabled writes the "removed by customer service dismissed" preference
        // (ProfilePictureRepository).
        updateProfilePictureRemovedByCustomerServiceFlagUseCase.profilePictureRepository
            .setPictureCacheEnabled(true)
    }

    /**
     * Clears the pending source and shows the camera permission rationale, so a uri that arrives
     * afterwards is ignored by onOpenUri until a new source is set.
     */
    override fun onOpenSettings() {
        uiState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    pictureProvider = null,
                    rationaleDialogData = DialogData(
                        title = textProvider.getString(R.string.camera_permission_title),
                        message = textProvider.getString(R.string.camera_permission_description),
                        positiveButton = textProvider.getString(R.string.dialog_go_to_settings),
                        negativeButton = textProvider.getString(R.string.dialog_cancel),
                    ),
                ),
            )
        }
    }

    override fun onMenuItemClicked(actionType: ProfileMainMenuItem) {
        // Items without a branch fall into else and do nothing.
        when (actionType) {
            ProfileMainMenuItem.UserAccount -> {
                trackMatomoEvent(tracker, "profileOverview", "click", "personalData")
                navigationDelegate.navigateToPersonalData()
            }

            ProfileMainMenuItem.SsoAccount -> {
                trackMatomoEvent(tracker, "profileOverview", "click", "check24CustomerAccount")

                // Resolved from the global Koin root scope
                val isFeatureEnabled = GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    navigationDelegate,
                    FeatureEnum.SSO,
                    true,
                    false,
                    false,
                    false,
                )
                // Navigation happens only when isFeatureEnabledForNavigation returns false; when
                // it returns true this handler does nothing more.
                if (!isFeatureEnabled) {
                    navigationDelegate.navigateToSsoSettings()
                }
            }

            ProfileMainMenuItem.Security -> {
                trackMatomoEvent(tracker, "profileOverview", "click", "security")
                navigationDelegate.navigateToProfileSecurity(false)
            }

            ProfileMainMenuItem.AboutApp -> {
                trackMatomoEvent(tracker, "profileOverview", "click", "aboutC24")
                navigationDelegate.navigateToAppInformation()
            }

            ProfileMainMenuItem.Logout -> {
                trackMatomoEvent(tracker, "profileOverview", "click", "logout")

                // The strings are read before update so that the update lambda only copies state.
                val title = textProvider.getString(R.string.logout)
                val message = textProvider.getString(R.string.logout_message)
                val cancel = textProvider.getString(R.string.not_now)
                val positive = textProvider.getString(R.string.sign_out)

                // This dialog stays until onRetryClicked sets logoutDialogData back to null.
                uiState.update {
                    it.copy(
                        logoutDialogData = DialogData(
                            title = title,
                            message = message,
                            positiveButton = positive,
                            negativeButton = cancel,
                        ),
                    )
                }
            }

            ProfileMainMenuItem.AppSettings -> navigationDelegate.navigateToAppSettingsScreen()
            else -> {}
        }
    }

    override fun onLogoutClicked() {
        // Sets CAMERA as the pending source, the camera counterpart of the GALLERY handler above.
        trackMatomoEvent(tracker, "profileOverviewProfilePicture", "click", "addProfilepictureViaCamera")
        uiState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    pictureProvider = PictureSource.CAMERA,
                ),
            )
        }
    }

    override fun onRetryClicked() {
        // Closes the logout dialog without logging out.
        uiState.update { it.copy(logoutDialogData = null) }
    }

    override fun onAppSettingsClicked() {
        // The delete work runs in DeletePictureCoroutine, which is handed viewModelScope and this
        // view model.
        launchSingleJob(viewModelScope, null, { DeletePictureCoroutine(this@ProfileOverviewViewModel)() })
    }

    override fun onBackClicked() {
        // NavigateBackLambda, built with this view model, is the alternative action passed to the
        // navigator.
        navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateBackLambda(this))
    }

    /**
     * Clears only the rationale dialog; onOpenSettings has already cleared the pending source.
     */
    override fun onUserAccountClicked() {
        uiState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    rationaleDialogData = null,
                ),
            )
        }
    }

    /**
     * Photo rules are opened by OpenPhotoRulesCoroutine, which is started through the same
     * launchSingleJob call as the other jobs.
     */
    override fun onOpenSettings2() {
        launchSingleJob(viewModelScope, null, { OpenPhotoRulesCoroutine(this@ProfileOverviewViewModel)() })
    }

    override fun onMessageCenterClicked() {
        // The add-picture work runs in AddPictureCoroutine.
        launchSingleJob(viewModelScope, null, { AddPictureCoroutine(this@ProfileOverviewViewModel)() })
    }

    /**
     * Empty: the bundle is ignored, and initial state comes from the field initializers and init.
     */
    override fun onCreate(bundle: Bundle) {
    }

    /**
     * Only hides the picture bottom sheet; it does not log out and does not touch
     * logoutDialogData.
     */
    override fun onLogoutConfirmed() {
        uiState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    showUserPicBottomSheet = false,
                ),
            )
        }
    }

    /**
     * The rationale dialog is cleared before the job starts, so it is gone whatever
     * NotifyChangedCoroutine does.
     */
    override fun onRefresh() {
        uiState.update {
            it.copy(
                profilePictureState = it.profilePictureState.copy(
                    rationaleDialogData = null,
                ),
            )
        }
        launchSingleJob(viewModelScope, null, { NotifyChangedCoroutine(this@ProfileOverviewViewModel)() })
    }

    override fun onShowError() {
        // Logout runs in LogoutCoroutine; this handler does not clear logoutDialogData.
        launchSingleJob(viewModelScope, null, { LogoutCoroutine(this@ProfileOverviewViewModel)() })
    }
}
