package de.talrato.c24.globalsearch.screen

import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

/**
 * The clicked history string is passed unchanged to onHistoryEntryClicked.
 */
internal class HistoryEntryClickFunction(receiver: GlobalSearchNavigator) : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> by receiver::onHistoryEntryClicked
