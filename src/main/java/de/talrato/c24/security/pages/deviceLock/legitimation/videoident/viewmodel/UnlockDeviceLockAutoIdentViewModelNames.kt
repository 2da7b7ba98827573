package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import kotlinx.coroutines.flow.StateFlow

/* The unlock auto-ident screen's names for the state of [UnlockDeviceLockAutoIdentViewModel]. */

val UnlockDeviceLockAutoIdentViewModel.titleFlow: StateFlow<String> get() = title

val UnlockDeviceLockAutoIdentViewModel.nextLabelFlow: StateFlow<String> get() = nextLabel

val UnlockDeviceLockAutoIdentViewModel.identMethodsState: StateFlow<List<AutoIdentDocumentType>> get() = _identMethods

val UnlockDeviceLockAutoIdentViewModel.termsAcceptedFlow: StateFlow<Boolean> get() = isTermsChecked

/** The unlock button's enabled state ([UnlockDeviceLockAutoIdentViewModel._trigger]). */
val UnlockDeviceLockAutoIdentViewModel.navigationEvents: MediatorLiveData<Boolean> get() = _trigger

/** Whether the toolbar shows its back caret (the base's caretVisible). */
val UnlockDeviceLockAutoIdentViewModel.caretVisibility: MutableLiveData<Boolean> get() = caretVisible
