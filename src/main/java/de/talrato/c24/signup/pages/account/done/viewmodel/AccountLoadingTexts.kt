package de.talrato.c24.signup.pages.account.done.viewmodel

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel.AccountLoadingViewModelBase

/**
 * The loading title: the base fragment shows whatever navigationEvents holds in
 * accountCreationLoadingTitle.
 */
internal val AccountLoadingViewModelBase.titleLiveData: MutableLiveData<Any?>
    get() = navigationEvents

/**
 * The loading explanation: the base fragment shows whatever toolbarEvents holds in
 * accountCreationLoadingExplanation.
 */
internal val AccountLoadingViewModelBase.explanationLiveData: MutableLiveData<Any?>
    get() = toolbarEvents
