// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of home, accounts and transactions: user, internal and external accounts, account page, transactions, start page, notifications, hints.
package bankserver

object AccountRoutes : Routes {
    override fun register(router: Router, state: BankState) {
        startPage(router, state)
    }

    // ---- What the start page requests right after login: the user, the accounts with their balances, and the
    // ---- lists that the pairing and login jobs load (empty where the customer has nothing of that kind).
    private fun startPage(router: Router, state: BankState) {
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
        // The bank-connection processes that the login resumes: the customer runs none here.
        router.get("api/km-mw/api/examplecorp/bank-interface-service/v1/processes/") { request ->
            request.session
            mapOf("timestamp" to java.time.Instant.ofEpochMilli(state.nowMillis()).toString(), "userProcesses" to emptyList<Any>())
        }
        router.get("api/user/me/current-account-plan/") { request -> request.session; accountPlan(state) }
        router.get("api/v4/user/me/cards/") { request ->
            request.session
            state.cards.mapIndexed { index, card ->
                val physical = mapOf(
                    "id" to (card.id.toLongOrNull() ?: (index + 1L)), "name_on_card" to card.holderName, "valid_until" to card.expiry,
                    "status" to if (card.state == "active") "Active" else "Terminated", "design" to card.design, "features" to cardFeatures,
                )
                mapOf(
                    "id" to (card.id.toLongOrNull() ?: (index + 1L)), "card_number" to card.maskedPan,
                    "status" to if (card.state == "active") "Active" else "DeactivatedByCustomer",
                    "card_type" to when (card.type) { "virtual" -> "VirtualCard"; "girocard" -> "GiroCard"; else -> "DebitMasterCard" },
                    "label" to card.label, "account_number" to card.accountNumber, "features" to cardFeatures,
                    "subcards" to mapOf("physical_cards" to if (card.type == "virtual") emptyList() else listOf(physical), "virtual_cards" to emptyList<Any>()),
                )
            }
        }
    }

    private val cardFeatures = listOf("PIN_CHANGE", "LIMIT", "REORDER", "DETAILS", "LOCK")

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
                "total_balance" to state.pockets.fold(java.math.BigDecimal.ZERO) { sum, p -> sum + state.balance(p.accountNumber) }.toPlainString(),
            ),
        )
    }
}
