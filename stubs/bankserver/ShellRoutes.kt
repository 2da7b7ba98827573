// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of the app shell: release notes, consents and legal communications, feedback, push tokens and messages, documents.
package bankserver

object ShellRoutes : Routes {
    override fun register(router: Router, state: BankState) {
    }
}
