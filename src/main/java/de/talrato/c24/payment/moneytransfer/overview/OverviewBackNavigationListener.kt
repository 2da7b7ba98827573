package de.talrato.c24.payment.moneytransfer.overview

/**
 * Told when the money transfer overview navigates back; [title] is the overview's header title.
 */
fun interface OverviewBackNavigationListener {
    fun onBackPressed(title: String)
}
