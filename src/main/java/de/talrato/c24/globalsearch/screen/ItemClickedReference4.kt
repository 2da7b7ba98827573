/*
 * Wraps a GlobalSearchNavigator as a function of one GlobalSearchItem that calls onItemClicked;
 * the declared arity of 1 matches the single parameter of invoke.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("KotlinInternalInJava")
class ItemClickedReference4(receiver: Any?) : FunctionReferenceImpl(1, receiver, GlobalSearchNavigator::class.java, "onItemClicked", "onItemClicked(Lde/talrato/c24/base/globalsearch/data/GlobalSearchItem;)V", 0), Function1<GlobalSearchItem, Any?> {
    /**
     * The cast to GlobalSearchNavigator runs on every call, so the receiver must be one.
     */
    override fun invoke(p1: GlobalSearchItem) {
        (this.receiver as GlobalSearchNavigator).onItemClicked(p1)
    }
}
