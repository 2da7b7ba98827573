// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of security, identity and SCA: PIN, password and phone number change and reset, device unlock, security lock, web login, SCA.
package bankserver

object SecurityRoutes : Routes {
    override fun register(router: Router, state: BankState) {
    }
}
