/*
 * Holds the layout id for the info bottom sheet. The id is parsed from the creation bundle in
 * onCreate and exposed read-only as LiveData for the fragment to observe.
 */
package de.talrato.c24.sso.pages.configuration.infobottomsheet.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.sso.pages.configuration.infobottomsheet.InfoLayoutBottomSheetFragmentArgs

class InfoLayoutBottomSheetViewModel(app: Application) : BasePageViewModel(app) {

    private val mutableLayoutId = MutableLiveData<Int>()
    val layoutId: LiveData<Int> = mutableLayoutId

    override fun onCreate(bundle: Bundle) {
        // fromBundle throws if layoutID is absent, so onCreate fails before any value is
        // published.
        val args = InfoLayoutBottomSheetFragmentArgs.fromBundle(bundle)

        // Setting value rather than posting it requires the main thread and notifies active
        // observers at once.
        mutableLayoutId.value = args.layoutId
    }
}
