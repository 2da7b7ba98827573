/*
 * View model that loads support information once, when it is created, and publishes it through
 * LiveData for the screen to observe.
 */
package de.talrato.c24.security.information.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.base.pages.NavigationViewModel
import kotlinx.coroutines.launch

class SupportInformationViewModel(
    app: Application,
    private val supportInformationRepository: SupportInformationDataSource
) : NavigationViewModel(app){
    /**
     * Holds no value until the load finishes, so observers receive nothing before then.
     */
    val supportInformation = MutableLiveData<SupportInformationEntity>()

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared. The
        // value is set on that scope's main dispatcher.
        viewModelScope.launch {
            supportInformation.value = supportInformationRepository.getSupportInformationOrDefault()
        }
    }
}
