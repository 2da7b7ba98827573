package de.talrato.android.sofortident.core.pages.eid.nfc.scan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue

/**
 * Progress of the NFC read of the ID card, in percent. Null means the reader has not reported a
 * value yet: the bar then runs without a fixed position and no percentage is shown.
 */
@Composable
fun NfcScanProgress(modifier: Modifier, progress: Int?) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .semantics { testTag = "nfcScanProgress" },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (progress == null) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = SofortIdentBlue)
        } else {
            val clamped = progress.coerceIn(0, 100)
            LinearProgressIndicator(
                progress = { clamped / 100f },
                modifier = Modifier.fillMaxWidth(),
                color = SofortIdentBlue,
            )
            Text(text = "$clamped %", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
