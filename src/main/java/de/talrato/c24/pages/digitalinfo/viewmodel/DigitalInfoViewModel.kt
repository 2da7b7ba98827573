/*
 * Holds the card preview state for the digital info screen as three LiveData fields and starts
 * filling them when the screen is created. The repositories are public so CardDetailsLoader can
 * reach them, and onCreate launches that loader in viewModelScope, so the work is cancelled when
 * the view model is cleared.
 */
package de.talrato.c24.pages.digitalinfo.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.LoginRepository2
import de.talrato.c24.base.pages.NavigationViewModel
import kotlinx.coroutines.launch

class DigitalInfoViewModel(
    app: Application,
    val loginRepository: LoginRepository2,
    val userRepository: AccountRepository,
    val accountPlanRepository: AccountPlanRepository
) : NavigationViewModel(app) {
    val cardOwnerName = MutableLiveData<String?>()
    val cardValidUntil = MutableLiveData<String>()
    val cardIcon = MutableLiveData<Int>()

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        viewModelScope.launch {
            CardDetailsLoader(this@DigitalInfoViewModel).load()
        }
    }
}
