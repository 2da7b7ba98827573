// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of payments and cards: transfers, templates, standing orders, contacts, limits, chargeback, card settings, PIN, ordering, wallet tokens.
package bankserver

object PaymentRoutes : Routes {
    override fun register(router: Router, state: BankState) {
    }
}
