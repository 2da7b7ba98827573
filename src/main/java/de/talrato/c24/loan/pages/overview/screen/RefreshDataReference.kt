/*
 * Works as a no-argument function reference on OverviewActions: invoking it casts the receiver and
 * calls onRefresh, so a receiver of any other type throws ClassCastException.
 */
package de.talrato.c24.loan.pages.overview.screen

import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions
import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshDataReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    OverviewActions::class.java,
    "refreshData",
    "refreshData()V",
    0,
), Function0<Any?> {
  override operator fun invoke() {
    (receiver as OverviewActions).onRefresh()
  }
}
