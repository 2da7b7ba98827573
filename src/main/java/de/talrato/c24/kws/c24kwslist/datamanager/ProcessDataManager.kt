/*
 * Holds the context and string provider that the collector reads to build row texts.
 */
package de.talrato.c24.kws.c24kwslist.datamanager

import android.content.Context
import de.talrato.c24.base.util.PluralStringResources

class ProcessDataManager(
    //<editor-fold desc="Injected Properties">

    val context: Context,
    val textProvider: PluralStringResources,
    //</editor-fold>
)
