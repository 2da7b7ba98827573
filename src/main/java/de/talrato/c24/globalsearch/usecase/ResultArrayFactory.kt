package de.talrato.c24.globalsearch.usecase

import de.talrato.c24.base.globalsearch.data.GlobalSearchResultGroup
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.Flow

private class ResultArrayFactory(private val flows: Array<Flow<GlobalSearchResultGroup>>) : Function0<Array<GlobalSearchResultGroup?>> {
    /**
     * One null slot per flow, so the array length always equals flows.size.
     */
    override fun invoke(): Array<GlobalSearchResultGroup?> = arrayOfNulls(flows.size)
}
