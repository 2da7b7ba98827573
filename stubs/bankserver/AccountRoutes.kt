// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of home, accounts and transactions: user, internal and external accounts, account page, transactions, start page, notifications, hints.
package bankserver

object AccountRoutes : Routes {
    override fun register(router: Router, state: BankState) {
    }
}
