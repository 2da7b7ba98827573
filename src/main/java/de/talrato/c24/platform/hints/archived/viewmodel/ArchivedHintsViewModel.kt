/*
 * Turns the repository's hint stream into the archived hints list. Each emission is written into
 * one shared HintsState with flags set for the archive view, converted by the data manager into
 * list items and published through hints, while loading receives the hint count. Opening a link
 * and going back run as job objects in viewModelScope that read this view model's public fields.
 */
package de.talrato.c24.platform.hints.archived.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.platform.data.HintsDataManager
import de.talrato.c24.platform.data.HintsState
import kotlinx.coroutines.launch

class ArchivedHintsViewModel(
    app: Application,
    hintsDataManager: HintsDataManager,
    val hintsRepository: HintsStore,
    val navigationDelegate: AppNavigator,
    val deepLinkHandler: DeepLinkHandler,
) : BasePageViewModel(app) {
    private val mediatorHints = MediatorLiveData<List<*>>()
    private val mutableLoading = MutableLiveData<Int>()
    /**
     * Public and mutable so OpenHintLinkJob can set it while a link opens and clear it afterwards.
     */
    val mutableRefreshing = MutableLiveData<Boolean>()
    /**
     * Reused across emissions; every update overwrites the same fields before the items are
     * rebuilt.
     */
    private val hintsState = HintsState()

    val loading: LiveData<Int> = mutableLoading
    val hints: LiveData<List<*>> = mediatorHints
    val refreshing: LiveData<Boolean> = mutableRefreshing

    init {
        mediatorHints.addSource(hintsRepository.getHintCountLiveData(), FunctionObserver { list ->
            mutableLoading.value = list.count()

            hintsState.apply {
                showUpdateInformationCard = false
                initialHintsLoaded = true
                isArchivedHintsButtonVisible = false
                this.hints = list
            }
            // For example, an emission of three hints sets loading to 3, then rebuilds the items
            // from a state whose hints are those three.
            mediatorHints.value = hintsDataManager.createItems(hintsState)
        })
    }

    override fun onCreate(bundle: Bundle) { /* Not needed */ }

    /** Opens a hint's link: HTTPS in the web view, anything else through the deep link handler. */
    fun openHintLink(deepLink: String, title: String?, source: String?) {
        viewModelScope.launch(block = OpenHintLinkJob(this, deepLink, title, source))
    }

    /** Back and close leave the archive with a back-stack pop. */
    fun navigateBack() {
        viewModelScope.launch(block = ArchivedHintsNavigateJob(this))
    }
}
