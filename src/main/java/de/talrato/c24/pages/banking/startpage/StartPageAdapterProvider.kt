/*
 * Creates a new OverviewNotificationAdapter on each call, wired to the fragment's adapterListener
 * as it is read at that moment.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.pages.banking.startpage.adapter.OverviewNotificationAdapter

class StartPageAdapterProvider(
    private val fragment: StartPageFragment,
) : Function0<OverviewNotificationAdapter> {
    override fun invoke(): OverviewNotificationAdapter =
        OverviewNotificationAdapter(overviewNotificationListener = fragment.adapterListener)
}
