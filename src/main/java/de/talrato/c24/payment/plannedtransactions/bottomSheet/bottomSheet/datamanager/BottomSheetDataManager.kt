package de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.datamanager

import android.app.Application

/**
 * Data manager for providing data for the bottom sheet
 */
class BottomSheetDataManager(
    val app: Application,
)
