package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockIdentStartResponse
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockCheckUseCase
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

/* The unlock auto-ident screen's parts under the names its ident start ([StartUnlockIdentSuspend]) uses. */

/** The camera permission check of the base ident screen. */
internal val UnlockDeviceLockAutoIdentViewModel.cameraPermissionUseCase: CameraPermissionUseCase get() = hasCameraPermissionUseCase

/** The camera permission requests ([eventFlow]), emitted to when the permission is missing. */
internal val UnlockDeviceLockAutoIdentViewModel.permissionRequests: MutableSharedFlow<Unit> get() = eventFlow

/** The device unlock use case that starts the unlock ident. */
internal val UnlockDeviceLockAutoIdentViewModel.startUnlockUseCase: DeviceLockCheckUseCase get() = startUnlockDeviceLockIdentUseCase

/**
 * The consent to store the ident recording, which the start passes on together with the provider
 * check (as the other ident starts pass `isOptionAvailable() && consentChecked.value == true`).
 */
internal val UnlockDeviceLockAutoIdentViewModel.crashUtils: MutableLiveData<Boolean> get() = consentChecked

/** Whether the consent is given; null while unknown. */
internal fun MutableLiveData<Boolean>.isEnabled(): Boolean? = value

/** Starts the unlock ident of [legitimationId] for [phoneNumber]; [storeRecording] is the recording consent. */
internal suspend fun DeviceLockRepository.startIdent(
    legitimationId: String,
    phoneNumber: String,
    storeRecording: Boolean,
): UnlockDeviceLockIdentStartResponse? =
    startUnlockIdent(legitimationId, phoneNumber, storeRecording) as UnlockDeviceLockIdentStartResponse?
