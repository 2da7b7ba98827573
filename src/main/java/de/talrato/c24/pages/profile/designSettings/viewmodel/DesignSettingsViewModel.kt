package de.talrato.c24.pages.profile.designSettings.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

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
     * Holds the rows shown by the adapter; ApplyDesignChoice also writes it.
     */
    val mutableDesignSettings = MutableLiveData<ArrayList<SingleChoiceItemData>>()
    /**
     * This is the same mutable instance, not a read-only view, so callers can write through either
     * name.
     */
    val designSettings = mutableDesignSettings

    override var trackingScreen = "designSettings"

    override fun onCreate(savedInstanceState: Bundle) {
    }

    init {
        // Rows are rebuilt from the stored setting given to this callback, so the list follows the
        // repository and not only local clicks.
        designSettings.observeWithSource(
            getLiveDesignSettingsUseCase.localSettingsRepository.getStatusLiveData()
        ) { designSettings, designSetting ->
            mutableDesignSettings.value = dataManager.createItems(designSetting)
        }
    }
}
