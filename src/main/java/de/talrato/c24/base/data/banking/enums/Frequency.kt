package de.talrato.c24.base.data.banking.enums

import androidx.annotation.StringRes
import de.c24.bankapp.R

/**
 * Execution interval of a transfer: once, or repeating weekly up to annually. NONE stands for a
 * transfer with no interval chosen yet. [value] is the label shown for the interval. Sent and
 * stored by name.
 */
enum class Frequency(@StringRes val value: Int) {
    NONE(R.string.frequency_none),
    ONCE(R.string.frequency_once),
    WEEKLY(R.string.frequency_weekly),
    MONTHLY(R.string.frequency_monthly),
    QUARTERLY(R.string.frequency_quarterly),
    BIANNUALLY(R.string.frequency_biannually),
    ANNUALLY(R.string.frequency_annually),
}
