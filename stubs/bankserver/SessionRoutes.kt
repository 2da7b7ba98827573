// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of start and session: status, time, app config, device status, pairing, login, logout.
package bankserver

object SessionRoutes : Routes {
    override fun register(router: Router, state: BankState) {
    }
}
