/*
 * Creates a new MutableState holding the captured type on every call, returned as Any?, so callers
 * must cast it before using it as state.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.runtime.mutableStateOf
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import kotlin.jvm.internal.Lambda

class SalarySplitTypeLabelProvider(private val type: SalarySplitType) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf(type)
}
