/*
 * Drives a page that shows an HTML document for an app-information type taken from the navigation
 * arguments. onCreate reads the type, sets the title and starts loadHtmlData in a single job.
 * loadHtmlData raises isLoading, asks the repository for content, publishes it to htmlContent and
 * lowers isLoading again. htmlDataType is lateinit, so onCreate must run before loadHtmlData.
 */
package de.talrato.c24.pages.profile.settings.appinformation.htmldata.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.AppInformationHtmlDataFragmentArgs
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.enums.AppInformationHtmlDataType

class AppInformationHtmlDataViewModel(
    app: Application,
    private val contentRepository: ContentRepository,
    private val textProvider: PluralStringResources,
) : BasePageViewModel(app) {
    lateinit var htmlDataType: AppInformationHtmlDataType
    val isLoading = MutableLiveData<Boolean>()
    val htmlContent = MutableLiveData<String>()
    val title = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle) {

        // The bundle is parsed as fragment arguments, so it must carry the
        // appInformationHtmlDataType argument.
        htmlDataType = AppInformationHtmlDataFragmentArgs.fromBundle(savedInstanceState).appInformationHtmlDataType

        when (htmlDataType) {
                AppInformationHtmlDataType.Imprint -> {
                    title.value = textProvider.getString(R.string.app_information_imprint)
                    viewModelScope.launchSingleJob { loadHtmlData() }
            }
        }
    }

    /**
     * Loads the content of [htmlDataType]. The page's retry runs it again (WebViewClickListener).
     */
    suspend fun loadHtmlData() {
        isLoading.value = true
        try {
            when (htmlDataType) {
                    AppInformationHtmlDataType.Imprint -> {
                        // A null result leaves htmlContent at its previous value, so a retry that
                        // gets nothing keeps the old page.
                        val imprint = contentRepository.clearOneClickContent()

                        if (imprint != null) {
                            htmlContent.value = imprint as String
                        }
                    }
            }
        } finally {
            // Placed in finally so the spinner stops even when the repository call throws.
            isLoading.value = false
        }
    }
}
