// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of joint accounts, account switch service, help center and document center.
package bankserver

object JointAccountHelpRoutes : Routes {
    override fun register(router: Router, state: BankState) {
    }
}
