// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of payments and cards: transfers, templates, standing orders, contacts, limits, chargeback, card settings, PIN, ordering, wallet tokens.
package bankserver

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.spec.X509EncodedKeySpec
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.WeakHashMap
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

/** A transfer that waits for its confirmation with PIN, password or biometric token. */
class PendingTransfer(
    val uuid: String,
    val accountNumber: String,
    val recipient: String,
    val iban: String,
    val subject: String,
    val amount: BigDecimal,
    val instant: Boolean,
    val moneyRequestUuid: String?,
    /** The Gini Pay payment request that the transfer pays, if any. */
    val giniRequestUuid: String? = null,
)

/** A standing order (or a scheduled transfer: interval ONCE); [confirmed] once the customer confirmed it. */
class StandingOrder(
    val id: String,
    var recipient: String,
    var iban: String,
    var bic: String?,
    var accountNumber: String,
    var subject: String,
    var amount: BigDecimal,
    var interval: String,
    var startDate: LocalDate,
    var endDate: LocalDate?,
    var lastExecutedOn: LocalDate? = null,
    var confirmed: Boolean = false,
)

class Template(val uuid: String, var recipient: String, var iban: String, var amount: String?, var purpose: String?)

/** What the bank keeps of a card beside the shared [Card]: its numbers, PIN, settings and wallet tokens. */
class CardRecord(
    val card: Card,
    val logicalId: Long,
    var physicalId: Long,
    val pan: String,
    val cvv: String,
    var pin: String,
    val source: String,
    val options: MutableMap<String, Boolean> = mutableMapOf(
        "atm" to true, "ecommerce" to true, "pos" to true, "contactless" to true, "magstripe" to false,
        "payment_europe" to true, "payment_world" to false,
    ),
    val limits: MutableMap<String, Int> = mutableMapOf("atm" to 1000, "ecommerce" to 2500, "pos" to 2500),
    /** The code in the letter that comes with a new card; null once the card is activated. */
    var activationCode: String? = null,
    val tokens: MutableList<String> = mutableListOf(),
    var orderedOn: LocalDate? = null,
    var reorderedOn: LocalDate? = null,
    var deactivatedOn: LocalDate? = null,
)

class Contact(val phoneNumber: String, val name: String, val iban: String)
class ChatMessage(val uuid: String, val sender: String, val receiver: String, val content: String, val created: ZonedDateTime)
class MoneyRequestRecord(
    val uuid: String,
    val userPhoneNumber: String,
    val fromPhoneNumber: String,
    val amount: BigDecimal,
    val purpose: String,
    var status: String,
    val created: ZonedDateTime,
)

class ChargebackReport(val transactionId: String, val message: String, val attachments: List<String>)
class DirectCharge(val id: String, val accountNumber: String, val amount: BigDecimal, var paid: Boolean = false)

/** The payments area's own state, one per [BankState]. */
class PaymentBook(private val state: BankState) {
    val pendingTransfers = mutableMapOf<String, PendingTransfer>()
    /** Changes of standing orders that wait for their confirmation: the order's id and its new form. */
    val pendingOrderUpdates = mutableMapOf<String, Pair<String, StandingOrder>>()
    /** Booked transfers by their end-to-end id (instant payments ask for their status). */
    val transfersByEndToEnd = mutableMapOf<String, Transaction>()
    val hiddenSuggestions = mutableSetOf<String>()
    val templates = mutableListOf<Template>()
    val standingOrders = mutableListOf<StandingOrder>()
    /** The daily transfer limit of each account; [DEFAULT_DAILY_LIMIT] where none is set. */
    val dailyLimits = mutableMapOf<String, BigDecimal>()
    val pendingLimits = mutableMapOf<String, Pair<String, BigDecimal>>()
    val cards = mutableListOf<CardRecord>()
    val pendingPinChanges = mutableMapOf<String, CardRecord>()
    val pendingActivations = mutableMapOf<String, CardRecord>()
    /** Other customers of the bank, as the contact book finds them by their phone numbers. */
    val directory = mutableListOf(
        Contact("004915112345678", "Max Weber", PaymentRoutes.iban("10050000", "0024290661")),
        Contact("004916098765432", "Lena Schmitz", PaymentRoutes.iban("10050000", "0031870045")),
    )
    var contactAccess = false
    var contactVisibility = false
    val messages = mutableListOf<ChatMessage>()
    val moneyRequests = mutableListOf<MoneyRequestRecord>()
    val chargebacks = mutableListOf<ChargebackReport>()
    val directCharges = mutableMapOf<String, DirectCharge>()
    /** Transfers that paid a Gini Pay payment request, by the request's id. */
    val giniPayments = mutableMapOf<String, Transaction>()

    /** The bank's key pair for card data (PIN reveal, PaySecure card details): the app encrypts its session key for it. */
    val cardKeys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    init {
        state.cards.forEachIndexed { index, card -> cards += record(card, card.id.toLongOrNull() ?: (4000L + index), "PETAFUEL") }
    }

    fun record(card: Card, logicalId: Long, source: String): CardRecord {
        val digits = card.maskedPan.filter { it.isDigit() }
        val pan = digits.take(4) + (1..8).joinToString("") { Random.nextInt(10).toString() } + digits.takeLast(4).padStart(4, '0')
        return CardRecord(card, logicalId, logicalId + 500, pan, (100 + Random.nextInt(900)).toString(), (1000 + Random.nextInt(9000)).toString(), source)
    }

    fun card(logicalId: String): CardRecord =
        cards.firstOrNull { it.logicalId.toString() == logicalId && it.card.state != "deleted" } ?: throw errors("CARD_NOT_FOUND", status = 404)

    /** The card whose plastic (physical card) has [id], else the card of logical id [id]: PIN requests name the plastic. */
    fun plasticOrCard(id: String): CardRecord = cards.firstOrNull { it.physicalId.toString() == id && it.card.state != "deleted" } ?: card(id)

    fun dailyLimit(accountNumber: String): BigDecimal = dailyLimits[accountNumber] ?: DEFAULT_DAILY_LIMIT

    /** What the account may still send today: its limit less today's outgoing payments. */
    fun availableLimit(accountNumber: String): BigDecimal {
        val today = LocalDate.now().toString()
        val sent = state.transactions.filter { it.accountNumber == accountNumber && it.bookingDate == today && it.amount < BigDecimal.ZERO }
            .fold(BigDecimal.ZERO) { sum, t -> sum - t.amount }
        return (dailyLimit(accountNumber) - sent).max(BigDecimal.ZERO)
    }

    companion object {
        val DEFAULT_DAILY_LIMIT = BigDecimal("5000.00")
    }
}

object PaymentRoutes : Routes {
    private val books = WeakHashMap<BankState, PaymentBook>()

    /** The payments area's state of [state] (tests and other areas read it: daily limits, card PINs, activation codes). */
    fun book(state: BankState): PaymentBook = synchronized(books) { books.getOrPut(state) { PaymentBook(state) } }

    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    private fun now() = ZonedDateTime.now()

    override fun register(router: Router, state: BankState) {
        val book = book(state)
        // The photo transfer's session with the document-extraction service: a token for the logged-in customer, valid an hour.
        router.get("api/gini/accesstoken/") { req ->
            req.session
            mapOf("access_token" to UUID.randomUUID().toString(), "token_type" to "bearer", "expires_at" to state.nowSeconds() + 3600)
        }
        transfers(router, state, book)
        templatesAndOrders(router, state, book)
        cards(router, state, book)
        cardProcesses(router, state, book)
        contacts(router, state, book)
        chargebackAndCharges(router, state, book)
    }

    // ---- transfers, IBAN, auto-suggest, instant payment status, limits

    private fun transfers(router: Router, state: BankState, book: PaymentBook) {
        router.post("api/v2/validate-iban/") { req ->
            req.session
            val iban = normalizeIban(req.need("iban"))
            // The app reads this refusal as {"errors": {"iban": KEY}} (IbanError).
            if (!isValidIban(iban)) throw HttpError(400, mapOf("errors" to mapOf("iban" to "IBAN_INVALID")))
            val code = if (iban.startsWith("DE")) iban.substring(4, 12) else ""
            mapOf(
                "iban" to iban, "bic" to bicOf(iban), "accountnumber" to iban.takeLast(10).trimStart('0'), "bankcode" to code,
                "zip" to null, "location" to null, "bankname" to bankName(iban), "instant_payment_available" to true,
            )
        }

        router.post("api/account/transaction/") { req ->
            req.session
            val accountNumber = req.str("accountnumber").orEmpty()
            val iban = normalizeIban(req.str("iban").orEmpty())
            val recipient = req.str("recipient").orEmpty().trim()
            val subject = req.str("subject").orEmpty()
            val amount = req.str("amount")?.toBigDecimalOrNull()
            val problems = transferProblems(state, book, accountNumber, iban, recipient, subject, amount)
            if (problems.isNotEmpty()) {
                return@post mapOf("result" to false, "account_transaction_uuid" to "", "errors" to problems)
            }
            val uuid = UUID.randomUUID().toString()
            book.pendingTransfers[uuid] = PendingTransfer(uuid, accountNumber, recipient, iban, subject, amount!!.setScale(2, RoundingMode.HALF_UP), req.body.get("instant")?.takeUnless { it.isJsonNull }?.asBoolean == true, req.str("money_request_uuid"), req.str("gini_request_uuid"))
            mapOf("result" to true, "account_transaction_uuid" to uuid, "secret_type" to "PIN")
        }

        router.post("api/account/transaction/confirm/") { req ->
            req.session
            val uuid = req.need("account_transaction_uuid")
            val pending = book.pendingTransfers[uuid] ?: throw errors("TRANSACTION_NOT_FOUND")
            verifySecret(state, req)?.let { blocked -> return@post blocked + ("account_transaction_uuid" to uuid) }
            book.pendingTransfers.remove(uuid)
            val booked = bookTransfer(state, book, pending.accountNumber, pending.recipient, pending.iban, pending.subject, pending.amount)
            val endToEnd = if (pending.instant) "E2E" + booked.id.replace("-", "").take(20).uppercase() else null
            endToEnd?.let { book.transfersByEndToEnd[it] = booked }
            pending.moneyRequestUuid?.let { id -> book.moneyRequests.firstOrNull { it.uuid == id }?.status = "Approved" }
            pending.giniRequestUuid?.let { book.giniPayments[it] = booked }
            mapOf("result" to true, "account_transaction_uuid" to uuid, "endtoend_id" to endToEnd, "detail" to null)
        }

        router.get("api/transactions/{endtoend_id}/status/") { req ->
            req.session
            book.transfersByEndToEnd[req.param("endtoend_id")] ?: throw errors("TRANSACTION_NOT_FOUND", status = 404)
            // The instant payment is booked at once: it is settled (the app waits for FINALIZED or FAILED).
            mapOf("status" to "FINALIZED")
        }

        router.post("api/auto-suggest/recipient-names/") { req ->
            req.session
            val own = ownAccountNumbers(state)
            val recipients = state.transactions
                .filter { it.accountNumber in own && it.counterpartyIban.isNotEmpty() && it.counterpartyName.isNotEmpty() }
                .sortedByDescending { it.bookingDate }
                .distinctBy { it.counterpartyIban }
                .map { mapOf("uuid" to suggestionUuid(it.counterpartyIban), "recipient" to it.counterpartyName, "iban" to it.counterpartyIban, "bank_name" to bankName(it.counterpartyIban)) }
                .filter { it["uuid"] !in book.hiddenSuggestions }
            mapOf("recipients" to recipients, "templates" to book.templates.map { templateDto(it) })
        }

        router.delete("api/auto-suggest/{autoSuggestUuid}/") { req ->
            req.session
            book.hiddenSuggestions += req.param("autoSuggestUuid")
            Reply(204)
        }

        router.post("api/account/change-limits/start/") { req ->
            req.session
            val accountNumber = req.need("accountnumber")
            if (state.accounts.none { it.accountNumber == accountNumber }) throw errors("ACCOUNT_NOT_FOUND")
            val limit = req.need("limit").toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO } ?: throw errors("LIMIT_INVALID")
            if (limit > MAX_DAILY_LIMIT) throw errors("LIMIT_TOO_HIGH")
            val uuid = UUID.randomUUID().toString()
            book.pendingLimits[uuid] = accountNumber to limit.setScale(2, RoundingMode.HALF_UP)
            mapOf("result" to true, "change_limits_uuid" to uuid, "secret_type" to "TSP")
        }

        router.post("api/account/change-limits/complete/") { req ->
            req.session
            val uuid = req.need("change_limits_uuid")
            val (accountNumber, limit) = book.pendingLimits[uuid] ?: throw errors("PROCESS_NOT_FOUND")
            verifySecret(state, req)?.let { blocked -> return@post blocked + ("change_limits_uuid" to uuid) }
            book.pendingLimits.remove(uuid)
            book.dailyLimits[accountNumber] = limit
            mapOf("result" to true, "change_limits_uuid" to uuid)
        }
    }

    /** The app's field errors of a transfer (the keys that MoneyTransferErrorsResponse groups), empty when it may go. */
    private fun transferProblems(state: BankState, book: PaymentBook, accountNumber: String, iban: String, recipient: String, subject: String, amount: BigDecimal?): Map<String, List<String>> {
        val problems = mutableMapOf<String, List<String>>()
        val sender = senderIban(state, accountNumber)
        when {
            iban.isEmpty() -> problems["iban"] = listOf("IBAN_MISSING")
            !isValidIban(iban) -> problems["iban"] = listOf("IBAN_INVALID")
            iban == sender -> problems["iban"] = listOf("OWN_IBAN")
        }
        if (recipient.isEmpty() || recipient.length > 70) problems["recipient"] = listOf(if (recipient.isEmpty()) "RECIPIENT_INVALID_CHARS" else "RECIPIENT_TOO_LONG")
        if (subject.length > 140) problems["subject"] = listOf("SUBJECT_TOO_LONG")
        when {
            amount == null || amount <= BigDecimal.ZERO -> problems["amount"] = listOf("AMOUNT_LOWER_EQUAL_ZERO")
            sender == null -> problems["account"] = listOf("ACCOUNT_NOT_FOUND")
            amount > available(state, accountNumber) -> problems["account"] = listOf("ACCOUNT_BALANCE_AND_OVERDRAFT_TOO_LOW")
            state.accounts.any { it.accountNumber == accountNumber } && ownIban(state, iban) == null && amount > book.availableLimit(accountNumber) ->
                problems["amount"] = listOf("REMAINING_DAILY_LIMIT_EXCEEDED")
        }
        return problems
    }

    /** What the sender may spend: an account shared with her (ProductState.sharedWithMe) its balance, her own account or pocket its balance and overdraft. */
    private fun available(state: BankState, accountNumber: String): BigDecimal =
        ProductRoutes.of(state).let { area -> area.sharedWithMe().firstOrNull { it.accountNumber == accountNumber }?.let { area.sharedBalance(it) } }
            ?: (state.balance(accountNumber) + (state.accounts.firstOrNull { it.accountNumber == accountNumber }?.overdraftLimit ?: BigDecimal.ZERO))

    /** The IBAN of the account that sends: one of the customer's own accounts or pockets, or an account shared with her; null for none of them. */
    private fun senderIban(state: BankState, accountNumber: String): String? =
        state.accounts.firstOrNull { it.accountNumber == accountNumber }?.iban ?: state.pockets.firstOrNull { it.accountNumber == accountNumber }?.iban
            ?: ProductRoutes.of(state).sharedWithMe().firstOrNull { it.accountNumber == accountNumber }?.iban

    private fun ownAccountNumbers(state: BankState) = state.accounts.map { it.accountNumber } + state.pockets.map { it.accountNumber }

    /** The account number of one of the customer's own accounts or pockets with [iban], or null. */
    private fun ownIban(state: BankState, iban: String): String? =
        state.accounts.firstOrNull { it.iban == iban }?.accountNumber ?: state.pockets.firstOrNull { it.iban == iban }?.accountNumber

    /** Books a transfer: the sender's debit, and the credit when it goes to one of the customer's own accounts or pockets. */
    private fun bookTransfer(state: BankState, book: PaymentBook, accountNumber: String, recipient: String, iban: String, subject: String, amount: BigDecimal): Transaction {
        val senderIban = senderIban(state, accountNumber).orEmpty()
        val target = ownIban(state, iban)
        val debit = state.book(accountNumber, amount.negate(), recipient, iban, subject, if (target != null) "pocket_transfer" else "credit_transfer_out")
        target?.let { state.book(it, amount, "${state.customer.firstName} ${state.customer.lastName}", senderIban, subject, "pocket_transfer") }
        return debit
    }

    /**
     * Checks the confirmation secret of the request (PIN, password or biometric token): null when it is right, else the
     * answer of a failed confirmation (a temporary block after [BankState.MAX_PIN_FAILS] wrong ones).
     */
    private fun verifySecret(state: BankState, req: Request): Map<String, Any?>? {
        val customer = state.customer
        customer.blockedUntil?.let { until ->
            if (until > state.nowSeconds()) return mapOf("result" to false, "block_state" to "TemporaryBlock", "blocked_until" to until)
        }
        val right = when {
            req.str("pin") != null -> req.str("pin") == customer.pin
            req.str("tiersecurepassword") != null -> req.str("tiersecurepassword") == customer.password
            req.str("biometric_token") != null -> customer.biometricToken != null && req.str("biometric_token") == customer.biometricToken
            else -> false
        }
        if (right) {
            customer.pinFails = 0
            return null
        }
        customer.pinFails++
        if (customer.pinFails >= BankState.MAX_PIN_FAILS) {
            customer.pinFails = 0
            customer.blockedUntil = state.nowSeconds() + 5 * 60
            return mapOf("result" to false, "block_state" to "TemporaryBlock", "blocked_until" to customer.blockedUntil, "errors" to listOf("SECRET_INVALID"))
        }
        return mapOf("result" to false, "errors" to listOf("SECRET_INVALID"))
    }

    // ---- templates, standing orders, upcoming direct debits

    private fun templateDto(t: Template) = mapOf(
        "uuid" to t.uuid, "recipient" to t.recipient, "iban" to t.iban, "amount" to t.amount, "purpose" to t.purpose,
        "bank_name" to bankName(t.iban), "image" to null, "errors" to null,
    )

    private fun orderDto(o: StandingOrder) = mapOf(
        "id" to o.id, "recipient" to o.recipient, "iban" to o.iban, "bic" to (o.bic ?: bicOf(o.iban)), "account_number" to o.accountNumber,
        "subject" to o.subject, "amount" to o.amount.toPlainString(), "interval" to o.interval, "start_date" to o.startDate.toString(),
        "end_date" to o.endDate?.toString(), "next_execution" to nextExecution(o)?.toString(), "last_executed_on" to o.lastExecutedOn?.toString(),
    )

    private fun nextExecution(o: StandingOrder): LocalDate? {
        val today = LocalDate.now()
        var date = o.startDate
        val last = o.lastExecutedOn
        while (date < today || (last != null && date <= last)) {
            date = step(date, o.interval) ?: return null
        }
        return date.takeIf { o.endDate == null || it <= o.endDate }
    }

    private fun step(date: LocalDate, interval: String): LocalDate? = when (interval) {
        "WEEKLY" -> date.plusWeeks(1)
        "MONTHLY" -> date.plusMonths(1)
        "QUARTERLY" -> date.plusMonths(3)
        "BIANNUALLY" -> date.plusMonths(6)
        "ANNUALLY" -> date.plusYears(1)
        else -> null
    }

    private fun templatesAndOrders(router: Router, state: BankState, book: PaymentBook) {
        router.get("api/transfer-templates/") { req -> req.session; book.templates.map { templateDto(it) } }

        router.post("api/transfer-templates/") { req ->
            req.session
            val iban = normalizeIban(req.need("iban"))
            if (!isValidIban(iban)) throw errors("IBAN_INVALID")
            val recipient = req.need("recipient")
            book.templates.firstOrNull { it.iban == iban && it.recipient == recipient && it.amount == req.str("amount") && it.purpose == req.str("purpose") }?.let {
                return@post templateDto(it) + ("errors" to listOf("DuplicateError"))
            }
            Template(UUID.randomUUID().toString(), recipient, iban, req.str("amount"), req.str("purpose")).also { book.templates += it }.let { templateDto(it) }
        }

        router.patch("api/transfer-templates/{uuid}/") { req ->
            req.session
            val template = book.templates.firstOrNull { it.uuid == req.param("uuid") } ?: throw errors("TEMPLATE_NOT_FOUND", status = 404)
            val iban = normalizeIban(req.need("iban"))
            if (!isValidIban(iban)) throw errors("IBAN_INVALID")
            template.recipient = req.need("recipient")
            template.iban = iban
            template.amount = req.str("amount")
            template.purpose = req.str("purpose")
            templateDto(template)
        }

        router.delete("api/transfer-templates/{uuid}/") { req ->
            req.session
            if (!book.templates.removeIf { it.uuid == req.param("uuid") }) throw errors("TEMPLATE_NOT_FOUND", status = 404)
            Reply(204)
        }

        router.get("api/v2/upcoming-transactions/") { req ->
            req.session
            val until = LocalDate.now().plusDays((req.query["future_days"]?.toLongOrNull() ?: 30L))
            mapOf("direct_debits" to upcomingDirectDebits(state, until), "standing_orders" to upcomingOrders(book, until).map { orderDto(it) })
        }

        // The app asks whether the customer has standing orders at all.
        router.get("api/account/standing-order/") { req -> req.session; book.standingOrders.any { it.confirmed } }

        router.get("api/standing-orders/{transactionId}/") { req ->
            req.session
            orderDto(book.standingOrders.firstOrNull { it.id == req.param("transactionId") && it.confirmed } ?: throw errors("STANDING_ORDER_NOT_FOUND", status = 404))
        }

        router.delete("api/standing-orders/{transactionId}/") { req ->
            req.session
            if (!book.standingOrders.removeIf { it.id == req.param("transactionId") && it.confirmed }) throw errors("STANDING_ORDER_NOT_FOUND", status = 404)
            mapOf("executed_today" to false)
        }

        router.post("api/account/standing-order/") { req ->
            req.session
            val order = plannedOrder(state, book, req, UUID.randomUUID().toString()) ?: return@post plannedErrors
            book.standingOrders += order
            mapOf("result" to true, "standing_order_uuid" to order.id, "secret_type" to "PIN")
        }

        router.post("api/standing-orders/update/") { req ->
            req.session
            val existing = book.standingOrders.firstOrNull { it.id == req.need("id") && it.confirmed } ?: throw errors("STANDING_ORDER_NOT_FOUND")
            val update = plannedOrder(state, book, req, "update-" + UUID.randomUUID(), existing.accountNumber) ?: return@post plannedErrors
            book.pendingOrderUpdates[update.id] = existing.id to update
            mapOf("result" to true, "standing_order_uuid" to update.id, "secret_type" to "PIN")
        }

        val confirmOrder: (Request) -> Any? = { req ->
            req.session
            val uuid = req.need("standing_order_uuid")
            val blocked = verifySecret(state, req)
            if (blocked != null) {
                blocked + ("standing_order_uuid" to uuid)
            } else {
                val update = book.pendingOrderUpdates.remove(uuid)
                val order = if (update != null) {
                    val existing = book.standingOrders.first { it.id == update.first }
                    val changed = update.second
                    existing.recipient = changed.recipient; existing.iban = changed.iban; existing.bic = changed.bic
                    existing.subject = changed.subject; existing.amount = changed.amount; existing.interval = changed.interval
                    existing.startDate = changed.startDate; existing.endDate = changed.endDate
                    existing
                } else {
                    book.standingOrders.firstOrNull { it.id == uuid && !it.confirmed } ?: throw errors("STANDING_ORDER_NOT_FOUND")
                }
                order.confirmed = true
                // An order that starts today is executed at once.
                val executedToday = order.startDate == LocalDate.now() && order.lastExecutedOn != LocalDate.now()
                if (executedToday) {
                    bookTransfer(state, book, order.accountNumber, order.recipient, order.iban, order.subject, order.amount)
                    order.lastExecutedOn = LocalDate.now()
                }
                mapOf("result" to true, "standing_order_uuid" to order.id, "executed_today" to executedToday)
            }
        }
        router.post("api/account/standing-order/confirm/", confirmOrder)
        router.post("api/standing-orders/update/confirm/", confirmOrder)
    }

    private fun upcomingOrders(book: PaymentBook, until: LocalDate) = book.standingOrders.filter { it.confirmed && (nextExecution(it)?.let { next -> next <= until } ?: false) }

    /** What api/v2/upcoming-transactions/ lists (in its default 30 days) to go out of the account or pocket [number], summed: its standing orders and direct debits (the account list's balance check). */
    fun upcomingTotal(state: BankState, number: String, until: LocalDate = LocalDate.now().plusDays(30)): BigDecimal =
        upcomingOrders(book(state), until).filter { it.accountNumber == number }.sumOf { it.amount } +
            upcomingDirectDebits(state, until).filter { it["debtor_iban"] == state.accounts.firstOrNull { a -> a.accountNumber == number }?.iban }.sumOf { BigDecimal(it["amount"] as String) }

    private val plannedErrors = mapOf("result" to false, "standing_order_uuid" to "", "errors" to mapOf("unclassified" to listOf("INVALID")))

    /** A standing order from the request, or null with the reason in [plannedErrors] (the field errors stay generic). */
    private fun plannedOrder(state: BankState, book: PaymentBook, req: Request, id: String, accountNumber: String? = null): StandingOrder? {
        val account = accountNumber ?: req.str("account_number") ?: state.accounts.first().accountNumber
        val iban = normalizeIban(req.str("iban").orEmpty())
        val amount = req.str("amount")?.toBigDecimalOrNull()
        val start = req.str("start_date")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() } ?: return null
        val end = req.str("end_date")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        if (!isValidIban(iban) || amount == null || amount <= BigDecimal.ZERO || start < LocalDate.now() || (end != null && end < start)) return null
        if (ownAccountNumbers(state).none { it == account }) return null
        return StandingOrder(id, req.need("recipient"), iban, req.str("bic"), account, req.str("subject").orEmpty(), amount.setScale(2, RoundingMode.HALF_UP),
            req.str("interval") ?: "MONTHLY", start, end)
    }

    /** Direct debits that recur monthly (one seen within the last five weeks), with their next collection date until [until]. */
    private fun upcomingDirectDebits(state: BankState, until: LocalDate): List<Map<String, Any?>> {
        val account = state.accounts.firstOrNull() ?: return emptyList()
        val since = LocalDate.now().minusDays(35).toString()
        return state.transactions.filter { it.type == "direct_debit" && it.accountNumber == account.accountNumber && it.bookingDate >= since }
            .groupBy { it.counterpartyIban }.values.mapNotNull { debits ->
                val last = debits.maxBy { it.bookingDate }
                val next = LocalDate.parse(last.bookingDate).plusMonths(1)
                if (next > until) return@mapNotNull null
                mapOf(
                    "paymentorderid" to "DD-" + last.id.take(8), "debtor_name" to "${state.customer.firstName} ${state.customer.lastName}",
                    "debtor_iban" to account.iban, "debtor_bic" to account.bic, "creditor_id" to "DE98ZZZ" + last.counterpartyIban.takeLast(11),
                    "creditor_name" to last.counterpartyName, "creditor_iban" to last.counterpartyIban, "creditor_bic" to bicOf(last.counterpartyIban),
                    "amount" to last.amount.negate().toPlainString(), "purpose" to last.subject, "status" to "PENDING",
                    "mandate_reference" to "M-" + last.counterpartyIban.takeLast(6), "requested_collection_date" to next.toString(), "settlement_date" to null,
                )
            }
    }

    // ---- cards: list, settings, lock, label, limits, details, PIN, wallet tokens

    /** The card as the card list sends it (the assign route of the account products answers with it too). */
    fun cardJson(state: BankState, r: CardRecord): Map<String, Any?> {
        val card = r.card
        val virtual = card.type == "virtual"
        val (type, subtype) = when (card.type) {
            "giro" -> "GiroCard" to "girocard"
            "virtual" -> "DebitMasterCard" to "virtual_card"
            else -> "DebitMasterCard" to "debit_mastercard"
        }
        val logicalStatus = when (card.state) {
            "locked" -> "DeactivatedByCustomer"
            "ordered" -> "InitialCreation"
            "replaced" -> "Replaced"
            else -> "Active"
        }
        val physicalStatus = when (card.state) {
            "ordered" -> "Shipping"
            "replaced" -> "Terminated"
            else -> "Active"
        }
        val features = buildList {
            if (card.state == "ordered") add("ACTIVATION")
            if (card.state == "active") add("LOCK")
            if (card.state == "locked") add("UNLOCK")
            // an active debit card may be moved to another of the customer's accounts or pockets
            if (card.state == "active" && card.type == "debit") add("ASSIGNABLE")
            addAll(listOf("PIN_CHANGE", "LIMIT", "ATM_LIMIT", "POS_LIMIT", "ECOM_LIMIT", "REORDER", "DETAILS", "GEO_CONTROL", "EUROPE", "WORLDWIDE", "MAGSTRIPE", "CONTACTLESS", "INTERNET", "POS", "ATM"))
        }
        val physical = mapOf(
            "id" to r.physicalId, "name_on_card" to card.holderName, "valid_until" to validUntil(card.expiry), "status" to physicalStatus,
            "date_reordered" to r.reorderedOn?.toString(), "date_deactivated" to r.deactivatedOn?.toString(), "date_ordered" to r.orderedOn?.toString(),
            "date_shipped" to r.orderedOn?.toString(), "date_activated" to if (card.state == "ordered") null else (r.orderedOn ?: LocalDate.now().minusYears(1)).toString(),
            "design" to designName(card.design), "features" to features,
        )
        return mapOf(
            "id" to r.logicalId, "card_number" to card.maskedPan, "status" to logicalStatus, "card_type" to type, "subtype" to subtype,
            "source" to r.source, "label" to card.label, "account_number" to card.accountNumber,
            "subcards" to mapOf("physical_cards" to if (virtual) emptyList() else listOf(physical), "virtual_cards" to if (virtual) listOf(physical) else emptyList()),
            "features" to features,
        )
    }

    private fun optionsJson(r: CardRecord) = mapOf(
        "atm" to r.options["atm"], "ecommerce" to r.options["ecommerce"], "pos" to r.options["pos"],
        "atm_volume" to r.limits["atm"], "ecommerce_volume" to r.limits["ecommerce"], "pos_volume" to r.limits["pos"],
        "max_atm_volume" to MAX_CARD_LIMITS["atm"], "max_ecommerce_volume" to MAX_CARD_LIMITS["ecommerce"], "max_pos_volume" to MAX_CARD_LIMITS["pos"],
        "payment_settings" to mapOf("payment_europe" to r.options["payment_europe"], "payment_world" to r.options["payment_world"]),
        "contactless" to r.options["contactless"], "magstripe" to r.options["magstripe"],
    )

    private fun cards(router: Router, state: BankState, book: PaymentBook) {
        router.get("api/v4/user/me/cards/") { req ->
            req.session
            book.cards.filter { it.card.state != "deleted" && it.card.state != "replaced" }.map { cardJson(state, it) }
        }

        router.get("api/v3/card/{logicalCardId}/options/") { req -> req.session; optionsJson(book.card(req.param("logicalCardId"))) }

        router.post("api/card/{logicalCardId}/options/{option}/{toggle}/") { req ->
            req.session
            val r = book.card(req.param("logicalCardId"))
            val option = req.param("option")
            if (option !in r.options) throw errors("OPTION_INVALID")
            r.options[option] = req.param("toggle").toBooleanStrictOrNull() ?: throw errors("OPTION_INVALID")
            Reply(204)
        }

        router.post("api/card/{logicalCardId}/limit/{option}/") { req ->
            req.session
            val r = book.card(req.param("logicalCardId"))
            val option = req.param("option")
            val max = MAX_CARD_LIMITS[option] ?: throw errors("OPTION_INVALID")
            val limit = req.body.get("limit")?.takeUnless { it.isJsonNull }?.asInt ?: throw errors("LIMIT_INVALID")
            if (limit < 0 || limit > max) throw errors("LIMIT_INVALID")
            r.limits[option] = limit
            Reply(204)
        }

        router.post("api/v3/card/deactivation/{logicalCardId}/") { req ->
            req.session
            val r = book.card(req.param("logicalCardId"))
            if (r.card.state == "ordered") throw errors("CARD_NOT_ACTIVE")
            val deactivated = req.body.get("deactivated")?.asBoolean ?: throw errors("MISSING_DEACTIVATED")
            r.card.state = if (deactivated) "locked" else "active"
            r.deactivatedOn = if (deactivated) LocalDate.now() else null
            Reply(204)
        }

        router.post("api/card/{logicalCardId}/label/") { req ->
            req.session
            val r = book.card(req.param("logicalCardId"))
            val label = req.str("label")?.trim().orEmpty()
            if (label.length > 30) throw errors("LABEL_TOO_LONG")
            r.card.label = label
            Reply(204)
        }

        router.delete("api/card/{logicalCardId}/") { req ->
            req.session
            val r = book.card(req.param("logicalCardId"))
            if (r.card.type != "virtual") throw errors("CARD_NOT_DELETABLE")
            r.card.state = "deleted"
            // 200, not 204: the app drops its stored card only on a response that has a body (Retrofit's is null on 204)
            Reply(200)
        }

        router.get("api/card/dmc/virtual/fee/") { req ->
            req.session
            mapOf("can_be_ordered" to book.cards.none { it.card.type == "virtual" && it.card.state != "deleted" }, "fee" to "0.00")
        }

        router.get("api/jsondata/max_card_warning/") { req -> req.session; emptyMap<String, Any?>() }

        // The names the customer's name can stand on a card as (at most 21 characters a line).
        router.get("api/card/suggestions/") { req ->
            req.session
            val first = state.customer.firstName.uppercase()
            val last = state.customer.lastName.uppercase()
            listOf("$first $last", "${first.take(1)}. $last").filter { it.length <= 21 }.distinct()
        }

        // The bank's public key, for the session key of PaySecure card data and the PIN.
        val publicKey: (Request) -> Any? = { req ->
            req.session
            book.plasticOrCard(req.param("cardId"))
            mapOf("public_key" to Base64.getEncoder().encodeToString(book.cardKeys.public.encoded))
        }
        router.get("api/card/{cardId}/public-key/", publicKey)
        router.get("api/card/{cardId}/pin-public-key/", publicKey)

        // The card number and security code: encrypted for the app's own card-data key (its public key comes with the
        // request), or for PaySecure cards with the session key that the app encrypted for the bank's key.
        router.post("api/v3/card/{logicalCardId}/") { req ->
            req.session
            val r = book.card(req.param("logicalCardId"))
            val key = req.need("public_key")
            val (pan, cvv, iv) = if (r.source == "PAYMENTOLOGY") {
                val sessionKey = openSessionKey(book, key)
                val iv = Random.nextBytes(16)
                Triple(aesGcm(sessionKey, iv, r.pan), aesGcm(sessionKey, iv, r.cvv), Base64.getEncoder().encodeToString(iv))
            } else {
                Triple(rsaForApp(key, r.pan), rsaForApp(key, r.cvv), null)
            }
            mapOf(
                "id" to r.logicalId, "card_number" to r.card.maskedPan, "status" to if (r.card.state == "locked") "DeactivatedByCustomer" else "Active",
                "card_type" to if (r.card.type == "giro") "GiroCard" else "DebitMasterCard", "account_number" to r.card.accountNumber,
                "physical_cards" to emptyList<Any>(), "pan" to pan, "cvv" to cvv, "iv" to iv,
            )
        }

        router.get("api/card/{logicalCardId}/secret/") { req ->
            req.session
            val r = book.card(req.param("logicalCardId"))
            mapOf("card_token" to "CT" + r.logicalId, "secret" to sha256(r.pan + r.logicalId).take(32))
        }

        // The card PIN, opened with the app PIN or a biometric token, encrypted with the app's session key.
        router.post("api/card/pin/") { req ->
            req.session
            val r = book.card(req.need("cardId"))
            verifySecret(state, req)?.let { failed ->
                return@post failed + mapOf("card_pin_request_uuid" to "", "overall_fails_count" to state.customer.pinFails.toString(), "card_pin" to null)
            }
            val sessionKey = openSessionKey(book, req.need("public_key"))
            val iv = Random.nextBytes(16)
            mapOf(
                "result" to true, "card_pin_request_uuid" to UUID.randomUUID().toString(), "overall_fails_count" to "0",
                // key: the session key (as the app sent it, encrypted for the bank's key) that the PIN is encrypted with
                "card_pin" to mapOf("pin" to aesGcm(sessionKey, iv, "24" + r.pin + "FFFFFFF"), "iv" to Base64.getEncoder().encodeToString(iv), "key" to req.need("public_key"), "source" to r.source),
            )
        }

        // Wallet provisioning: the opaque payment card for Google Pay, the card's wallet tokens, a new token's report.
        router.get("api/v3/card/{logicalCardId}/mdes/opc/googlepay/") { req ->
            req.session
            val r = book.card(req.param("logicalCardId"))
            if (r.card.state != "active") throw errors("CARD_NOT_ACTIVE")
            Base64.getEncoder().encodeToString(BankServer.gson.toJson(mapOf("pan_suffix" to r.pan.takeLast(4), "expiry" to r.card.expiry, "holder" to r.card.holderName, "nonce" to UUID.randomUUID().toString())).toByteArray())
        }
        router.get("api/v3/card/{logicalCardId}/mdes/tokenuniquereferences/") { req -> req.session; book.card(req.param("logicalCardId")).tokens.toList() }
        router.post("api/card/{logicalCardId}/tokenized/") { req ->
            req.session
            val r = book.card(req.param("logicalCardId"))
            val token = req.need("token_id")
            if (token !in r.tokens) r.tokens += token
            Reply(204)
        }
    }

    // ---- card ordering, activation, PIN change

    private fun cardProcesses(router: Router, state: BankState, book: PaymentBook) {
        router.get("api/card/{cardType}/{cardSubType}/designs/") { req ->
            req.session
            val virtual = req.param("cardSubType") == "virtual_card"
            DESIGNS.filter { (it.value < 1060) == virtual }.map { mapOf("id" to it.value, "fee" to if (it.key.startsWith("Max")) 9.9 else 0.0, "material" to "PLASTIC") }
        }

        router.post("api/v2/card/order/new/") { req ->
            req.session
            val type = when (req.str("sub_type") ?: req.str("type")) {
                "virtual_card" -> "virtual"
                "girocard" -> "giro"
                else -> "debit"
            }
            if (type == "virtual" && book.cards.any { it.card.type == "virtual" && it.card.state != "deleted" }) throw errors("CARD_ORDER_NOT_POSSIBLE")
            val r = newCard(state, book, type, req)
            mapOf("logical_card_id" to r.logicalId)
        }

        router.post("api/v3/card/{logicalCardId}/reorder/") { req ->
            req.session
            val old = book.card(req.param("logicalCardId"))
            if (old.card.type == "virtual") throw errors("CARD_ORDER_NOT_POSSIBLE")
            old.card.state = "replaced"
            old.reorderedOn = LocalDate.now()
            newCard(state, book, old.card.type, req, old)
            mapOf("result" to true)
        }

        // Activation of a new card with the code from its letter (Petafuel cards), then its PIN.
        router.post("api/card/activation/start/") { req ->
            req.session
            val r = cardForActivation(book, req.body.get("cardid")?.asString ?: throw errors("MISSING_CARDID"))
            activationStart(state, book, r, req.str("cardcode"), "card_activation_uuid")
        }
        // A karma (Paymentology) card is active once its letter's code is right: the app then shows its PIN (get-pin)
        // and may set a new one (set-pin).
        router.post("api/karma-card/activation/start/") { req ->
            req.session
            val r = cardForActivation(book, req.need("card_id"))
            activationStart(state, book, r, req.str("card_code"), "karma_card_activation_uuid").also { if (it["result"] == true) activate(r, r.pin) }
        }
        router.put("api/card/activation/setpin/") { req ->
            req.session
            val uuid = req.need("card_activation_uuid")
            val r = book.pendingActivations[uuid] ?: throw errors("PROCESS_NOT_FOUND")
            verifySecret(state, req)?.let { return@put it + ("card_activation_uuid" to uuid) }
            // The new PIN comes under the bank's public key.
            val pin = openPin(book, req.need("new_card_pin"), "", null)
            book.pendingActivations.remove(uuid)
            activate(r, pin)
            mapOf("result" to true, "card_activation_uuid" to uuid)
        }
        router.post("api/karma-card/activation/get-pin/") { req ->
            req.session
            val uuid = req.need("karma_card_activation_uuid")
            val r = book.pendingActivations[uuid] ?: throw errors("PROCESS_NOT_FOUND")
            val sessionKey = openSessionKey(book, req.need("public_key"))
            val iv = Random.nextBytes(16)
            mapOf(
                "result" to true, "card_pin_request_uuid" to uuid, "overall_fails_count" to "0",
                "card_pin" to mapOf("pin" to aesGcm(sessionKey, iv, "24" + r.pin + "FFFFFFF"), "iv" to Base64.getEncoder().encodeToString(iv), "key" to null, "source" to r.source),
            )
        }
        router.post("api/karma-card/activation/set-pin/") { req ->
            req.session
            val uuid = req.need("karma_card_activation_uuid")
            val r = book.pendingActivations.remove(uuid) ?: throw errors("PROCESS_NOT_FOUND")
            activate(r, openPin(book, req.need("encrypted_pin"), req.str("public_key"), req.str("iv")))
            mapOf("result" to true, "karma_card_activation_uuid" to uuid)
        }

        // PIN change: the card code from the customer's letter first, then the new PIN.
        router.post("api/card-pin-change/start/") { req ->
            req.session
            // The app names the card by its physical card's id (the PIN is the plastic's).
            val id = req.body.get("cardid")?.asString ?: throw errors("MISSING_CARDID")
            val r = book.plasticOrCard(id)
            val uuid = UUID.randomUUID().toString()
            if (req.str("cardcode") != state.customer.cardCode) {
                return@post mapOf("result" to false, "card_pin_change_uuid" to "", "message" to "CARD_CODE_INVALID")
            }
            book.pendingPinChanges[uuid] = r
            mapOf("result" to true, "card_pin_change_uuid" to uuid)
        }
        router.put("api/card-pin-change/complete/") { req ->
            req.session
            val uuid = req.need("card_pin_change_uuid")
            val r = book.pendingPinChanges[uuid] ?: throw errors("PROCESS_NOT_FOUND")
            val pin = openPin(book, req.need("encrypted_pin"), req.str("public_key"), req.str("iv"))
            book.pendingPinChanges.remove(uuid)
            r.pin = pin
            mapOf("result" to true, "card_pin_change_uuid" to uuid)
        }
    }

    private fun newCard(state: BankState, book: PaymentBook, type: String, req: Request, replaces: CardRecord? = null): CardRecord {
        val account = replaces?.card?.accountNumber ?: state.accounts.first().accountNumber
        val name = req.str("name_on_card")?.uppercase() ?: replaces?.card?.holderName ?: "${state.customer.firstName} ${state.customer.lastName}".uppercase()
        val design = req.body.get("design")?.takeUnless { it.isJsonNull }?.asInt?.let { id -> DESIGNS.entries.firstOrNull { it.value == id }?.key }
        val expiry = LocalDate.now().plusYears(4)
        val card = Card(
            UUID.randomUUID().toString(), account, type, if (type == "giro") "girocard" else "mastercard",
            (if (type == "giro") "6725" else "5355") + " •••• •••• " + (1000 + Random.nextInt(9000)), name,
            "%02d/%02d".format(expiry.monthValue, expiry.year % 100), if (type == "virtual") "active" else "ordered",
            req.str("label") ?: replaces?.card?.label ?: "", design?.lowercase() ?: replaces?.card?.design ?: "basic",
        )
        state.cards += card
        val r = book.record(card, (book.cards.maxOfOrNull { it.logicalId } ?: 4000L) + 1, if (type == "giro") "BANKVERLAG" else "PETAFUEL")
        r.orderedOn = LocalDate.now()
        if (type != "virtual") {
            // The code comes in a letter with the card; the stand-in's log stands for the post.
            // As long as the app's card code field: 10 digits, a girocard's 12.
            r.activationCode = (1..(if (type == "giro") 12 else 10)).joinToString("") { Random.nextInt(10).toString() }
            log("letter to ${state.customer.firstName} ${state.customer.lastName}: activation code ${r.activationCode} for card ${r.logicalId}")
        }
        book.cards += r
        return r
    }

    private fun cardForActivation(book: PaymentBook, id: String): CardRecord =
        book.cards.firstOrNull { (it.logicalId.toString() == id || it.physicalId.toString() == id) && it.card.state == "ordered" } ?: throw errors("CARD_NOT_FOUND")

    private fun activationStart(state: BankState, book: PaymentBook, r: CardRecord, code: String?, uuidField: String): Map<String, Any?> {
        if (code == null || code != r.activationCode) {
            return mapOf("result" to false, uuidField to "", "detail" to "CARD_CODE_INVALID")
        }
        val uuid = UUID.randomUUID().toString()
        book.pendingActivations[uuid] = r
        return mapOf("result" to true, uuidField to uuid)
    }

    private fun activate(r: CardRecord, pin: String) {
        r.pin = pin
        r.activationCode = null
        r.card.state = "active"
    }

    // ---- contacts, chat messages, money requests

    private fun contacts(router: Router, state: BankState, book: PaymentBook) {
        val me = { normalizePhone(state.customer.phoneNumber) }
        val settings = { mapOf("access" to book.contactAccess, "visibility" to book.contactVisibility) }
        val known = { hashes: Set<String>? -> book.directory.filter { hashes == null || sha256(it.phoneNumber) in hashes } }
        val contactJson = { c: Contact -> mapOf("phone_number" to c.phoneNumber, "name" to c.name, "iban" to c.iban, "image" to null) }
        val uploaded = mutableSetOf<String>()

        router.get("api/contact-book/contacts/") { req ->
            req.session
            mapOf("settings" to settings(), "contacts" to if (book.contactAccess) known(uploaded).map(contactJson) else emptyList())
        }
        router.post("api/contact-book/contacts/") { req ->
            req.session
            uploaded += req.body.getAsJsonArray("phone_numbers")?.map { it.asString }.orEmpty()
            mapOf("settings" to settings(), "contacts" to if (book.contactAccess) known(uploaded).map(contactJson) else emptyList())
        }
        router.get("api/contact-book/settings/") { req -> req.session; settings() }
        router.patch("api/contact-book/settings/") { req ->
            req.session
            req.body.get("access")?.takeUnless { it.isJsonNull }?.let { book.contactAccess = it.asBoolean }
            req.body.get("visibility")?.takeUnless { it.isJsonNull }?.let { book.contactVisibility = it.asBoolean }
            settings()
        }

        val messageJson = { m: ChatMessage ->
            mapOf("uuid" to m.uuid, "sender_phone_number" to m.sender, "receiver_phone_number" to m.receiver, "chat_message_content" to m.content, "creation_date" to m.created.format(dateTime))
        }
        router.post("api/contact-book/chat-messages/") { req ->
            req.session
            val receiver = req.need("receiver_phone_number")
            if (book.directory.none { it.phoneNumber == receiver }) throw errors("CONTACT_NOT_FOUND")
            val content = req.need("chat_message_content")
            if (content.length > 500) throw errors("MESSAGE_TOO_LONG")
            ChatMessage(UUID.randomUUID().toString(), me(), receiver, content, now()).also { book.messages += it }.let(messageJson)
        }
        router.post("api/contact-book/chat-messages/search/") { req ->
            req.session
            val phone = filterPhone(req)
            val all = book.messages.filter { phone == null || it.sender == phone || it.receiver == phone }.sortedByDescending { it.created }
            val (page, more) = page(all.map { it.uuid }, req)
            mapOf("chat_messages" to all.filter { it.uuid in page }.map(messageJson), "pagination" to mapOf("last_uuid" to page.lastOrNull(), "more" to more))
        }

        val requestJson = { m: MoneyRequestRecord ->
            val status = if (m.status == "Pending" && m.created.plusDays(7) < now()) "Expired" else m.status
            mapOf(
                "uuid" to m.uuid, "user_phone_number" to m.userPhoneNumber, "from_phone_number" to m.fromPhoneNumber, "amount" to m.amount.toPlainString(),
                "purpose" to m.purpose, "status" to status, "expires_at" to m.created.plusDays(7).format(dateTime), "created" to m.created.format(dateTime),
            )
        }
        router.post("api/contact-book/money-requests/search/") { req ->
            req.session
            val phone = filterPhone(req)
            val status = req.obj("filter")?.get("status")?.takeUnless { it.isJsonNull }?.asString
            val all = book.moneyRequests.filter { (phone == null || it.fromPhoneNumber == phone || it.userPhoneNumber == phone) && (status == null || it.status == status) }
                .sortedByDescending { it.created }
            val (page, more) = page(all.map { it.uuid }, req)
            mapOf("money_requests" to all.filter { it.uuid in page }.map(requestJson), "pagination" to mapOf("last_uuid" to page.lastOrNull(), "more" to more))
        }
        router.post("api/contact-book/money-requests/") { req ->
            req.session
            val from = req.need("from_phone_number")
            if (book.directory.none { it.phoneNumber == from }) throw errors("CONTACT_NOT_FOUND")
            val amount = req.need("amount").toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO } ?: throw errors("AMOUNT_LOWER_EQUAL_ZERO")
            MoneyRequestRecord(UUID.randomUUID().toString(), me(), from, amount.setScale(2, RoundingMode.HALF_UP), req.str("purpose").orEmpty(), "Pending", now())
                .also { book.moneyRequests += it }.let(requestJson)
        }
        router.patch("api/contact-book/money-requests/{uuid}/") { req ->
            req.session
            val request = book.moneyRequests.firstOrNull { it.uuid == req.param("uuid") } ?: throw errors("MONEY_REQUEST_NOT_FOUND", status = 404)
            val status = req.need("status")
            if (request.status != "Pending") throw errors("MONEY_REQUEST_NOT_PENDING")
            // The asker may cancel, the asked one decline or approve.
            val allowed = if (request.userPhoneNumber == me()) setOf("Cancelled") else setOf("Declined", "Approved")
            if (status !in allowed) throw errors("STATUS_INVALID")
            request.status = status
            requestJson(request)
        }
    }

    /** A JSON object field of the request's body, or null when it is missing or null. */
    private fun Request.obj(name: String) = body.get(name)?.takeIf { it.isJsonObject }?.asJsonObject

    private fun filterPhone(req: Request): String? = req.obj("filter")?.get("phone_number")?.takeUnless { it.isJsonNull }?.asString

    /** One page of [ids] (newest first): the ones after the request's `pagination.last_uuid`, and whether more follow. */
    private fun page(ids: List<String>, req: Request): Pair<List<String>, Boolean> {
        val last = req.obj("pagination")?.get("last_uuid")?.takeUnless { it.isJsonNull }?.asString
        val from = last?.let { ids.indexOf(it) + 1 } ?: 0
        val page = ids.drop(from).take(PAGE_SIZE)
        return page to (from + PAGE_SIZE < ids.size)
    }

    // ---- chargeback, direct payment (account charge)

    private fun chargebackAndCharges(router: Router, state: BankState, book: PaymentBook) {
        router.get("api/chargeback/screens/") { req -> req.session; CHARGEBACK_SCREENS }

        router.post("api/account/transaction/{transactionId}/chargeback/") { req ->
            req.session
            val id = req.param("transactionId")
            val transaction = state.transactions.firstOrNull { it.id == id } ?: throw errors("TRANSACTION_NOT_FOUND", status = 404)
            if (transaction.amount >= BigDecimal.ZERO) throw errors("CHARGEBACK_NOT_POSSIBLE")
            if (book.chargebacks.any { it.transactionId == id }) throw errors("CHARGEBACK_ALREADY_REPORTED")
            val message = req.need("message")
            val attachments = req.body.getAsJsonArray("attachments[]")?.map { it.asString }.orEmpty()
            book.chargebacks += ChargebackReport(id, message, attachments)
            Reply(201)
        }

        router.post("api/account/direct-payment/") { req ->
            req.session
            val accountNumber = req.need("accountnumber")
            if (state.accounts.none { it.accountNumber == accountNumber }) throw errors("ACCOUNT_NOT_FOUND")
            val amount = req.need("amount").toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO } ?: throw errors("AMOUNT_LOWER_EQUAL_ZERO")
            if (amount > MAX_DIRECT_PAYMENT) throw errors("AMOUNT_TOO_HIGH")
            val charge = DirectCharge(UUID.randomUUID().toString(), accountNumber, amount.setScale(2, RoundingMode.HALF_UP)).also { book.directCharges[it.id] = it }
            val host = req.header("Host") ?: "localhost"
            mapOf("transaction" to charge.id, "payment_url" to "http://$host/api/account/direct-payment/${charge.id}/pay/")
        }

        // The payment page of the card acquirer that the app opens; paying there books the charge on the account.
        router.get("api/account/direct-payment/{id}/pay/") { req ->
            val charge = book.directCharges[req.param("id")] ?: throw errors("PAYMENT_NOT_FOUND", status = 404)
            if (!charge.paid) {
                charge.paid = true
                state.book(charge.accountNumber, charge.amount, "Kontoaufladung", "", "Aufladung per Karte", "account_charge")
            }
            mapOf("transaction" to charge.id, "paid" to true)
        }
    }

    // ---- IBAN, bank and crypto helpers

    private fun normalizeIban(iban: String) = iban.replace(" ", "").uppercase()

    /** The ISO 13616 check: two letters, two check digits, and the mod-97 rest 1 of the rearranged number. */
    fun isValidIban(iban: String): Boolean {
        if (!iban.matches(Regex("[A-Z]{2}\\d{2}[A-Z0-9]{11,30}"))) return false
        if (iban.startsWith("DE") && iban.length != 22) return false
        val digits = (iban.drop(4) + iban.take(4)).map { if (it.isLetter()) (it - 'A' + 10).toString() else it.toString() }.joinToString("")
        return BigInteger(digits).mod(BigInteger.valueOf(97)).toInt() == 1
    }

    /** A German IBAN of [bankCode] and [accountNumber] with its check digits. */
    fun iban(bankCode: String, accountNumber: String): String {
        val bban = bankCode + accountNumber.padStart(10, '0')
        val check = 98 - BigInteger(bban + "131400").mod(BigInteger.valueOf(97)).toInt()
        return "DE%02d%s".format(check, bban)
    }

    private fun bankName(iban: String): String = BANKS[iban.substring(4, 12.coerceAtMost(iban.length))] ?: "Bank ${iban.drop(4).take(8)}"

    private fun bicOf(iban: String): String = if (iban.startsWith("DE") && iban.substring(4, 12) == "10050000") "BANKDEFFXXX" else "GENODEF1" + iban.drop(4).take(3)

    private fun normalizePhone(phone: String) = phone.replace("+", "00").replace(" ", "")

    private fun suggestionUuid(iban: String) = UUID.nameUUIDFromBytes(("suggest:$iban").toByteArray()).toString()

    private fun sha256(value: String) = MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun validUntil(expiry: String): String? {
        val (month, year) = expiry.split('/').takeIf { it.size == 2 }?.map { it.toIntOrNull() ?: return null } ?: return null
        return LocalDate.of(2000 + year, month, 1).plusMonths(1).minusDays(1).toString()
    }

    private fun designName(design: String) = DESIGNS.keys.firstOrNull { it.equals(design, ignoreCase = true) } ?: "Basic"

    /** The app's AES session key, which it encrypted with RSA-OAEP (SHA-1) for the bank's card key. */
    private fun openSessionKey(book: PaymentBook, encrypted: String): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
        cipher.init(Cipher.DECRYPT_MODE, book.cardKeys.private)
        val sessionKey = try {
            String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), Charsets.UTF_8)
        } catch (e: Exception) {
            throw errors("PUBLIC_KEY_INVALID")
        }
        return Base64.getMimeDecoder().decode(sessionKey)
    }

    private fun aesGcm(key: ByteArray, iv: ByteArray, text: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray()))
    }

    /**
     * A new card PIN as the app sends it: AES-GCM under its session key ("24" + PIN + F padding) when it names one with
     * an IV, RSA under the bank's public key when it names that key without an IV.
     */
    private fun openPin(book: PaymentBook, encryptedPin: String, sessionKey: String?, iv: String?): String {
        val plain = if (sessionKey != null && iv == null) {
            val cipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding")
            cipher.init(Cipher.DECRYPT_MODE, book.cardKeys.private)
            try {
                String(cipher.doFinal(Base64.getMimeDecoder().decode(encryptedPin)), Charsets.UTF_8)
            } catch (e: Exception) {
                throw errors("PIN_INVALID")
            }
        } else if (sessionKey != null) {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(openSessionKey(book, sessionKey), "AES"), GCMParameterSpec(128, Base64.getMimeDecoder().decode(iv)))
            try {
                String(cipher.doFinal(Base64.getMimeDecoder().decode(encryptedPin)), Charsets.UTF_8)
            } catch (e: Exception) {
                throw errors("PIN_INVALID")
            }
        } else {
            encryptedPin
        }
        val pin = if (plain.startsWith("24") && plain.length > 6) plain.substring(2).trimEnd('F') else plain
        if (!pin.matches(Regex("\\d{4}"))) throw errors("PIN_INVALID")
        return pin
    }

    /** [text] encrypted for the app's own card-data key (RSA-OAEP with SHA-1 and MGF1-SHA-1), Base64. */
    private fun rsaForApp(publicKey: String, text: String): String {
        val key = try {
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)))
        } catch (e: Exception) {
            throw errors("PUBLIC_KEY_INVALID")
        }
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray()))
    }

    private const val PAGE_SIZE = 20
    private val MAX_DAILY_LIMIT = BigDecimal("20000.00")
    private val MAX_DIRECT_PAYMENT = BigDecimal("1000.00")
    private val MAX_CARD_LIMITS = mapOf("atm" to 2000, "ecommerce" to 5000, "pos" to 5000)
    private val BANKS = mapOf(
        "10050000" to "C24 Bank", "37040044" to "Commerzbank Köln", "50010517" to "ING", "37050198" to "Sparkasse KölnBonn",
        "12030000" to "Deutsche Kreditbank",
    )

    /** The card designs by their name in the app (CardColorEnum) and id. */
    private val DESIGNS = linkedMapOf(
        "Basic" to 1060, "Blue" to 1061, "Yellow" to 1062, "Turquoise" to 1063, "Red" to 1064, "Green" to 1065, "Silver" to 1066,
        "Black" to 1068, "MaxBlack" to 1075, "MaxBlue" to 1076, "MaxPink" to 1077,
        "VirtualLightBlue" to 1002, "VirtualTurquoise" to 1003, "VirtualGreen" to 1004, "VirtualDarkBlue" to 1005,
    )

    /**
     * The chargeback flow's screens: what went wrong with a card payment (or at a cash machine), then the report that
     * is sent with the answers.
     */
    private val CHARGEBACK_SCREENS = listOf(
        mapOf(
            "screen_title" to "Kartenzahlung reklamieren", "screen_name" to "IncorrectCreditBookingComplaint", "report_key" to "card_payment",
            "data" to listOf(
                mapOf("id" to 1, "title" to "Was stimmt mit der Zahlung nicht?", "type" to "TEXT_TITLE"),
                mapOf("id" to 2, "title" to "Die Zahlung kenne ich nicht", "type" to "RADIO_OPTIONS", "destination_screen" to "ReportDamageComplaint", "report_value" to "unknown_payment", "bullet_points" to listOf("Zahlung unbekannt")),
                mapOf("id" to 3, "title" to "Der Betrag ist falsch", "type" to "RADIO_OPTIONS", "destination_screen" to "ReportDamageComplaint", "report_value" to "wrong_amount", "bullet_points" to listOf("Betrag falsch")),
                mapOf("id" to 4, "title" to "Die Ware kam nicht an", "type" to "RADIO_OPTIONS", "destination_screen" to "ReportDamageComplaint", "report_value" to "goods_not_received", "bullet_points" to listOf("Ware nicht erhalten")),
            ),
        ),
        mapOf(
            "screen_title" to "Abhebung reklamieren", "screen_name" to "NoCashWithdrawATM", "report_key" to "cash_withdrawal",
            "data" to listOf(
                mapOf("id" to 10, "title" to "Was ist am Geldautomaten passiert?", "type" to "TEXT_TITLE"),
                mapOf("id" to 11, "title" to "Ich habe kein Geld erhalten", "type" to "RADIO_OPTIONS", "destination_screen" to "ReportDamageComplaint", "report_value" to "no_cash", "bullet_points" to listOf("Kein Geld erhalten")),
                mapOf("id" to 12, "title" to "Ich habe zu wenig Geld erhalten", "type" to "RADIO_OPTIONS", "destination_screen" to "ReportDamageComplaint", "report_value" to "too_little_cash", "bullet_points" to listOf("Zu wenig Geld erhalten")),
            ),
        ),
        mapOf(
            "screen_title" to "Reklamation senden", "screen_name" to "ReportDamageComplaint", "report_key" to null,
            "data" to listOf(
                mapOf("id" to 20, "title" to "Wir prüfen die Buchung und melden uns bei dir.", "type" to "TEXT_BODY"),
                mapOf("id" to 21, "title" to "Deine Angaben", "type" to "CHECKBOX_SMALL"),
                mapOf("id" to 23, "title" to "Belege anhängen", "type" to "ATTACHMENT_FILES"),
                mapOf("id" to 22, "title" to "Ich habe keine Belege", "type" to "ATTACHMENT_CHECKBOX"),
            ),
        ),
    )
}
