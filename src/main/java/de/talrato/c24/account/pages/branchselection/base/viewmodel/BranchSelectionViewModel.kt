package de.talrato.c24.account.pages.branchselection.base.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.talrato.c24.account.pages.overdraft.data.OverdraftIndustries
import de.talrato.c24.account.pages.overdraft.data.OverdraftIndustry
import de.talrato.c24.base.pages.BasePageViewModel

/**
 * Subclasses share the industry map and the LiveData below, and only the top-level list is filled
 * on create.
 */
abstract class BranchSelectionViewModel(app: Application) : BasePageViewModel(app) {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var branchDataMap: Map<OverdraftIndustry, List<OverdraftIndustry>>
    var selectedIndex: Int? = null
    var hasSelection: Boolean? = null

    //All mutable live data for the Observation.
    val loadingState = MutableLiveData<LoadingState>()
    val errorMessage = MutableLiveData<String?>()
    val selectedBranch = MutableLiveData<OverdraftIndustry?>()
    val navigationEvent = MutableLiveData<OnFinishSelect?>()
    val branchNames = MutableLiveData<List<OverdraftIndustry>>()
    val resultState = MutableLiveData<BranchAdapterStates>()

    override fun onCreate(bundle: Bundle) {
        branchDataMap = OverdraftIndustries.industryMap
        // The top-level branches are the keys of the map
        branchNames.value = branchDataMap.keys.toList()
    }
}
