/*
 * Drives a PDF viewer screen. loadPdf asks a use case for a local file for a URL, then either
 * publishes its Uri as UI state or requests a web screen. shareDocument converts a Uri through
 * another use case and requests sharing. Screen state and one-shot actions are separate
 * StateFlows.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.pdfview.domain.LoadPdfUriFileUseCase
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.UriToFileUriUseCase
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PdfViewerViewModel @AssistedInject constructor(
    private val loadPdfFileUseCase: LoadPdfUriFileUseCase,
    private val uriToFileUriUseCase: UriToFileUriUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Holds at most one pending action. StateFlow skips a value equal to the current one, so an
     * identical action is delivered again only after consumeAction resets this to null.
     */
    private val _action = MutableStateFlow<Action?>(null)
    val action: StateFlow<Action?> = _action.asStateFlow()

    /**
     * Url of the most recent loadPdf call, set before loading starts.
     */
    var documentUrl: String? = null

    fun consumeAction() {
        _action.value = null
    }

    fun loadPdf(url: String, isStoragePermissionGranted: Boolean) {
        documentUrl = url
        viewModelScope.launch {
            // Reset on every call, so a repeated load shows progress instead of the previous PDF.
            _uiState.value = UiState.Loading
            // An error and a success without a file both lead to the web screen for the same url;
            // only a non-null file yields the Pdf state.
            when (val result = loadPdfFileUseCase.launch(url, isStoragePermissionGranted)) {
                is ResultWrapper.Error -> _action.value = Action.NavigateToWebScreen(url)
                is ResultWrapper.Success -> {
                    val pdfFile = result.data
                    if (pdfFile != null) {
                        _uiState.value = UiState.Pdf(pdfFile.uri)
                    } else {
                        // Without a local file, fall back to showing the document in a web screen
                        _action.emit(Action.NavigateToWebScreen(url))
                    }
                }
            }
        }
    }

    fun shareDocument(documentUri: Uri) {
        viewModelScope.launch {
            // The share action is published only after this conversion finishes.
            val shareUri = uriToFileUriUseCase.launch(documentUri)
            _action.value = Action.ShareDocument(shareUri)
        }
    }

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<PdfViewerViewModel>

    sealed interface UiState {
        data object Loading : UiState

        data class Pdf(val uri: Uri) : UiState
    }

    sealed interface Action {
        data class NavigateToWebScreen(val url: String) : Action

        data class ShareDocument(val uri: Uri) : Action
    }
}
