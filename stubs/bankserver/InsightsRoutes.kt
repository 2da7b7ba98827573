// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of insights and multibanking: analysis, budgets, contracts, top companies, external banks and connections, depots.
package bankserver

object InsightsRoutes : Routes {
    override fun register(router: Router, state: BankState) {
    }
}
