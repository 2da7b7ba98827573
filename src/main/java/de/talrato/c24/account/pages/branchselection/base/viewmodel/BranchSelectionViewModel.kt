package de.talrato.c24.account.pages.branchselection.base.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.talrato.c24.account.pages.overdraft.data.OverdraftIndustries
import de.talrato.c24.base.pages.BasePageViewModel

/**
 * Subclasses share the industry map and the LiveData below, and only the top-level list is filled
 * on create.
 */
abstract class BranchSelectionViewModel(app: Application) : BasePageViewModel(app) {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var branchDataMap: Map<String?, Pair<Int, Boolean>>
    var selectedIndex: Int? = null
    var hasSelection: Boolean? = null

    //All mutable live data for the Observation.
    val loadingState = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val selectedBranch = MutableLiveData<String?>()
    val navigationEvent = MutableLiveData<String?>()
    val branchNames = MutableLiveData<List<String?>>()
    val resultState = MutableLiveData<Boolean>()

    override fun onCreate(bundle: Bundle) {
        // Industry name -> (industry code, whether the craftsman option applies)
        @Suppress("UNCHECKED_CAST")
        branchDataMap = OverdraftIndustries.implementationIndustryMapping as Map<String?, Pair<Int, Boolean>>
        // The top-level branches are the keys of the map
        branchNames.value = branchDataMap.keys.toList()
    }
}
