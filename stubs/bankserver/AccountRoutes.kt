// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of home, accounts and transactions: user, internal and external accounts, account page, transactions, authorization holds and their search, statements, start page, notifications, hints, video stories, an account's EPC QR code and name, the tax exemption order of the web pages and its PIN confirmation.
package bankserver

import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.YearMonth
import java.util.UUID
import java.util.WeakHashMap
import javax.imageio.ImageIO

/** A card payment that the bank has authorized but not yet booked: it holds [amount] (negative) on the card's account. */
class Hold(val key: String, val accountNumber: String, val cardId: String, val amount: BigDecimal, val merchant: String, val date: String)

object AccountRoutes : Routes {
    private val holdLists = WeakHashMap<BankState, MutableList<Hold>>()

    /** The authorization holds of [state]'s accounts, newest last. */
    fun holds(state: BankState): MutableList<Hold> = synchronized(holdLists) { holdLists.getOrPut(state) { mutableListOf() } }

    /** A merchant's terminal asks the bank to authorize a payment of [amount] with the card [cardId]: the bank holds it on the card's account. */
    fun authorize(state: BankState, cardId: String, amount: BigDecimal, merchant: String): Hold {
        val card = state.cards.first { it.id == cardId }
        return Hold(UUID.randomUUID().toString(), card.accountNumber, card.id, amount.negate(), merchant, LocalDate.now().toString()).also { holds(state) += it }
    }

    override fun register(router: Router, state: BankState) {
        startPage(router, state)
        transactions(router, state)
        statements(router, state)
        notifications(router, state)
        hints(router, state)
        stories(router, state)
        accountDetails(router, state)
        webFeatures(router, state)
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
                    "vip" to false, "c24employee" to false,
                    // a nationality whose ID the legitimation doesn't take needs a residence permit, unless the bank holds one not expired
                    "resident_permit_needed" to (customer.nationality !in Prospect.IDENT_NATIONALITIES && (SecurityRoutes.residentPermitStatus(state)?.get("status") ?: "Expired") == "Expired"),
                    // the day the customer's account was opened: its first booking
                    "created_at" to state.transactions.filter { t -> state.accounts.any { it.accountNumber == t.accountNumber } }.minOfOrNull { it.bookingDate },
                    // the card that the account was opened with: its name and design
                    "initial_card_name" to state.cards.firstOrNull()?.holderName, "initial_card_design" to state.cards.firstOrNull()?.design,
                    // the account protection insurance that the customer holds, if any (left out when none): active until the day it was cancelled on
                    "account_insurance" to ProductRoutes.of(state).insurance?.let {
                        mapOf("insurance_number" to it.number, "activation_date" to it.activatedOn.toString(), "cancellation_date" to it.cancelledOn?.toString(),
                            "active" to (it.cancelledOn?.isAfter(LocalDate.now()) ?: true))
                    },
                ),
                "user_data" to mapOf(
                    "gender" to when (customer.salutation) { "MRS" -> "Female"; "MR" -> "Male"; else -> "Diverse" },
                    "first_name" to customer.firstName, "last_name" to customer.lastName,
                    "date_of_birth" to customer.birthDate, "place_of_birth" to customer.birthPlace,
                    "nationality" to customer.nationality, "phone_number" to customer.phoneNumber, "email" to customer.email,
                    "profile_image" to ProfileRoutes.profile(state).picture?.name,
                    "employment" to ProfileRoutes.profile(state).employment, "employment_branch_id" to ProfileRoutes.profile(state).employmentBranchId,
                    "employment_craftsman" to ProfileRoutes.profile(state).employmentCraftsman,
                    "address" to customer.address.let {
                        mapOf("street" to it.street, "street_number" to it.houseNumber, "zip_code" to it.zipCode, "city" to it.city, "country" to it.country, "additional_information" to it.additionalInformation)
                    },
                ),
                "status" to mapOf(
                    // closed by the customer once she holds none of her accounts open (an investment's account is at a partner bank)
                    "user:overall" to if (state.accounts.filterNot { InvestmentLoanRoutes.isInvestmentAccount(it) }.all { it.accountNumber in ProductRoutes.of(state).closedAccounts }) "TerminatedByCustomer" else "ActiveVerified",
                    "isset:accountplan" to true, "user:devicelock" to false,
                    "confirm:scoring" to true, "confirm:privacy_policy" to true, "confirm:terms_of_use" to true,
                    "isset:tiersecurepassword" to true, "user:legitimation" to true,
                    "user:resident_permit_status" to SecurityRoutes.residentPermitStatus(state),
                    "user:resident_permit_ident" to SecurityRoutes.residentPermitIdent(state),
                ),
            )
        }
        // The customer's accounts and pockets with their balances; no external accounts or loans.
        router.get("api/v3/user/me/accounts/internal/") { request ->
            request.session
            // an investment's own account is one of the external accounts (below)
            val ownAccounts = state.accounts.filterNot { InvestmentLoanRoutes.isInvestmentAccount(it) }
            val accountTotal = ownAccounts.sumOf { state.balance(it.accountNumber) }
            // a pocket closed at the server (ProductRoutes) is no longer listed
            val openPockets = ProductRoutes.of(state).openPockets()
            val pocketTotal = openPockets.sumOf { state.balance(it.accountNumber) }
            // the accounts that other customers share with her (ProductRoutes), listed after hers
            val shared = ProductRoutes.of(state).sharedWithMe()
            mapOf(
                "customer_available_balance" to money(ownAccounts.sumOf { state.balance(it.accountNumber) + it.overdraftLimit }),
                // the accounts alone: the app adds the pockets' total (and the shared and external accounts') to it
                "customer_total_balance" to money(accountTotal),
                "customer_pockets_total_balance" to money(pocketTotal),
                "customer_shared_total_balance" to money(shared.sumOf { ProductRoutes.of(state).sharedBalance(it) }),
                "accounts" to ownAccounts.mapIndexed { index, account -> accountDto(state, account, index == 0) } + shared.map { accountDto(state, it, false) + ProductRoutes.sharedAccount(state, it) },
                "pockets" to openPockets.map { ProductRoutes.pocketPage(state, it.accountNumber) },
                "seizure_exists" to false,
            )
        }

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
        router.get("api/user/sso/") { request ->
            request.session
            throw HttpError(400, mapOf("title" to "Bad Request", "instance" to "/api/user/sso/", "errors" to mapOf("general" to "USER_SSO_NOT_FOUND")))
        }

        router.get("api/user/me/current-account-plan/") { request -> request.session; accountPlan(state) }
    }

    // ---- An account's page, the transaction lists, a transaction's details and its category, the search.
    private fun transactions(router: Router, state: BankState) {
        // transactions that the customer took out of the cash flow analysis (the analysis leaves them out too)
        val cashflowExcluded = state.cashflowExcluded
        // direct debits that the customer gave back
        val returned = mutableSetOf<String>()
        router.get("api/v3/user/me/accountpage/{accountNumber}/") { request ->
            request.session
            // an account shared with her is the account in the account list's form with its bookings; a pocket's page is the pocket in its own form (ProductRoutes) with its bookings
            val account = state.accounts.firstOrNull { it.accountNumber == request.param("accountNumber") }
                ?: ProductRoutes.of(state).sharedWithMe().firstOrNull { it.accountNumber == request.param("accountNumber") }?.let { shared ->
                    return@get accountDto(state, shared, false) + ProductRoutes.sharedAccount(state, shared) +
                        ("transactions" to booked(state, listOf(shared.accountNumber)).take(PAGE).map { transactionDto(state, it, cashflowExcluded, returned) })
                }
                ?: return@get ProductRoutes.pocketPage(state, request.param("accountNumber")) +
                    ("transactions" to booked(state, listOf(request.param("accountNumber"))).take(PAGE).map { transactionDto(state, it, cashflowExcluded, returned) })
            accountDto(state, account, account == state.accounts.first()) +
                ("transactions" to (held(state, listOf(account.accountNumber)) + booked(state, listOf(account.accountNumber)).map { transactionDto(state, it, cashflowExcluded, returned) }).take(PAGE))
        }
        router.get("api/v4/user/me/transactions/") { request ->
            request.session
            page(request, held(state, ownNumbers(state)) + filtered(state, request.query, booked(state, ownNumbers(state))).map { transactionDto(state, it, cashflowExcluded, returned) })
        }
        router.get("api/v4/user/me/transactions/{accountNumber}/") { request ->
            request.session
            page(request, held(state, listOf(request.param("accountNumber"))) + filtered(state, request.query, booked(state, listOf(request.param("accountNumber")))).map { transactionDto(state, it, cashflowExcluded, returned) })
        }
        // an authorization hold's details, by its key
        router.get("api/user/me/authorization-hold/{key}/") { request ->
            request.session
            holdDto(state, holds(state).firstOrNull { it.key == request.param("key") } ?: throw errors("AUTHORIZATION_HOLD_NOT_FOUND", status = 404))
        }
        router.get("api/v3/user/me/transaction/{transactionId}/") { request ->
            request.session
            transactionDto(state, transaction(state, request.param("transactionId")), cashflowExcluded, returned)
        }
        // A new category (the insights area's category ids) and whether the booking counts in the cash flow.
        router.patch("api/v3/user/me/transaction/{transactionId}/") { request ->
            request.session
            val transaction = transaction(state, request.param("transactionId"))
            request.body.get("category_id")?.takeUnless { it.isJsonNull }?.asInt?.let { id ->
                transaction.category = InsightsRoutes.insights(state).categoryById(id)?.key ?: throw errors("INVALID_CATEGORY")
            }
            request.body.get("cashflow_excluded")?.takeUnless { it.isJsonNull }?.asBoolean?.let {
                if (it) cashflowExcluded += transaction.id else cashflowExcluded -= transaction.id
            }
            Unit
        }
        // The customer's other bookings with the same counterparty; a new category for all of them (the sub-category's id).
        fun similar(t: Transaction) = booked(state, ownNumbers(state)).filter { it.id != t.id && it.counterpartyName.equals(t.counterpartyName, ignoreCase = true) }
        fun similarPage(list: List<Transaction>) = mapOf(
            "paging" to mapOf("offset" to 0, "limit" to list.size, "count" to list.size, "total" to list.size, "more" to false),
            "mapped_transactions" to list.map { transactionDto(state, it, cashflowExcluded, returned) },
        )
        router.get("$SIMILAR/{transactionId}/similar") { request -> request.session; similarPage(similar(transaction(state, request.param("transactionId")))) }
        router.put("$SIMILAR/{transactionId}/similar") { request ->
            request.session
            val transaction = transaction(state, request.param("transactionId"))
            val category = request.need("subCategoryId").toIntOrNull()?.let { InsightsRoutes.insights(state).categoryById(it)?.key } ?: throw errors("INVALID_CATEGORY")
            val mapped = listOf(transaction) + similar(transaction)
            mapped.forEach { it.category = category }
            similarPage(mapped)
        }
        router.post("api/v3/transactions/search/") { request ->
            request.session
            val criteria = request.body.getAsJsonObject("criteria") ?: JsonObject()
            fun text(name: String) = criteria.get(name)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
            val accounts = criteria.getAsJsonArray("account_numbers")?.map { it.asString }?.takeIf { it.isNotEmpty() } ?: ownNumbers(state)
            val flags = listOf("exclude_savings", "exclude_same_owner").associateWith { criteria.get(it)?.takeUnless { v -> v.isJsonNull }?.asString.orEmpty() }
            fun matches(names: List<String>, iban: String, date: String, amount: BigDecimal) =
                (text("text")?.let { q -> names.any { it.contains(q, ignoreCase = true) } } ?: true) &&
                    (text("counterpart_iban")?.let { it.replace(" ", "") == iban } ?: true) &&
                    (text("date_from")?.let { date >= it.take(10) } ?: true) && (text("date_to")?.let { date <= it.take(10) } ?: true) &&
                    (text("amount_from")?.let { amount >= BigDecimal(it.replace(',', '.')) } ?: true) && (text("amount_to")?.let { amount <= BigDecimal(it.replace(',', '.')) } ?: true)
            // the authorization holds come first, as in the transaction lists
            val found = holds(state).filter { it.accountNumber in accounts }.reversed().filter { matches(listOf(it.merchant), "", it.date, it.amount) }.map { holdDto(state, it) } +
                filtered(state, flags, booked(state, accounts)).filter { t -> matches(listOf(t.counterpartyName, t.subject, t.counterpartyIban), t.counterpartyIban, t.bookingDate, t.amount) }
                    .map { transactionDto(state, it, cashflowExcluded, returned) }
            val pagination = request.body.getAsJsonObject("pagination")
            val offset = pagination?.get("offset")?.asInt?.coerceAtLeast(0) ?: 0
            val limit = pagination?.get("limit")?.asInt?.coerceAtLeast(1) ?: PAGE
            val shown = found.drop(offset).take(limit)
            mapOf(
                "criteria" to criteria,
                "pagination" to mapOf("offset" to offset, "limit" to limit, "count" to shown.size, "total" to found.size, "more" to (offset + shown.size < found.size)),
                "transactions" to shown,
            )
        }
        // A direct debit given back within its eight weeks, confirmed with the PIN: its amount comes back as a new booking.
        router.post("api/account/transaction/{transactionId}/return/") { request ->
            request.session
            val debit = transaction(state, request.param("transactionId"))
            if (SecurityRoutes.of(state).securityLocked) return@post mapOf("result" to false, "block_state" to "SecurityLock", "blocked_until" to null)
            if (request.body.get("pin")?.asString != state.customer.pin) throw errors("WRONG_PIN")
            if (transactionDto(state, debit, cashflowExcluded, returned)["return_status"] != "Allowed") throw errors("RETURN_NOT_ALLOWED")
            returned += debit.id
            state.book(debit.accountNumber, debit.amount.negate(), debit.counterpartyName, debit.counterpartyIban, "Rückgabe Lastschrift: ${debit.subject}", "direct_debit_return", debit.category)
            mapOf("result" to true, "block_state" to null, "blocked_until" to null, "direct_debit_return_uuid" to java.util.UUID.randomUUID().toString())
        }
    }

    private const val PAGE = 30
    private const val SIMILAR = "api/km-mw/api/examplebank/bank-interface-service/v1/transaction"

    /** The account numbers of the customer's own accounts and pockets. */
    private fun ownNumbers(state: BankState) = state.accounts.map { it.accountNumber } + state.pockets.map { it.accountNumber }

    /** The booked transactions of [accountNumbers], newest first. */
    private fun booked(state: BankState, accountNumbers: List<String>) =
        state.transactions.filter { it.accountNumber in accountNumbers }.sortedWith(compareByDescending<Transaction> { it.bookingDate })

    /** The authorization holds on [accountNumbers], newest first, as the transaction lists show them before the bookings. */
    private fun held(state: BankState, accountNumbers: List<String>) = holds(state).filter { it.accountNumber in accountNumbers }.reversed().map { holdDto(state, it) }

    /** An authorization hold as the app's `TransactionDto` and `TransactionDetailDto` read it: a card payment at a point of sale, not yet booked. */
    private fun holdDto(state: BankState, h: Hold): Map<String, Any?> = mapOf(
        "id" to h.key, "key" to h.key, "type" to "PRE_AUTH_POS", "amount" to money(h.amount), "date" to h.date, "sort_date" to h.date,
        "account_name" to state.accounts.firstOrNull { it.accountNumber == h.accountNumber }?.name, "account_number" to h.accountNumber,
        "counterpart" to h.merchant, "allow_transfer" to false, "return_status" to "Expired", "cashflow_excluded" to false, "digital_chargeback_option" to false,
        "data" to listOf(
            mapOf("title" to "Karte", "content" to state.cards.first { it.id == h.cardId }.maskedPan),
            mapOf("title" to "Autorisiert am", "content" to LocalDate.parse(h.date).let { "%02d.%02d.%d".format(it.dayOfMonth, it.monthValue, it.year) }),
        ),
    )

    private fun transaction(state: BankState, id: String) = state.transactions.firstOrNull { it.id == id } ?: throw errors("TRANSACTION_NOT_FOUND", status = 404)

    /** Leaves out transfers to pockets (exclude_savings) and between the customer's own accounts (exclude_same_owner). */
    private fun filtered(state: BankState, flags: Map<String, String>, list: List<Transaction>): List<Transaction> {
        val ownIbans = state.accounts.map { it.iban } + state.pockets.map { it.iban }
        return list.filterNot { flags["exclude_savings"] == "true" && it.type == "pocket_transfer" }
            .filterNot { flags["exclude_same_owner"] == "true" && it.counterpartyIban in ownIbans }
    }

    /** One page of a transaction list by the request's offset and limit. */
    private fun page(request: Request, all: List<Map<String, Any?>>): Map<String, Any?> {
        val offset = request.query["offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = request.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: PAGE
        val shown = all.drop(offset).take(limit)
        return mapOf(
            "pagination" to mapOf("offset" to offset, "limit" to limit, "count" to shown.size, "total" to all.size, "more" to (offset + shown.size < all.size)),
            "transactions" to shown,
        )
    }

    /** A booked transaction as the app's `TransactionDto` and `TransactionDetailDto` read it. */
    private fun transactionDto(state: BankState, t: Transaction, cashflowExcluded: Set<String>, returned: Set<String>): Map<String, Any?> {
        val type = when (t.type) {
            "card_payment" -> "SCC_POS"
            "cash_withdrawal" -> "SCC_ATM"
            "direct_debit" -> "SDD_INCOMING"
            "pocket_transfer" -> "INTERNAL_SAVING"
            else -> if (t.amount.signum() < 0) "SCT_OUTGOING" else "SCT_INCOMING"
        }
        val accountName = state.accounts.firstOrNull { it.accountNumber == t.accountNumber }?.name ?: state.pockets.firstOrNull { it.accountNumber == t.accountNumber }?.name
            ?: ProductRoutes.of(state).sharedWithMe().firstOrNull { it.accountNumber == t.accountNumber }?.name
        return mapOf(
            "id" to t.id, "key" to t.id, "type" to type, "amount" to money(t.amount), "date" to t.bookingDate, "sort_date" to t.bookingDate,
            "account_name" to accountName, "account_number" to t.accountNumber, "counterpart" to t.counterpartyName,
            "category_id" to InsightsRoutes.categoryId(state, t.category), "allow_transfer" to t.counterpartyIban.isNotEmpty(),
            // a direct debit may be returned within eight weeks
            "return_status" to if (t.id in returned) "Returned" else if (type == "SDD_INCOMING" && !LocalDate.parse(t.bookingDate).isBefore(LocalDate.now().minusWeeks(8))) "Allowed" else "Expired",
            "cashflow_excluded" to (t.id in cashflowExcluded),
            // a card payment at a cashback partner earns its points
            "points" to ProductRoutes.points(t).takeIf { it > 0 },
            // a card booking may be disputed (chargeback) once
            "digital_chargeback_option" to (type.startsWith("SCC_") && PaymentRoutes.book(state).chargebacks.none { it.transactionId == t.id }),
            "data" to listOfNotNull(
                mapOf("title" to "Verwendungszweck", "content" to t.subject),
                t.counterpartyIban.takeIf { it.isNotEmpty() }?.let { mapOf("title" to "IBAN", "content" to it) },
                mapOf("title" to "Buchungstag", "content" to LocalDate.parse(t.bookingDate).let { "%02d.%02d.%d".format(it.dayOfMonth, it.monthValue, it.year) }),
            ),
        )
    }

    // ---- The account's monthly statements and the yearly statements of charges, as PDF files built from the bookings.
    private fun statements(router: Router, state: BankState) {
        fun account(number: String) = state.accounts.firstOrNull { it.accountNumber == number } ?: throw errors("ACCOUNT_NOT_FOUND", status = 404)
        // the months from the first booking to this one
        fun months(number: String): List<YearMonth> {
            val first = state.transactions.filter { it.accountNumber == number }.minOfOrNull { YearMonth.from(LocalDate.parse(it.bookingDate)) } ?: YearMonth.now()
            return generateSequence(YearMonth.now()) { it.minusMonths(1) }.takeWhile { !it.isBefore(first) }.toList()
        }
        router.get("api/account/{accountNumber}/statements/") { request ->
            request.session
            val account = account(request.param("accountNumber"))
            mapOf("account_statements" to months(account.accountNumber).map { m ->
                mapOf("account_statement_iban" to account.iban, "account_statement_date" to "%02d/%d".format(m.monthValue, m.year),
                    "account_statement_link" to "api/account/${account.accountNumber}/statement/${m.year}/${m.monthValue}/",
                    "account_statement_file_name" to "Kontoauszug_${m.year}_%02d.pdf".format(m.monthValue), "is_provisionally" to (m == YearMonth.now()))
            })
        }
        router.get("api/account/{accountNumber}/statement/{year}/{month}/") { request ->
            request.session
            val account = account(request.param("accountNumber"))
            val month = YearMonth.of(request.param("year").toInt(), request.param("month").toInt())
            val rows = booked(state, listOf(account.accountNumber)).filter { YearMonth.from(LocalDate.parse(it.bookingDate)) == month }.reversed()
            val closing = booked(state, listOf(account.accountNumber)).filter { !LocalDate.parse(it.bookingDate).isAfter(month.atEndOfMonth()) }
                .fold(account.openingBalance) { sum, t -> sum + t.amount }
            Reply(200, JointAccountHelpRoutes.pdf("Kontoauszug ${month.monthValue}/${month.year}", listOf("${account.name}  IBAN ${account.iban}") +
                rows.map { "${it.bookingDate}  ${it.counterpartyName}  ${it.subject}  ${money(it.amount)} EUR" } + "Kontostand ${money(closing)} EUR"), "application/pdf")
        }
        // the account plan's monthly fee for each year in which the account had bookings
        val years = { state.accounts.flatMap { months(it.accountNumber) }.map { it.year }.distinct().sortedDescending() }
        router.get("api/statements-of-charges/") { request ->
            request.session
            mapOf("statements_of_charges" to years().map { mapOf("year" to it.toString(), "file_name" to "Entgeltaufstellung_$it.pdf") })
        }
        router.get("api/statement-of-charges/{year}/") { request ->
            request.session
            val year = request.param("year").toInt()
            val plan = accountPlan(state)
            val months = state.accounts.flatMap { months(it.accountNumber) }.distinct().count { it.year == year }
            Reply(200, JointAccountHelpRoutes.pdf("Entgeltaufstellung $year", listOf("Kontomodell ${plan["name"]}", "Kontoführung: $months x ${plan["monthly_base_fee"]} EUR",
                "Summe ${money(BigDecimal(plan["monthly_base_fee"] as String) * BigDecimal(months))} EUR")), "application/pdf")
        }
    }

    // ---- The notification center: a message for each incoming payment of the last 30 days, and one for last month's
    // ---- statement of the main account whose content page sums the month up; seen, opened and read marks.
    private class Notice(val uuid: String, val transaction: Transaction?, val statement: YearMonth? = null, var seen: String? = null, var opened: String? = null, var read: Boolean = false, var archived: String? = null) {
        val date: String get() = transaction?.bookingDate ?: statement!!.plusMonths(1).atDay(1).toString()
    }

    private fun notifications(router: Router, state: BankState) {
        val notices = mutableMapOf<String, Notice>()
        fun current(): List<Notice> {
            state.transactions.filter { it.amount.signum() > 0 && !LocalDate.parse(it.bookingDate).isBefore(LocalDate.now().minusDays(30)) && it.accountNumber in ownNumbers(state) }
                .forEach { t -> notices.getOrPut(t.id) { Notice(UUID.nameUUIDFromBytes(t.id.toByteArray()).toString(), t) } }
            // last month's statement, once the main account has bookings up to then
            val main = state.accounts.first().accountNumber
            val lastMonth = YearMonth.now().minusMonths(1)
            if (state.transactions.any { it.accountNumber == main && !YearMonth.from(LocalDate.parse(it.bookingDate)).isAfter(lastMonth) }) {
                notices.getOrPut("statement-$lastMonth") { Notice(UUID.nameUUIDFromBytes("statement-$lastMonth".toByteArray()).toString(), null, lastMonth) }
            }
            return notices.values.filter { it.archived == null }.sortedByDescending { it.date }
        }
        fun dto(n: Notice) = mapOf(
            "notificationUuid" to n.uuid, "templateUuid" to if (n.transaction != null) "incoming-payment" else "account-statement",
            "title" to (n.transaction?.let { "Geldeingang: ${money(it.amount)} €" } ?: "Dein Kontoauszug für ${n.statement!!.monthValue}/${n.statement.year} ist da"),
            "text" to (n.transaction?.let { "${it.counterpartyName}: ${it.subject}" } ?: "Dein Monat im Überblick"), "imageUrlLight" to "", "imageUrlDark" to "",
            "deeplink" to (n.transaction?.let { "c24-bank://link.c24.de/transaction/${it.id}/" } ?: "c24-bank://link.c24.de/singleContentPage/statement-${n.statement}/"), "markedRead" to n.read,
            "createdDate" to "${n.date}T08:00:00Z", "seenDate" to n.seen, "openDate" to n.opened, "archivedDate" to n.archived,
        )
        fun now() = java.time.Instant.ofEpochMilli(state.nowMillis()).toString()
        fun ids(request: Request) = request.body.getAsJsonArray("ids")?.map { it.asString }.orEmpty()
        router.get("api/appservice/user/notifications/") { request ->
            request.session
            val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            current().drop((page - 1) * 20).take(20).map { dto(it) }
        }
        router.get("api/appservice/user/notifications/unopened/") { request -> request.session; mapOf("count" to current().count { it.opened == null && !it.read }) }
        router.patch("api/appservice/user/notifications/seen/") { request -> request.session; current().filter { it.uuid in ids(request) }.forEach { it.seen = it.seen ?: now() } }
        router.patch("api/appservice/user/notifications/archived/") { request -> request.session; current().filter { it.uuid in ids(request) }.forEach { it.archived = now() } }
        router.patch("api/appservice/user/notifications/mark-all-as-read/") { request -> request.session; current().forEach { it.read = true } }
        router.patch("api/appservice/user/notification/{notificationUuid}/opened/") { request ->
            request.session
            val notice = current().firstOrNull { it.uuid == request.param("notificationUuid") } ?: throw errors("NOTIFICATION_NOT_FOUND", status = 404)
            notice.opened = notice.opened ?: now()
            notice.read = true
            dto(notice)
        }
        // the content page of a statement's notice: the month's incoming and outgoing sums and the balance at its end
        router.get("api/appservice/content_pages/{id}/") { request ->
            request.session
            val id = request.param("id")
            val month = current().firstOrNull { "statement-${it.statement}" == id }?.statement ?: throw errors("CONTENT_PAGE_NOT_FOUND", status = 404)
            val account = state.accounts.first()
            val rows = booked(state, listOf(account.accountNumber)).filter { YearMonth.from(LocalDate.parse(it.bookingDate)) == month }
            val closing = booked(state, listOf(account.accountNumber)).filter { !LocalDate.parse(it.bookingDate).isAfter(month.atEndOfMonth()) }
                .fold(account.openingBalance) { sum, t -> sum + t.amount }
            mapOf(
                "id" to id, "title" to "Kontoauszug ${month.monthValue}/${month.year}", "text" to "Kontostand am ${month.atEndOfMonth()}: ${money(closing)} €",
                "imageUrlLight" to "", "imageUrlDark" to "",
                "bullets" to listOf(
                    mapOf("title" to "Eingänge", "text" to "${money(rows.filter { it.amount.signum() > 0 }.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount })} €", "iconCode" to null),
                    mapOf("title" to "Ausgänge", "text" to "${money(rows.filter { it.amount.signum() < 0 }.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount })} €", "iconCode" to null),
                ),
                "ctaLabel" to "Kontoauszüge ansehen", "ctaLink" to "c24-bank://link.c24.de/account/statements/${account.accountNumber}/",
                "secondaryCtaLabel" to null, "secondaryCtaLink" to null, "secondaryCtaCancel" to false,
            )
        }
    }

    // ---- Hints: what the customer's state suggests (a pocket's savings target, last month's statement); seen and dismissed marks.
    private class HintMarks(var seen: Boolean = false, var dismissed: Boolean = false)

    private fun hints(router: Router, state: BankState) {
        val marks = mutableMapOf<Long, HintMarks>()
        fun color(light: String, dark: String) = mapOf("light" to light, "dark" to dark)
        fun hint(id: Long, key: String, title: String, text: String, cta: String, deeplink: String): Map<String, Any?> {
            val mark = marks.getOrPut(id) { HintMarks() }
            return mapOf(
                "id" to id, "key" to key, "header" to mapOf("text" to title, "color" to color("#1A1A1A", "#FFFFFF")),
                "body" to mapOf("text" to text, "color" to color("#1A1A1A", "#FFFFFF")),
                "footer" to mapOf("cta" to mapOf("text" to cta, "color" to color("#FFFFFF", "#FFFFFF"), "background_color" to color("#0066CC", "#0066CC")), "image" to null, "icon" to null),
                "background_color" to color("#E8F1FB", "#1F2A38"), "deeplink" to deeplink, "create_date" to "${LocalDate.now()}T08:00:00Z",
                "meta" to mapOf("seen" to mark.seen, "dismissed" to mark.dismissed, "archivable" to true),
            )
        }
        fun current(): List<Map<String, Any?>> {
            val lastMonth = YearMonth.now().minusMonths(1)
            val account = state.accounts.first()
            val savings = state.pockets.mapIndexedNotNull { index, pocket ->
                pocket.savingsTarget?.let { target ->
                    val balance = state.balance(pocket.accountNumber)
                    val percent = (balance * BigDecimal(100)).divide(target, 0, RoundingMode.DOWN)
                    hint(100L + index, "pocket_savings_target", "Sparziel ${pocket.name}", "Du hast $percent % deines Sparziels erreicht: ${money(balance)} von ${money(target)} €.", "Zum Pocket", "/pockets/details/?pocketNumber=${pocket.accountNumber}")
                }
            }
            val statement = hint(lastMonth.year * 100L + lastMonth.monthValue, "account_statement", "Dein Kontoauszug ist da",
                "Der Kontoauszug für ${lastMonth.monthValue}/${lastMonth.year} deines ${account.name}s liegt bereit.", "Ansehen", "/account/statements/${account.accountNumber}/")
            return savings + statement
        }
        router.get("api/user/tipp/") { request -> request.session; current() }
        // the promotion tiles, in the hints' form with the screen they are for and their marks
        fun tile(tile: PromotionTile) = mapOf("id" to tile.id, "key" to tile.key, "header" to mapOf("text" to tile.header, "color" to color("#1A1A1A", "#FFFFFF")),
            "body" to mapOf("text" to tile.body, "color" to color("#1A1A1A", "#FFFFFF")), "footer" to null, "background_color" to color("#E8F1FB", "#1F2A38"),
            "deeplink" to tile.deeplink, "create_date" to "${LocalDate.now()}",
            "meta" to mapOf("type" to tile.placement, "prio" to 1, "seen" to tile.seen, "dismissed" to tile.dismissed, "archivable" to true))
        router.get("api/user/promotiles/") { request -> request.session; state.promotionTiles.map { tile(it) } }
        // a hint's or a promotion tile's seen or dismissed mark (a tile answers with itself)
        router.patch("api/user/tipp/{hintId}/") { request ->
            request.session
            val id = request.param("hintId").toLong()
            val promotionTile = state.promotionTiles.firstOrNull { it.id == id }
            if (promotionTile == null) current().firstOrNull { it["id"] == id } ?: throw errors("HINT_NOT_FOUND", status = 404)
            when (request.need("action")) {
                "See" -> if (promotionTile != null) promotionTile.seen = true else marks.getValue(id).seen = true
                "Dismiss" -> if (promotionTile != null) promotionTile.dismissed = true else marks.getValue(id).dismissed = true
                else -> throw errors("INVALID_ACTION")
            }
            promotionTile?.let { tile(it) } ?: Unit
        }
    }

    // ---- An account's details as the customer hands them on (the EPC QR code of a transfer to it) and its name.
    private fun accountDetails(router: Router, state: BankState) {
        // the EPC QR code (EPC069-12, version 002, UTF-8, SEPA credit transfer) of a transfer to the customer's account or pocket, or to an account shared with her (its holder the owner)
        router.get("api/account/{accountNumber}/epc-qrcode/") { request ->
            request.session
            val number = request.param("accountNumber")
            val shared = ProductRoutes.of(state).sharedWithMe().firstOrNull { it.accountNumber == number }
            val iban = state.accounts.firstOrNull { it.accountNumber == number }?.iban ?: state.pockets.firstOrNull { it.accountNumber == number }?.iban ?: shared?.iban
                ?: throw errors("ACCOUNT_NOT_FOUND", status = 404)
            val bic = state.accounts.firstOrNull { it.accountNumber == number }?.bic ?: shared?.bic ?: state.accounts.first().bic
            val holder = shared?.let { ProductRoutes.sharedAccount(state, it)["account_holder_name"] } ?: "${state.customer.firstName} ${state.customer.lastName}"
            Reply(200, qrPng("BCD\n002\n1\nSCT\n$bic\n$holder\n$iban"), "image/png")
        }
        // the account's new name, which the account lists show from now on
        router.patch("api/user/me/account/{accountNumber}/") { request ->
            request.session
            val account = state.accounts.firstOrNull { it.accountNumber == request.param("accountNumber") } ?: throw errors("ACCOUNT_NOT_FOUND", status = 404)
            account.name = request.need("account_name").trim()
            Unit
        }
    }

    // ---- The features that the app shows as the bank's web pages (the tax exemption order): what their script asks for through
    // ---- the app's signed requests (api/etl/...), and the PIN confirmation of an order that the page made.
    private fun webFeatures(router: Router, state: BankState) {
        // the customer's tax exemption orders: the amount exempt from the withholding tax, confirmed with the PIN or still open
        class ExemptionOrder(val uuid: String, val amount: BigDecimal, var confirmed: Boolean = false)
        val orders = mutableListOf<ExemptionOrder>()
        fun orderDto(o: ExemptionOrder) = mapOf("uuid" to o.uuid, "amount" to money(o.amount), "status" to if (o.confirmed) "CONFIRMED" else "PENDING",
            "confirmation_url" to "api/etl/taxexemption/orders/${o.uuid}/confirm/", "confirmation_system" to "ETL")
        router.get("api/etl/taxexemption/orders/") { request -> request.session; orders.map { orderDto(it) } }
        // a new order up to the saver's allowance (1,000 euros a person), open until the customer confirms it
        router.post("api/etl/taxexemption/orders/") { request ->
            request.session
            val amount = request.need("amount").replace(',', '.').toBigDecimalOrNull()?.takeIf { it.signum() > 0 && it <= BigDecimal(1000) } ?: throw errors("INVALID_AMOUNT")
            orderDto(ExemptionOrder(UUID.randomUUID().toString(), amount).also { orders += it })
        }
        // the customer's exemption order in force (the newest confirmed one), as the app reads it after a confirmation
        router.get("api/etl/product-api/{externalApplicantId}/tax-exemption") { request ->
            request.session
            if (request.param("externalApplicantId") != "user-${state.customer.userId}") throw errors("NOT_FOUND", status = 404)
            val order = orders.lastOrNull { it.confirmed } ?: throw errors("NOT_FOUND", status = 404)
            mapOf("id" to order.uuid, "validFrom" to LocalDate.now().withDayOfYear(1).toString(), "validTo" to null, "amount" to money(order.amount),
                // the interest credited to the customer's accounts this year, exempt up to the order's amount
                "partnerExemption" to false, "exemptedAmount" to money(state.transactions.filter { it.type == "interest" && it.bookingDate.startsWith(LocalDate.now().year.toString()) }
                    .fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }.min(order.amount)))
        }
        // the PIN confirms what the page asked to confirm: the open order whose confirmation url it names
        router.post("api/pin-confirmation/") { request ->
            request.session
            val order = orders.firstOrNull { !it.confirmed && orderDto(it)["confirmation_url"] == request.need("confirmation_url").trimStart('/') } ?: throw errors("CONFIRMATION_NOT_FOUND", status = 404)
            val ok = request.str("pin") == state.customer.pin
            if (ok) order.confirmed = true
            mapOf("result" to ok, "block_state" to null, "blocked_until" to null)
        }
    }

    /** A QR code of [text] (UTF-8, error correction level M, zxing's encoder), [scale] pixels a module, as PNG. */
    private fun qrPng(text: String, scale: Int = 6): ByteArray {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints)
        val image = BufferedImage(matrix.width * scale, matrix.height * scale, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until image.width) for (y in 0 until image.height) {
            image.setRGB(x, y, if (matrix.get(x / scale, y / scale)) 0x000000 else 0xFFFFFF)
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun money(amount: BigDecimal) = amount.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** Today's payment order limit of an account: the limit that the payments area keeps, and what today's payments left of it (ProductRoutes' account answers give it too). */
    fun dailyLimit(state: BankState, accountNumber: String): Map<String, String> {
        val limit = PaymentRoutes.book(state).dailyLimit(accountNumber)
        val available = PaymentRoutes.book(state).availableLimit(accountNumber)
        return mapOf("date" to LocalDate.now().toString(), "available_amount" to money(available), "used_amount" to money(limit - available), "daily_limit" to money(limit))
    }

    private fun accountDto(state: BankState, account: Account, main: Boolean): Map<String, Any?> {
        val balance = state.balance(account.accountNumber)
        val held = holds(state).filter { it.accountNumber == account.accountNumber }.sumOf { it.amount }
        return mapOf(
            "id" to account.accountNumber, "key" to account.accountNumber, "account_number" to account.accountNumber, "name" to account.name,
            "accountplan_key" to accountPlan(state)["key"], "bankname" to "Bank", "account_holder_name" to "${state.customer.firstName} ${state.customer.lastName}",
            // the held amounts leave the available balance
            "available_balance" to money(balance + held + account.overdraftLimit), "hold_balance" to money(held.negate()), "total_balance" to money(balance),
            "iban" to account.iban, "bic" to account.bic, "credit_transfer_allowed" to (account.accountNumber !in ProductRoutes.of(state).closedAccounts), "icon_key" to account.type, "state" to account.state,
            "internal" to true, "is_main" to main, "account_type" to "C24Giro", "daily_payment_order_limit" to dailyLimit(state, account.accountNumber),
            "is_card_assignable" to true, "seizure_exists" to false, "balance_alarm" to ProductRoutes.balanceAlarm(state, account.accountNumber), "contract" to (JointAccountHelpRoutes.contract(state, account) ?: ProductRoutes.giroContract(state, account)),
            // the plan's free cash withdrawals of this month, less the account's cash withdrawals booked in it
            "free_withdrawals_max" to accountPlan(state)["free_withdrawals_monthly"], "free_withdrawals_until" to YearMonth.now().atEndOfMonth().toString(),
            "free_withdrawals_current" to state.transactions.count { it.accountNumber == account.accountNumber && it.type == "cash_withdrawal" && YearMonth.from(LocalDate.parse(it.bookingDate)) == YearMonth.now() },
            // the plan's interest on the account (as a pocket's), and whether the available balance covers what the planned transactions list to go out of it
            "interest" to ProductRoutes.interest(state, account.accountNumber),
            "upcoming_tx_sufficient_account_balance" to (PaymentRoutes.upcomingTotal(state, account.accountNumber) <= balance + held + account.overdraftLimit),
            // the customer's part in the account: its owner (lists such as the planned transactions show the owner's accounts)
            "shared" to mapOf(
                "count" to 1, "limit" to 2, "others" to emptyList<Any>(),
                "me" to mapOf("uuid" to "user-${state.customer.userId}", "first_name" to state.customer.firstName, "last_name" to state.customer.lastName, "role" to "Owner", "is_me" to true),
            ),
        )
    }

    // ---- Video stories (feature explainers): story 1 tells of the monthly statements of the customer's first account, in two
    // ---- chapters; each chapter's video is an HLS playlist of one segment, a six-second clip of one colour (story.ts here).
    private fun stories(router: Router, state: BankState) {
        router.get("api/video-stories/{storyId}/") { request ->
            request.session
            if (request.param("storyId") != "1") throw errors("STORY_NOT_FOUND", status = 404)
            val account = state.accounts.first()
            val chapters = "http://${request.header("Host")}/api/video-stories/1/chapters/"
            val white = mapOf("text" to "", "color" to "#FFFFFF")
            mapOf(
                "name" to "Kontoauszüge",
                "chapters" to listOf(
                    mapOf("url_android" to "${chapters}1/", "title" to white + ("text" to "Deine Kontoauszüge"),
                        "subtitle" to white + ("text" to "Jeden Monat ein Auszug deines ${account.name}s"), "cta" to null, "backgroundColor" to "#0066CC"),
                    mapOf("url_android" to "${chapters}2/", "title" to white + ("text" to "Alle Monate an einem Ort"),
                        "subtitle" to white + ("text" to "IBAN ${account.iban}"), "backgroundColor" to "#0066CC",
                        "cta" to mapOf("text" to "Kontoauszüge ansehen", "btn_color" to "#FFFFFF", "btn_text_color" to "#0066CC", "deeplink" to "/account/statements/${account.accountNumber}/")),
                ),
            )
        }
        // a chapter's playlist (the player asks without the session) and its one segment
        router.get("api/video-stories/1/chapters/{chapter}/") {
            Reply(200, "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:6.0,\nclip.ts\n#EXT-X-ENDLIST\n", "application/vnd.apple.mpegurl")
        }
        router.get("api/video-stories/1/chapters/{chapter}/clip.ts") {
            Reply(200, AccountRoutes::class.java.getResourceAsStream("/bankserver/story.ts")!!.readBytes(), "video/mp2t")
        }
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
            // the plan's interest pocket: its rate, as the plan comparison names it
            "interest" to mapOf("pocket_interest" to mapOf("interest_max_investment_amount" to "50000.00", "interest_rate" to ProductRoutes.POCKET_RATE.getValue(key), "interest_accrual_period" to "Quarterly")),
            // the plan's cashback (every plan but the basic one earns points on card payments), as the plan comparison names it
            "cashback" to mapOf("cashback" to (key != "C24Basis"), "cashback_max_percentage" to "5.0", "cashback_max_points_allowed_per_month" to 1500, "cashback_basic_percentage" to "0.5"),
            // cash vouchers to pay in and out at shops, which every plan has (as the plan comparison's plans name them)
            "cash_voucher_pay_in" to true, "cash_voucher_pay_out" to true,
        )
    }
}
