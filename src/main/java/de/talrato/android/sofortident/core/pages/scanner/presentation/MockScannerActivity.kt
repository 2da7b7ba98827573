/*
 * Shows a text field for puppetry JSON and a submit button, and hosts them in the mock scanner
 * activity. InputScreen holds no state: it displays state.jsonValue and passes each edit and the
 * button tap to its callbacks, so the caller owns all data. The activity gets its Creator from the
 * Dagger component and builds its view model lazily from it. It hands all rendering to
 * MockScannerActivityContent.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import de.talrato.android.sofortident.core.di.DaggerScannerComponent
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.core.theme.compose.CtaButton
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTextField
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

@Composable
internal fun InputScreen(
    state: MockScannerViewModel.UiState,
    onSetValue: (String) -> Unit,
    onSubmit: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        SofortIdentTextField(
            value = state.jsonValue,
            onValueChange = onSetValue,
            testTag = "inputPuppetData",
            label = "Puppetry json data",
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 128.dp)
                .weight(1f)
        )
        CtaButton(
            title = "Submit",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            onClick = onSubmit
        )
    }
}

/**
 * Uses UiState.Default and no-op callbacks so the preview runs without a view model.
 */
@Preview
@Composable
internal fun InputScreenPreview() {
    SofortIdentTheme {
        InputScreen(
            state = MockScannerViewModel.UiState.Default,
            onSetValue = {},
            onSubmit = {}
        )
    }
}

/**
 * Test double of the document scanner (ScannerFlow.MOCK): instead of the camera it takes a puppetry
 * JSON text and returns the scan result built from it (result code 4, extra "data"), or result
 * code 3 on an error.
 */
internal class MockScannerActivity : ComponentActivity() {

    @Inject
    lateinit var creator: MockScannerViewModel.Creator

    /**
     * The delegate is lazy and reads creator only on first access. Reading viewModel before the
     * injection in onCreate would throw, because the lateinit field is still unset.
     */
    val viewModel: MockScannerViewModel by viewModels { createAssistedViewModelFactory(creator) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that creator is set before the content composed below reads
        // viewModel.
        DaggerScannerComponent.factory().create(applicationContext).inject(this)
        super.onCreate(savedInstanceState)
        setContent { MockScannerActivityContent(this).Content() }
    }
}
