/*
 * Turns a GlobalSearchNavigator into a function of one SearchState that calls onMoreClicked, with
 * metadata naming that method and its JVM signature.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("KotlinInternalInJava")
class MoreClickedReference2(receiver: Any?) : FunctionReferenceImpl(1, receiver, GlobalSearchNavigator::class.java, "onMoreClicked", "onMoreClicked(Lde/talrato/c24/base/globalsearch/data/SearchState;)V", 0), Function1<SearchState, Any?> {
    /**
     * The receiver must be a GlobalSearchNavigator, because it is cast on each call.
     */
    override fun invoke(p1: SearchState) {
        (this.receiver as GlobalSearchNavigator).onMoreClicked(p1)
    }
}
