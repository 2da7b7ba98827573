/*
 * Backs the design settings list. It exposes the rows as LiveData and keeps them in step with the
 * stored dark-mode setting. The stored value flows from the holder's status LiveData, through the
 * init observer and DesignSettingsDataManager, into mutableDesignSettings. User actions are handed
 * to ApplyDesignChoice, which reads this class's public members, and to CloseSettingsAction.
 */
package de.talrato.c24.pages.profile.designSettings.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.DarkModeSetting
import de.talrato.c24.base.navigation.AppNavigator

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData
import de.talrato.c24.pages.profile.designSettings.datamanager.DesignSettingsDataManager
import de.talrato.c24.pages.profile.designSettings.useCases.GetLiveDesignSettingsUseCase
import de.talrato.c24.pages.profile.designSettings.useCases.SetDesignSettingsUseCase

class DesignSettingsViewModel(
    app: Application,
    val dataManager: DesignSettingsDataManager,
    val setDesignSettingsUseCase: SetDesignSettingsUseCase,
    getLiveDesignSettingsUseCase: GetLiveDesignSettingsUseCase
) : BasePageViewModel(app) {
    /**
     * A MediatorLiveData, so the holder's status LiveData can be attached as a source.
     * ApplyDesignChoice also writes to it directly after a choice.
     */
    val mutableDesignSettings = MediatorLiveData<ArrayList<SingleChoiceItemData>>()
    val designSettings = mutableDesignSettings

    override var trackingScreen = "designSettings"

    override fun onCreate(savedInstanceState: Bundle) {
    }

    init {
        // Each emission of the stored setting replaces the whole row list. The cast requires the
        // status LiveData to emit DarkModeSetting values; any other value throws
        // ClassCastException.
        designSettings.observeWithSource(
            getLiveDesignSettingsUseCase.localSettingsRepository.getStatusLiveData()
        ) { designSetting ->
            mutableDesignSettings.value = dataManager.createItems(designSetting as DarkModeSetting)
        }
    }

    /** Stores and applies the design of the chosen row. */
    suspend fun applyDesignChoice(selectedItem: SingleChoiceItemData) =
        ApplyDesignChoice(selectedItem, this)(viewModelScope)

    /** Closes the design settings through [navigator]. */
    suspend fun closeSettings(navigator: AppNavigator) = CloseSettingsAction(navigator)(viewModelScope)
}
