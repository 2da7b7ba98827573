package de.talrato.android.sofortident.core.pages.scanner.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.talrato.android.sofortident.core.di.DaggerScannerComponent
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase
import javax.inject.Inject

/**
 * Stand-in for the document scanner screen (ScannerFlow.FULL). The BlinkID recognition engine and
 * its camera view are not part of this build, so a scan ends at once with no result: the activity
 * finishes with RESULT_CANCELED, which ScannerContract reads as ScanningResult.Canceled.
 */
class ScannerActivity : AppCompatActivity() {

    @Inject
    lateinit var getCaseConfigUseCase: GetCaseConfigUseCase

    @Inject
    lateinit var creator: MainScannerViewModel.Creator

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerScannerComponent.factory().create(applicationContext).inject(this)
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
