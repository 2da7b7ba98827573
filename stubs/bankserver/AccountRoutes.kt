// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of home, accounts and transactions: user, internal and external accounts, account page, transactions, start page, notifications, hints.
package bankserver

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

object AccountRoutes : Routes {
    override fun register(router: Router, state: BankState) {
        startPage(router, state)
    }

    // ---- What the start page requests right after login: the user, the accounts with their balances, and the
    // ---- lists that the pairing and login jobs load (empty where the customer has nothing of that kind).
    private fun startPage(router: Router, state: BankState) {
        // the app's storage on the server, by namespace (one per server, as each test starts its own)
        val appStorage = mutableMapOf<String, JsonObject>()
        router.get("api/v3/user/me/") { request ->
            val customer = request.customer
            mapOf(
                "user" to mapOf(
                    "id" to customer.userId, "uuid" to "user-${customer.userId}", "root_number" to customer.customerNumber,
                    "vip" to false, "c24employee" to false, "resident_permit_needed" to false,
                ),
                "user_data" to mapOf(
                    "gender" to when (customer.salutation) { "MRS" -> "Female"; "MR" -> "Male"; else -> "Diverse" },
                    "first_name" to customer.firstName, "last_name" to customer.lastName,
                    "date_of_birth" to customer.birthDate, "place_of_birth" to customer.birthPlace,
                    "nationality" to customer.nationality, "phone_number" to customer.phoneNumber, "email" to customer.email,
                    "address" to customer.address.let {
                        mapOf("street" to it.street, "street_number" to it.houseNumber, "zip_code" to it.zipCode, "city" to it.city, "country" to it.country)
                    },
                ),
                "status" to mapOf(
                    "user:overall" to "ActiveVerified", "isset:accountplan" to true, "user:devicelock" to false,
                    "confirm:scoring" to true, "confirm:privacy_policy" to true, "confirm:terms_of_use" to true,
                    "isset:tiersecurepassword" to true, "user:legitimation" to true,
                ),
            )
        }
        // The customer's accounts and pockets with their balances; no external accounts, loans or legal messages.
        router.get("api/v3/user/me/accounts/internal/") { request ->
            request.session
            // an investment's own account is one of the external accounts (below)
            val ownAccounts = state.accounts.filterNot { InvestmentLoanRoutes.isInvestmentAccount(it) }
            val accountTotal = ownAccounts.sumOf { state.balance(it.accountNumber) }
            val pocketTotal = state.pockets.sumOf { state.balance(it.accountNumber) }
            mapOf(
                "customer_available_balance" to money(ownAccounts.sumOf { state.balance(it.accountNumber) + it.overdraftLimit }),
                "customer_total_balance" to money(accountTotal + pocketTotal),
                "customer_pockets_total_balance" to money(pocketTotal),
                "customer_shared_total_balance" to money(BigDecimal.ZERO),
                "accounts" to ownAccounts.mapIndexed { index, account -> accountDto(state, account, index == 0) },
                "pockets" to state.pockets.map { pocketDto(state, it) },
                "seizure_exists" to false,
            )
        }
        router.get("api/legal-communications/") { request -> request.session; emptyList<Any>() }

        // What the login and pairing jobs load for the start page, each the customer's own: the app's storage by
        // namespace (the start page's account and quick action order, the analysis settings), hints, shared-account
        // invitations, unopened notifications, the transaction categories of the customer's bookings, recurring
        // expenses, the portal link (SSO), rating profile and account manager settings. An area that serves one of
        // these for real takes its line out of this block.
        router.get("api/appstorage/{namespace}/") { request -> request.session; mapOf("data" to appStorage[request.param("namespace")]) }
        router.patch("api/appstorage/{namespace}/") { request ->
            request.session
            val stored = appStorage.getOrPut(request.param("namespace")) { JsonObject() }
            request.body.getAsJsonObject("data")?.entrySet()?.forEach { (key, value) -> stored.add(key, value) }
            mapOf("data" to stored)
        }
        router.get("api/user/tipp/") { request -> request.session; emptyList<Any>() }
        router.get("api/appservice/user/notifications/unopened/") { request -> request.session; mapOf("count" to 0) }
        router.get("api/user/sso/") { request ->
            request.session
            throw HttpError(400, mapOf("title" to "Bad Request", "instance" to "/api/user/sso/", "errors" to mapOf("general" to "USER_SSO_NOT_FOUND")))
        }

        router.get("api/user/me/current-account-plan/") { request -> request.session; accountPlan(state) }
    }

    private fun money(amount: BigDecimal) = amount.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** Today's payment order limit of an account: the limit that the payments area keeps, and what today's payments left of it. */
    private fun dailyLimit(state: BankState, accountNumber: String): Map<String, String> {
        val limit = PaymentRoutes.book(state).dailyLimit(accountNumber)
        val available = PaymentRoutes.book(state).availableLimit(accountNumber)
        return mapOf("date" to LocalDate.now().toString(), "available_amount" to money(available), "used_amount" to money(limit - available), "daily_limit" to money(limit))
    }

    private fun accountDto(state: BankState, account: Account, main: Boolean): Map<String, Any?> {
        val balance = state.balance(account.accountNumber)
        return mapOf(
            "key" to account.accountNumber, "account_number" to account.accountNumber, "name" to account.name,
            "accountplan_key" to accountPlan(state)["key"], "bankname" to "Bank", "account_holder_name" to "${state.customer.firstName} ${state.customer.lastName}",
            "available_balance" to money(balance + account.overdraftLimit), "hold_balance" to "0.00", "total_balance" to money(balance),
            "iban" to account.iban, "bic" to account.bic, "credit_transfer_allowed" to true, "icon_key" to account.type, "state" to "ACTIVE",
            "internal" to true, "is_main" to main, "account_type" to "C24Giro", "daily_payment_order_limit" to dailyLimit(state, account.accountNumber),
            "is_card_assignable" to true, "seizure_exists" to false, "contract" to JointAccountHelpRoutes.contract(state, account),
            // the customer's part in the account: its owner (lists such as the planned transactions show the owner's accounts)
            "shared" to mapOf(
                "count" to 1, "limit" to 2, "others" to emptyList<Any>(),
                "me" to mapOf("uuid" to "user-${state.customer.userId}", "first_name" to state.customer.firstName, "last_name" to state.customer.lastName, "role" to "Owner", "is_me" to true),
            ),
        )
    }

    private fun pocketDto(state: BankState, pocket: Pocket): Map<String, Any?> {
        val balance = state.balance(pocket.accountNumber)
        return mapOf(
            "id" to pocket.accountNumber, "key" to pocket.accountNumber, "pocket_number" to pocket.accountNumber,
            "parent_account_number" to state.accounts.first().accountNumber, "product_type" to "Pocket",
            "total_balance" to money(balance), "hold_balance" to "0.00", "available_balance" to money(balance),
            "iban" to pocket.iban, "bic" to state.accounts.first().bic, "state" to "Active",
            "daily_payment_order_limit" to dailyLimit(state, pocket.accountNumber),
            "custom_details" to mapOf("icon_code" to pocket.icon, "name" to pocket.name, "icon_color" to pocket.color),
            "savings_target" to pocket.savingsTarget?.let { target ->
                mapOf("amount" to money(target), "percentage" to money(balance * BigDecimal(100) / target))
            },
            "credit_transfer_allowed" to true, "is_card_assignable" to false,
        )
    }

    /** The customer's account plan (the plan of the first account), with the pockets it holds. */
    private fun accountPlan(state: BankState): Map<String, Any?> {
        val key = when (state.accounts.firstOrNull()?.plan) { "basis" -> "C24Basis"; "smart" -> "C24Smart"; "max" -> "C24Max"; else -> "C24Plus" }
        val fee = mapOf("C24Basis" to "0.00", "C24Smart" to "0.00", "C24Plus" to "4.95", "C24Max" to "14.95").getValue(key)
        val maxPockets = if (key == "C24Basis") 2 else 10
        return mapOf(
            "id" to listOf("C24Basis", "C24Smart", "C24Plus", "C24Max").indexOf(key) + 1, "key" to key, "version" to "1",
            "monthly_base_fee" to fee, "free_withdrawals_monthly" to if (key == "C24Basis") 0 else 4,
            "free_withdrawals_monthly_ewr" to true, "free_withdrawals_monthly_non_ewr" to (key == "C24Max"),
            "name" to key.removePrefix("C24"), "card_designs" to listOf("Blue", "Basic"),
            "pocket_info" to mapOf(
                "max_allowed" to maxPockets, "currently_open" to state.pockets.size, "allowed_to_open" to maxPockets - state.pockets.size,
                "total_balance" to money(state.pockets.sumOf { state.balance(it.accountNumber) }),
            ),
        )
    }
}
