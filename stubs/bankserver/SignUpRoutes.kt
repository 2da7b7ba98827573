// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of sign-up: registration, personal data, plan, card, password, legitimation, SSO pre-fill, account resets.
package bankserver

object SignUpRoutes : Routes {
    override fun register(router: Router, state: BankState) {
    }
}
