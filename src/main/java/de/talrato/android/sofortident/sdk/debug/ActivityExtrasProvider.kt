package de.talrato.android.sofortident.sdk.debug

import androidx.activity.y
import androidx.lifecycle.viewmodel.c

class ActivityExtrasProvider(
    private val extrasProducer: (() -> c)?,
    private val thisViewModels: y
) : () -> c {
    override fun invoke(): c {
        // Falls back to defaultViewModelCreationExtras only when extrasProducer is null. A
        // supplied producer's result is always used.
        val extras = extrasProducer?.invoke()
        return extras ?: thisViewModels.defaultViewModelCreationExtras
    }
}
