// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of profile and settings: personal data and its changes, picture, push settings, message center, SSO link, friend referral.
package bankserver

object ProfileRoutes : Routes {
    override fun register(router: Router, state: BankState) {
    }
}
