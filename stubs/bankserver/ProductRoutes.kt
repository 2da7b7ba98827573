// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of account products: pockets, savings rules, balance alarm, cash, cashback, interest, overdraft, plan change, closure, shared accounts.
package bankserver

object ProductRoutes : Routes {
    override fun register(router: Router, state: BankState) {
    }
}
