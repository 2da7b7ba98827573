// Stand-in for the bank's server (the app's middleware), which can't be had here: the state it keeps in memory.
// The customer, the device pairings and sessions, the accounts, their transactions, the pockets and the cards are
// shared by all areas; an area's own state (budgets, loans, ...) lives in its route class. The seed comes from
// seed.json beside this file.
package bankserver

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.math.BigDecimal
import java.time.LocalDate
import java.util.UUID
import kotlin.random.Random

class Address(
    var street: String = "",
    var houseNumber: String = "",
    var zipCode: String = "",
    var city: String = "",
    var country: String = "DE",
    var additionalInformation: String = "",
)

class Customer(
    var userId: Long = 1,
    var customerNumber: String = "",
    var phoneNumber: String = "",
    var pin: String = "",
    var cardCode: String = "",
    var password: String = "",
    var salutation: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var birthDate: String = "",
    var birthPlace: String = "",
    var nationality: String = "DE",
    var address: Address = Address(),
    /** Wrong PINs in a row; the login blocks the customer for a while after [BankState.MAX_PIN_FAILS]. */
    var pinFails: Int = 0,
    /** Epoch seconds until which the login is blocked, or null. */
    var blockedUntil: Long? = null,
    var biometricToken: String? = null,
    /** The sign-up isn't finished: a login on a new device continues it (account reset, PIN reset) instead of pairing. */
    var signUpOpen: Boolean = false,
)

class Account(
    var accountNumber: String = "",
    var iban: String = "",
    var bic: String = "",
    var name: String = "",
    /** The kind of account as the app names it, e.g. "giro". */
    var type: String = "giro",
    var plan: String = "",
    var openingBalance: BigDecimal = BigDecimal.ZERO,
    var overdraftLimit: BigDecimal = BigDecimal.ZERO,
    var currency: String = "EUR",
    /** ACTIVE, or SOFTLOCK / HARDLOCK while the bank has locked the account. */
    var state: String = "ACTIVE",
)

class Pocket(
    var accountNumber: String = "",
    var iban: String = "",
    var name: String = "",
    var color: String = "",
    var icon: String = "",
    var openingBalance: BigDecimal = BigDecimal.ZERO,
    var savingsTarget: BigDecimal? = null,
)

class Transaction(
    var id: String = "",
    var accountNumber: String = "",
    /** Signed: negative for money that leaves the account. */
    var amount: BigDecimal = BigDecimal.ZERO,
    /** Days before today on which it was booked; resolved to [bookingDate] when the seed is read. */
    var daysAgo: Int = 0,
    var bookingDate: String = "",
    var counterpartyName: String = "",
    var counterpartyIban: String = "",
    var subject: String = "",
    var category: String = "",
    var type: String = "",
)

class Card(
    var id: String = "",
    var accountNumber: String = "",
    var type: String = "debit",
    var brand: String = "mastercard",
    var maskedPan: String = "",
    var holderName: String = "",
    var expiry: String = "",
    var state: String = "active",
    var label: String = "",
    var design: String = "",
)

/** A device's pairing, from its start with phone number and PIN to its completion with the SMS code. */
class Pairing(
    val uuid: String,
    val phoneNumber: String,
    var cardCodeVerified: Boolean = false,
    var smsCode: String? = null,
    var publicKey: String? = null,
    var completed: Boolean = false,
)

class Session(
    val accessToken: String,
    val refreshToken: String,
    /** Epoch seconds. */
    val accessTokenExpiresAt: Long,
    val refreshTokenExpiresAt: Long,
    /** The pairing of the device that holds the session (null for a login that names none). */
    val pairingUuid: String? = null,
)

/** What reached the customer's phone: the stand-in "sends" its SMS codes to its log and keeps them here. */
class Sms(val phoneNumber: String, val code: String, val purpose: String)

/** A promotion tile put before the customer ([placement] the screen it is for); seen and dismissed as the app reports. A test puts it there. */
class PromotionTile(
    var id: Long = 0,
    var key: String = "",
    var header: String = "",
    var body: String = "",
    var deeplink: String? = null,
    var placement: String = "StartPage",
    var seen: Boolean = false,
    var dismissed: Boolean = false,
)

class Seed(
    var customer: Customer = Customer(),
    var accounts: MutableList<Account> = mutableListOf(),
    var pockets: MutableList<Pocket> = mutableListOf(),
    var transactions: MutableList<Transaction> = mutableListOf(),
    var cards: MutableList<Card> = mutableListOf(),
)

class BankState(seed: Seed) {
    val customer: Customer = seed.customer
    val accounts: MutableList<Account> = seed.accounts
    val pockets: MutableList<Pocket> = seed.pockets
    val transactions: MutableList<Transaction> = seed.transactions
    val cards: MutableList<Card> = seed.cards
    val promotionTiles = mutableListOf<PromotionTile>()
    val pairings = mutableMapOf<String, Pairing>()
    val sessions = mutableMapOf<String, Session>()
    val sms = mutableListOf<Sms>()

    /** Server-side clock offset in milliseconds, so that a test can let time pass (token expiry, blocks). */
    var clockOffsetMillis = 0L

    /** The host's state as `status.json` reports it; while it isn't "UP" (DOWN, MAINTENANCE) every other request gets 503. */
    var hostStatus = "UP"

    /** The app config's features by name (FeatureEnum's keys): "Active", "Deactivated" or "Maintenance"; others are active. */
    val features = mutableMapOf<String, String>()

    /** The app config's update state for this app version ("NotAvailable", "UpdateRecommended", "UpdateRequired"). */
    var updateState = "NotAvailable"

    /** The hours of the day (Berlin) in which the video ident's agents work; a test may widen them, as tests run at any hour. */
    var legiHours = 8 until 22

    /** The bookings that the customer took out of the cash flow analysis (their ids). */
    val cashflowExcluded = mutableSetOf<String>()

    /** The bank numbers its bookings (the app reads a booking's id as a number, e.g. for a chargeback). */
    private var lastTransactionId = 100000L

    fun nextTransactionId(): String = (++lastTransactionId).toString()

    init {
        transactions.filter { it.bookingDate.isEmpty() }.forEach { it.bookingDate = LocalDate.now().minusDays(it.daysAgo.toLong()).toString() }
        transactions.filter { it.id.isEmpty() }.forEach { it.id = nextTransactionId() }
    }

    fun nowMillis(): Long = System.currentTimeMillis() + clockOffsetMillis

    fun nowSeconds(): Long = nowMillis() / 1000

    /** A balance: the opening balance and every booked transaction of that account or pocket. */
    fun balance(accountNumber: String): BigDecimal {
        val opening = accounts.firstOrNull { it.accountNumber == accountNumber }?.openingBalance
            ?: pockets.firstOrNull { it.accountNumber == accountNumber }?.openingBalance ?: BigDecimal.ZERO
        return transactions.filter { it.accountNumber == accountNumber }.fold(opening) { sum, t -> sum + t.amount }
    }

    /** Books a transaction on today's date and returns it. */
    fun book(accountNumber: String, amount: BigDecimal, counterpartyName: String, counterpartyIban: String, subject: String, type: String = "transfer", category: String = ""): Transaction =
        Transaction(nextTransactionId(), accountNumber, amount, 0, LocalDate.now().toString(), counterpartyName, counterpartyIban, subject, category, type)
            .also { transactions += it }

    /** "Sends" a code to [phoneNumber]: it goes to the log (the phone's part) and stays readable in [sms]. */
    fun sendSms(phoneNumber: String, purpose: String): String {
        val code = (1000 + Random.nextInt(9000)).toString()
        sms += Sms(phoneNumber, code, purpose)
        log("SMS to $phoneNumber ($purpose): $code")
        return code
    }

    /** Whether [phoneNumber], as typed (0170..., +49170..., 0049170..., with spaces), is the customer's. */
    fun isCustomerPhone(phoneNumber: String): Boolean = normalizedPhone(phoneNumber) == normalizedPhone(customer.phoneNumber)

    private fun normalizedPhone(number: String): String {
        val digits = number.filter { it.isDigit() || it == '+' }
        return when {
            digits.startsWith("+") -> digits.drop(1)
            digits.startsWith("00") -> digits.drop(2)
            digits.startsWith("0") -> "49" + digits.drop(1)
            else -> digits
        }
    }

    /** A new session for the customer, as the login and the pairing's completion hand it out. */
    fun openSession(pairingUuid: String? = null): Session {
        val now = nowSeconds()
        return Session(UUID.randomUUID().toString(), UUID.randomUUID().toString(), now + SESSION_SECONDS, now + REFRESH_SECONDS, pairingUuid)
            .also { sessions[it.accessToken] = it }
    }

    /** The session of an `Authorization` header value (`Bearer <token>`), if it is known and not expired. */
    fun session(authorization: String?): Session? {
        val token = authorization?.substringAfter(' ')?.trim() ?: return null
        return sessions[token]?.takeIf { it.accessTokenExpiresAt > nowSeconds() }
    }

    companion object {
        const val SESSION_SECONDS = 15 * 60L
        const val REFRESH_SECONDS = 60 * 60L
        const val MAX_PIN_FAILS = 3
        /** How long the login stays blocked after [MAX_PIN_FAILS] wrong PINs in a row. */
        const val BLOCK_SECONDS = 5 * 60L

        private val seedGson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

        /** A new state from the seed data file (bankserver/seed.json on the class path). */
        fun seeded(): BankState {
            val text = BankState::class.java.getResourceAsStream("/bankserver/seed.json")!!.readBytes().toString(Charsets.UTF_8)
            return BankState(seedGson.fromJson(text, Seed::class.java))
        }
    }
}
