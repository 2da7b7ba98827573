/*
 * Holds the PDF page's header, title, share and footer texts as LiveData for the view to observe.
 * None of them has a value until onCreate has run with the page's argument Bundle.
 */
package de.talrato.c24.base.pdf.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pdf.PdfFragmentArgsParser
import de.talrato.c24.base.util.FileShareHelper

class PdfViewModel(app: Application, val intentUtil: FileShareHelper) : BasePageViewModel(app) {

    // Views
    val headerText = MutableLiveData<String>()

    val title = MutableLiveData<String>()

    val shareUrl = MutableLiveData<String>()
    val footerText = MutableLiveData<String>()

    /**
     * Parses the Bundle once with PdfFragmentArgsParser and copies four of the parsed fields
     * straight into the LiveData, with no checks or defaults.
     */
    override fun onCreate(arguments: Bundle) {

        val data = PdfFragmentArgsParser.parseArgs(arguments)

        headerText.value = data.fallbackURL
        title.value = data.pdfFilePath
        footerText.value = data.title
        shareUrl.value = data.fileName

    }
}
