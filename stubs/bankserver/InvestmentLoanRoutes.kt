// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of investment offering and loans.
package bankserver

object InvestmentLoanRoutes : Routes {
    override fun register(router: Router, state: BankState) {
    }
}
