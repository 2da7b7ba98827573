// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of account products: pockets, savings rules, balance alarm, cash, cashback, interest, overdraft, plan change, closure, shared accounts.
package bankserver

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.IsoFields
import java.util.UUID
import javax.imageio.ImageIO

/** What the account products keep beside the shared state: a pocket's own data, rules, vouchers, plans, invitations. */
class ProductState(private val state: BankState) {
    class PocketExtra(
        val id: String = UUID.randomUUID().toString(),
        var type: String = "Pocket",
        var state: String = "Active",
        var parent: String = "",
        val openedOn: LocalDate = LocalDate.now(),
        var closedOn: LocalDate? = null,
        var interestCampaign: Boolean = false,
    )

    class Rule(val groupUuid: String, var versionUuid: String, val type: String, var body: com.google.gson.JsonObject)

    class Voucher(
        val id: String, val processUuid: String, val type: String, val accountNumber: String, val amount: BigDecimal,
        var confirmed: Boolean = false, var status: String = "PENDING", val createdOn: LocalDate = LocalDate.now(),
        val expiresAt: Long, val barcode: String,
    )

    /** [manualLimit]: an overdraft that the bank's staff set up by hand for the account, offered as the Manual product in place of the standard one. */
    class Overdraft(var requested: Boolean = false, var individualLimit: BigDecimal? = null, var active: String = "Standard", var customLimit: BigDecimal? = null, var manualLimit: BigDecimal? = null)

    /** [cardDesign] and [address]: the card design and the delivery address that the completion sent. */
    class PlanChange(val uuid: String, val planKey: String, var completed: Boolean = false, var cardDesign: Int? = null, var address: String? = null)

    class Invitation(
        val uuid: String, val accountNumber: String, val meInviter: Boolean, var status: String,
        val inviter: Map<String, Any?>, val identifier: String, val identifierType: String,
        val accountName: String, val accountType: String, var confirmed: Boolean = false,
    )

    class Closure(val uuid: String, val accountNumber: String, var done: Boolean = false)

    /** The account protection insurance that the customer holds: its number, the day it began and the day it was cancelled on, if so. */
    class Insurance(val number: String, val activatedOn: LocalDate, var cancelledOn: LocalDate? = null)

    val pockets = mutableMapOf<String, PocketExtra>()
    val balanceAlarms = mutableMapOf<String, BigDecimal>()
    val rules = mutableListOf<Rule>()
    val vouchers = mutableListOf<Voucher>()
    val overdrafts = mutableMapOf<String, Overdraft>()
    val planChanges = mutableMapOf<String, PlanChange>()
    var upcomingDowngrade: Pair<String, LocalDate>? = null
    /** The bank is carrying out a change of the customer's account (the switch of its plan): till it is done, the login waits on it. */
    var accountChangePending = false
    val invitations = mutableListOf<Invitation>()
    val closures = mutableMapOf<String, Closure>()
    val closedAccounts = mutableSetOf<String>()
    val surveyAnswers = mutableMapOf<String, Any?>()
    val damageReports = mutableListOf<String>()
    /** The customer holds no account protection insurance unless she took it out. */
    var insurance: Insurance? = null
    var schufaRated = false
    /** The net salary that the credit bureau knows the customer to be paid at another bank, if so. */
    var salaryElsewhere: BigDecimal? = null
    /** The credit bureau holds a negative entry for the customer: its scoring grants no individual overdraft. */
    var schufaNegative = false

    /** Other customers' accounts that their invitations to her name, as the bank keeps them (BankState's balance knows her own accounts' opening balances only). */
    val othersAccounts = mutableListOf(Account("1000777001", "DE91100500001000777001", "BANKDEFFXXX", "Haushaltskasse", openingBalance = BigDecimal("860.00")))

    init {
        val main = state.accounts.firstOrNull()?.accountNumber.orEmpty()
        state.pockets.forEach { pockets[it.accountNumber] = PocketExtra(parent = main, openedOn = LocalDate.now().minusMonths(6)) }
        // Someone else's invitation to the seeded customer: the account that another customer shares with her.
        invitations += Invitation(
            UUID.randomUUID().toString(), othersAccounts[0].accountNumber, false, "Open",
            mapOf("uuid" to UUID.randomUUID().toString(), "first_name" to "Max", "last_name" to "Mustermann", "role" to "Owner", "is_me" to false),
            state.customer.phoneNumber, "Phone", othersAccounts[0].name, "Account",
        )
    }

    /** The accounts shared with her: another customer's, whose invitation she accepted and confirmed with her PIN. */
    fun sharedWithMe() = othersAccounts.filter { a -> invitations.any { !it.meInviter && it.accountNumber == a.accountNumber && it.status == "Accepted" && it.confirmed } }

    /** Such an account's balance: its opening balance and its bookings. */
    fun sharedBalance(account: Account) = account.openingBalance + state.balance(account.accountNumber)

    fun extra(pocket: Pocket) = pockets.getOrPut(pocket.accountNumber) { PocketExtra(parent = state.accounts.firstOrNull()?.accountNumber.orEmpty()) }

    fun openPockets() = state.pockets.filter { extra(it).state != "Closed" }
}

object ProductRoutes : Routes {
    private val PLANS = listOf("C24Basis" to "0.00", "C24Smart" to "3.90", "C24Plus" to "5.90", "C24Max" to "14.90")
    private val POCKET_MAX = mapOf("C24Basis" to 2, "C24Smart" to 5, "C24Plus" to 10, "C24Max" to 20)
    private val GIRO_RATE = mapOf("C24Basis" to "0.00", "C24Smart" to "0.00", "C24Plus" to "0.25", "C24Max" to "0.50")
    val POCKET_RATE = mapOf("C24Basis" to "0.00", "C24Smart" to "0.50", "C24Plus" to "1.50", "C24Max" to "2.50")
    private val NAME = Regex("[\\p{L}0-9 .,'&()!?+-]{1,20}")
    private const val BLZ = "10050000"
    private val CASH_MIN = BigDecimal("10.00")
    private val CASH_MAX = BigDecimal("500.00")
    private val CASH_DAILY = BigDecimal("1000.00")

    private val areas = java.util.WeakHashMap<BankState, ProductState>()

    /** The account products' area of a server's state. */
    fun of(state: BankState): ProductState = areas.getValue(state)

    override fun register(router: Router, state: BankState) {
        val area = ProductState(state).also { areas[state] = it }
        pockets(router, state, area)
        savingsRules(router, state, area)
        cash(router, state, area)
        cashback(router, state)
        interest(router, state, area)
        overdraft(router, state, area)
        plans(router, state, area)
        closure(router, state, area)
        shared(router, state, area)
    }

    // ---- shared helpers ----

    private fun money(value: BigDecimal) = value.setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun amount(text: String?, key: String = "INVALID_AMOUNT"): BigDecimal =
        text?.replace(',', '.')?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw errors(key)

    private fun planKey(account: Account?) = when (account?.plan?.lowercase()) {
        "basis", "c24basis" -> "C24Basis"; "smart", "c24smart" -> "C24Smart"; "max", "c24max" -> "C24Max"; else -> "C24Plus"
    }

    private fun main(state: BankState) = state.accounts.firstOrNull() ?: throw errors("ACCOUNT_NOT_EXISTENT")

    private fun iban(account: String): String {
        val check = 98 - BigInteger("$BLZ$account" + "131400").mod(BigInteger.valueOf(97)).toInt()
        return "DE%02d%s%s".format(check, BLZ, account)
    }

    private fun available(state: BankState, number: String): BigDecimal =
        state.balance(number) + (state.accounts.firstOrNull { it.accountNumber == number }?.overdraftLimit ?: BigDecimal.ZERO)

    private fun me(state: BankState) = mapOf(
        "uuid" to "user-${state.customer.userId}", "first_name" to state.customer.firstName, "last_name" to state.customer.lastName,
        "role" to "Owner", "is_me" to true,
    )

    /** The contract of an account of the customer's own (a joint account's is JointAccountHelpRoutes'): the pocket creation info names it. */
    fun giroContract(state: BankState, account: Account) =
        mapOf("contract_type" to "C24Giro", "contract_uuid" to "contract-${account.accountNumber}", "participants" to listOf(me(state)))

    private fun shared(state: BankState, area: ProductState, number: String): Map<String, Any?>? {
        // an account that another customer shares with her: its owner the inviter, she a participant
        area.invitations.firstOrNull { !it.meInviter && it.accountNumber == number && it.status == "Accepted" && it.confirmed }
            ?.let { return mapOf("count" to 2, "limit" to 2, "me" to me(state) + ("role" to "Participant"), "others" to listOf(it.inviter)) }
        val others = area.invitations.filter { it.meInviter && it.accountNumber == number && it.status == "Accepted" }
            .map { mapOf("uuid" to it.uuid, "first_name" to it.identifier, "last_name" to "", "role" to "Participant", "is_me" to false) }
        return mapOf("count" to others.size + 1, "limit" to 2, "me" to me(state), "others" to others)
    }

    private fun alarm(state: BankState, area: ProductState, number: String) = area.balanceAlarms[number]?.let {
        mapOf("is_triggered" to (state.balance(number) < it), "threshold" to money(it))
    }

    /** The balance alarm of an account or pocket as the account list (AccountRoutes) serves it. */
    fun balanceAlarm(state: BankState, number: String) = alarm(state, of(state), number)

    private fun pocketDto(state: BankState, area: ProductState, pocket: Pocket): Map<String, Any?> {
        val extra = area.extra(pocket)
        val balance = state.balance(pocket.accountNumber)
        val plan = planKey(state.accounts.firstOrNull { it.accountNumber == extra.parent })
        return mapOf(
            "id" to pocket.accountNumber, "key" to pocket.accountNumber, "pocket_number" to pocket.accountNumber, "parent_account_number" to extra.parent,
            "product_type" to extra.type, "total_balance" to money(balance), "hold_balance" to "0.00", "available_balance" to money(balance),
            "iban" to pocket.iban, "bic" to "BANKDEFFXXX", "state" to extra.state, "date_of_activation" to extra.openedOn.toString(),
            "date_of_closure" to extra.closedOn?.toString(), "daily_payment_order_limit" to AccountRoutes.dailyLimit(state, pocket.accountNumber),
            "custom_details" to mapOf("icon_code" to pocket.icon, "name" to pocket.name, "icon_color" to pocket.color.takeIf { c -> c.firstOrNull()?.isLetter() == true }),
            "savings_target" to pocket.savingsTarget?.let { target ->
                mapOf("amount" to money(target), "percentage" to money(balance.multiply(BigDecimal(100)).divide(target, 2, RoundingMode.HALF_UP).min(BigDecimal(100))))
            },
            "credit_transfer_allowed" to (extra.state == "Active"), "is_card_assignable" to true,
            // whether the balance covers what the planned transactions list to go out of the pocket
            "upcoming_tx_sufficient_account_balance" to (PaymentRoutes.upcomingTotal(state, pocket.accountNumber) <= balance),
            "shared" to if (extra.type == "JointPocket") shared(state, area, pocket.accountNumber) else null,
            "interest" to interest(state, pocket.accountNumber),
            "interest_benefit_campaign" to if (extra.interestCampaign) mapOf("interest_rate" to POCKET_RATE[plan], "duration_in_months" to 6, "valid_until" to extra.openedOn.plusMonths(6).toString(), "has_pocket_assigned" to true) else null,
            "balance_alarm" to alarm(state, area, pocket.accountNumber),
        )
    }

    /** What an account shared with her (ProductState.sharedWithMe) has of its own in the account list (AccountRoutes): its balance, its owner, her part. */
    fun sharedAccount(state: BankState, account: Account): Map<String, Any?> = of(state).let { area ->
        val shared = shared(state, area, account.accountNumber)!!
        val owner = (shared["others"] as List<*>).single() as Map<*, *>
        val balance = money(area.sharedBalance(account))
        mapOf("total_balance" to balance, "available_balance" to balance, "hold_balance" to "0.00", "account_holder_name" to "${owner["first_name"]} ${owner["last_name"]}",
            "shared" to shared, "contract" to giroContract(state, account) + ("participants" to listOf(shared["me"], owner)))
    }

    /** The account in the app's account form (the balance-alarm, participant and closure answers return it). */
    fun accountDto(state: BankState, area: ProductState, account: Account): Map<String, Any?> {
        val balance = state.balance(account.accountNumber)
        return mapOf(
            "id" to account.accountNumber, "key" to account.accountNumber, "account_number" to account.accountNumber, "name" to account.name,
            "accountplan_key" to planKey(account), "bankname" to "C24 Bank", "account_holder_name" to "${state.customer.firstName} ${state.customer.lastName}",
            "available_balance" to money(balance + account.overdraftLimit), "hold_balance" to "0.00", "total_balance" to money(balance),
            "iban" to account.iban, "bic" to account.bic, "credit_transfer_allowed" to (account.accountNumber !in area.closedAccounts),
            "icon_key" to "c24", "internal" to true, "is_main" to (account == state.accounts.first()), "daily_payment_order_limit" to AccountRoutes.dailyLimit(state, account.accountNumber),
            "account_type" to "C24Giro", "is_card_assignable" to true, "balance_alarm" to alarm(state, area, account.accountNumber),
            "shared" to shared(state, area, account.accountNumber),
        )
    }

    /** An open pocket of the customer in its own form: its page (AccountRoutes' account page) and the account list show it. */
    fun pocketPage(state: BankState, number: String): Map<String, Any?> = of(state).let { area ->
        area.openPockets().firstOrNull { it.accountNumber == number }?.let { pocketDto(state, area, it) } ?: throw errors("ACCOUNT_NOT_FOUND", status = 404)
    }

    /** The number of the customer's open account or pocket that [id] names, by number or IBAN. */
    private fun number(state: BankState, area: ProductState, id: String?): String? {
        val key = id?.replace(" ", "")?.takeIf { it.isNotEmpty() } ?: return null
        return state.accounts.firstOrNull { (it.accountNumber == key || it.iban == key) && it.accountNumber !in area.closedAccounts }?.accountNumber
            ?: area.openPockets().firstOrNull { it.accountNumber == key || it.iban == key || area.extra(it).id == key }?.accountNumber
    }

    private fun nameOf(state: BankState, number: String) =
        state.accounts.firstOrNull { it.accountNumber == number }?.name ?: state.pockets.first { it.accountNumber == number }.name

    private fun ibanOf(state: BankState, number: String) =
        state.accounts.firstOrNull { it.accountNumber == number }?.iban ?: state.pockets.first { it.accountNumber == number }.iban

    private fun dtoFor(state: BankState, area: ProductState, id: String): Map<String, Any?> = (number(state, area, id) ?: id).let { number ->
        state.pockets.firstOrNull { it.accountNumber == number }?.let { pocketDto(state, area, it) }
            ?: state.accounts.firstOrNull { it.accountNumber == number }?.let { accountDto(state, area, it) }
            ?: throw errors("ACCOUNT_NOT_EXISTENT", status = 404)
    }

    private fun pocket(state: BankState, area: ProductState, number: String) =
        state.pockets.firstOrNull { it.accountNumber == number && area.extra(it).state != "Closed" } ?: throw errors("POCKET_NOT_FOUND", status = 404)

    private fun transactionDto(t: Transaction, accountName: String?, points: Int? = null) = mapOf(
        "id" to t.id, "key" to t.id, "type" to when (t.type) {
            "card_payment" -> "SCC_POS"; "cash_withdrawal" -> "SCC_ATM"; "interest" -> "INTEREST_APPLIED"; "pocket_transfer" -> "INTERNAL_SAVING"
            "cash_deposit" -> "VIA_CASH_DEPOSIT"; else -> if (t.amount.signum() < 0) "SCT_OUTGOING" else "SCT_INCOMING"
        },
        "allow_transfer" to false, "amount" to money(t.amount), "date" to t.bookingDate, "sort_date" to t.bookingDate, "account_name" to accountName,
        "account_number" to t.accountNumber, "category_id" to t.category, "counterpart" to t.counterpartyName, "points" to points,
        "data" to listOf(mapOf("title" to "Verwendungszweck", "content" to t.subject, "is_action_content" to false)),
    )

    /** A PDF that shows [lines], the first as its title, on as many pages as they take: the statements and documents the app opens. */
    private fun pdf(lines: List<String>): ByteArray = JointAccountHelpRoutes.pdf(lines.first(), lines.drop(1))

    // ---- pockets, pocket money transfers, balance alarm, card assignment ----

    private fun pockets(router: Router, state: BankState, area: ProductState) {
        fun info(): Map<String, Any?> {
            val plan = planKey(main(state))
            val open = area.openPockets()
            val max = POCKET_MAX.getValue(plan)
            return mapOf(
                "currently_open" to open.size, "allowed_to_open" to (max - open.size).coerceAtLeast(0), "max_allowed" to max,
                "total_balance" to money(open.fold(BigDecimal.ZERO) { s, p -> s + state.balance(p.accountNumber) }), "plus_fee" to null,
                "interest" to mapOf("allowed_to_open" to if (open.none { area.extra(it).type == "PocketInterest" }) 1 else 0,
                    "currently_open" to open.count { area.extra(it).type == "PocketInterest" }, "max_allowed" to 1),
            )
        }

        router.get("api/v3/pockets/") { r -> r.session; mapOf("pockets" to area.openPockets().map { pocketDto(state, area, it) }, "pocket_info" to info()) }

        router.get("api/v4/pockets/{pocketNumber}/") { r ->
            r.session
            val p = pocket(state, area, r.param("pocketNumber"))
            val total = state.transactions.count { it.accountNumber == p.accountNumber }
            val offset = r.query["offset"]?.toIntOrNull() ?: 0
            val limit = r.query["limit"]?.toIntOrNull() ?: total
            mapOf("pocket" to pocketDto(state, area, p), "pagination" to mapOf("offset" to offset, "limit" to limit, "count" to (total - offset).coerceIn(0, limit), "total" to total, "more" to (offset + limit < total)))
        }

        // her open accounts with the contract that each one's answer names (a joint account's is JointAccountHelpRoutes'), and the open pockets under each
        fun contracts() = state.accounts.filter { it.accountNumber !in area.closedAccounts && !InvestmentLoanRoutes.isInvestmentAccount(it) }
            .map { (JointAccountHelpRoutes.contract(state, it) ?: giroContract(state, it)) to it }
        fun openUnder(account: Account) = area.openPockets().filter { area.extra(it).parent == account.accountNumber }

        router.get("api/pocket-creation-info/") { r ->
            r.session
            val rate = { key: String -> mapOf("interest_max_investment_amount" to "50000.00", "interest_rate" to key, "interest_accrual_period" to "Quarterly") }
            contracts().map { (contract, account) ->
                val max = POCKET_MAX.getValue(planKey(account))
                val open = openUnder(account)
                mapOf(
                    "contract_uuid" to contract["contract_uuid"], "contract_type" to contract["contract_type"],
                    "interest_info" to mapOf("giro" to rate("0.00"), "pocket" to rate("0.00"), "pocket_interest" to rate(POCKET_RATE.getValue(planKey(account))), "pocket_joint" to rate("0.00")),
                    "pocket_creation_info" to mapOf("remaining_pockets" to (max - open.size).coerceAtLeast(0),
                        "remaining_pocket_interest" to if (open.none { area.extra(it).type == "PocketInterest" }) 1 else 0, "max_allowed_pockets" to max),
                )
            }
        }

        router.get("api/v2/pockets/icons/") { r ->
            r.session
            fun icon(code: String, name: String, vararg tags: String) = mapOf("icon_code" to code, "icon_name" to name, "tags" to tags.toList())
            mapOf("categories" to listOf(
                mapOf("name" to "Reisen", "icons" to listOf(icon("plane", "Flugzeug", "urlaub", "reise"), icon("umbrella-beach", "Strand", "urlaub"), icon("suitcase", "Koffer", "reise"))),
                mapOf("name" to "Zuhause", "icons" to listOf(icon("house", "Haus", "wohnung"), icon("couch", "Sofa", "möbel"), icon("car", "Auto", "mobilität"))),
                mapOf("name" to "Sparen", "icons" to listOf(icon("piggy-bank", "Sparschwein", "sparen"), icon("gift", "Geschenk", "feier"), icon("graduation-cap", "Ausbildung", "schule"))),
            ))
        }

        router.post("api/pockets/") { r ->
            r.session
            val details = r.body.getAsJsonObject("custom_details") ?: throw errors("SANITIZEVALIDATE")
            val name = details.get("name")?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
            if (!NAME.matches(name)) throw errors("SANITIZEVALIDATE")
            val type = r.str("product_type") ?: "Pocket"
            // the account whose contract the request names (none named: the main account)
            val account = r.str("contract_uuid")?.takeIf { it.isNotBlank() }?.let { uuid -> contracts().firstOrNull { it.first["contract_uuid"] == uuid }?.second ?: throw errors("SANITIZEVALIDATE") } ?: main(state)
            val open = openUnder(account)
            if (open.size >= POCKET_MAX.getValue(planKey(account)) || (type == "PocketInterest" && open.any { area.extra(it).type == "PocketInterest" })) throw errors("LIMIT_REACHED")
            if (area.pockets.values.count { it.openedOn == LocalDate.now() } >= 3) throw errors("LIMIT_REACHED_TODAY")
            val parent = account.accountNumber
            var candidate = parent.toLong() + 43
            while (state.pockets.any { it.accountNumber == candidate.toString() } || state.accounts.any { it.accountNumber == candidate.toString() }) candidate++
            val pocket = Pocket(candidate.toString(), iban(candidate.toString()), name, details.get("icon_color")?.takeUnless { it.isJsonNull }?.asString.orEmpty(),
                details.get("icon_code")?.takeUnless { it.isJsonNull }?.asString.orEmpty())
            state.pockets += pocket
            area.pockets[pocket.accountNumber] = ProductState.PocketExtra(type = type, parent = parent)
            pocketDto(state, area, pocket)
        }

        router.patch("api/pockets/{pocketNumber}/custom-details/") { r ->
            r.session
            val p = pocket(state, area, r.param("pocketNumber"))
            val details = r.body.getAsJsonObject("custom_details") ?: throw errors("SANITIZEVALIDATE")
            val name = details.get("name")?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
            if (!NAME.matches(name)) throw errors("SANITIZEVALIDATE")
            p.name = name
            details.get("icon_code")?.takeUnless { it.isJsonNull }?.let { p.icon = it.asString }
            details.get("icon_color")?.takeUnless { it.isJsonNull }?.let { p.color = it.asString }
            pocketDto(state, area, p)
        }

        router.patch("api/pockets/{pocketNumber}/savings-target/") { r ->
            r.session
            val p = pocket(state, area, r.param("pocketNumber"))
            val text = r.body.getAsJsonObject("savings_target")?.get("amount")?.takeUnless { it.isJsonNull }?.asString
            val target = text?.replace(',', '.')?.toBigDecimalOrNull() ?: throw errors("INVALID_AMOUNT")
            if (target.signum() < 0 || target > BigDecimal("1000000")) throw errors("INVALID_AMOUNT")
            // A target of zero deletes it.
            p.savingsTarget = target.takeIf { it.signum() > 0 }
            pocketDto(state, area, p)
        }

        router.patch("api/pockets/{pocketNumber}/campaign/interest/") { r ->
            r.session
            val p = pocket(state, area, r.param("pocketNumber"))
            if (area.openPockets().any { it != p && area.extra(it).interestCampaign }) throw errors("CAMPAIGN_ALREADY_ASSIGNED")
            area.extra(p).interestCampaign = true
            pocketDto(state, area, p)
        }

        router.post("api/pockets/{pocketNumber}/delete/") { r ->
            r.session
            val p = pocket(state, area, r.param("pocketNumber"))
            val extra = area.extra(p)
            val rest = state.balance(p.accountNumber)
            // What is left goes back to the account the pocket belongs to.
            if (rest.signum() != 0) {
                val parent = state.accounts.first { it.accountNumber == extra.parent }
                state.book(p.accountNumber, rest.negate(), parent.name, parent.iban, "Auflösung ${p.name}", "pocket_transfer")
                state.book(parent.accountNumber, rest, p.name, p.iban, "Auflösung ${p.name}", "pocket_transfer")
            }
            extra.state = "Closed"
            extra.closedOn = LocalDate.now()
            area.rules.removeAll { rule -> listOf("source_id", "target_id").any { rule.body.get(it)?.takeUnless { v -> v.isJsonNull }?.asString == p.accountNumber } }
            mapOf("result" to true, "remaining_pocket_balance" to money(rest), "date_of_closure" to true)
        }

        router.get("api/pockets/{pocketNumber}/statements/") { r ->
            r.session
            val p = pocket(state, area, r.param("pocketNumber"))
            val opened = YearMonth.from(area.extra(p).openedOn)
            val now = YearMonth.now()
            val months = generateSequence(now) { it.minusMonths(1) }.takeWhile { !it.isBefore(opened) }.toList()
            mapOf("pocket_statements" to months.map { m ->
                mapOf("pocket_statement_iban" to p.iban, "pocket_statement_date" to "%02d/%d".format(m.monthValue, m.year),
                    "pocket_statement_link" to "api/pockets/${p.accountNumber}/statement/${m.year}/${m.monthValue}/",
                    "pocket_statement_file_name" to "Kontoauszug_${p.name}_${m.year}_%02d.pdf".format(m.monthValue), "is_provisionally" to (m == now))
            })
        }

        router.get("api/pockets/{pocketNumber}/statement/{year}/{month}/") { r ->
            r.session
            val p = pocket(state, area, r.param("pocketNumber"))
            val month = YearMonth.of(r.param("year").toInt(), r.param("month").toInt())
            val rows = state.transactions.filter { it.accountNumber == p.accountNumber && YearMonth.from(LocalDate.parse(it.bookingDate)) == month }
            val closing = state.transactions.filter { it.accountNumber == p.accountNumber && !LocalDate.parse(it.bookingDate).isAfter(month.atEndOfMonth()) }
                .fold(p.openingBalance) { s, t -> s + t.amount }
            pdf(listOf("Kontoauszug ${p.name} ${month.monthValue}/${month.year}", "IBAN ${p.iban}") +
                rows.map { "${it.bookingDate}  ${it.counterpartyName}  ${it.subject}  ${money(it.amount)} EUR" } + "Kontostand ${money(closing)} EUR")
        }

        router.get("api/content/pocket_interest_additional_info_bar/") { r ->
            r.session
            val rate = POCKET_RATE.getValue(planKey(main(state)))
            mapOf("tagline" to "$rate % Zinsen p. a.", "info" to mapOf("title" to "Zinspocket", "body" to "Dein Zinspocket erhält $rate % Zinsen pro Jahr, quartalsweise gutgeschrieben."))
        }

        /** A transfer between the customer's account and pockets; the app names both sides by IBAN (or number). */
        fun transfer(r: Request): Any? {
            r.session
            fun fail(field: String, key: String) = HttpError(400, mapOf("errors" to mapOf(field to listOf(key))))
            val from = number(state, area, r.param("pocketOrAccountNumber")) ?: throw fail("account", "ACCOUNT_NOT_VALID_FOR_POCKETS_TRANSACTION")
            val to = number(state, area, r.str("receiver_account_number")) ?: throw fail("account", "ACCOUNT_NOT_VALID_FOR_POCKETS_TRANSACTION")
            if (from == to) throw fail("account", "ACCOUNT_NOT_VALID_FOR_POCKETS_TRANSACTION")
            val value = r.str("amount")?.replace(',', '.')?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw fail("amount", "AMOUNT_LOWER_EQUAL_ZERO")
            val subject = r.str("subject")?.takeIf { it.isNotBlank() } ?: "Umbuchung"
            if (subject.length > 140) throw fail("subject", "SUBJECT_TOO_LONG")
            if (!Regex("[A-Za-z0-9ÄÖÜäöüß /?:().,'+&-]*").matches(subject)) throw fail("subject", "SUBJECT_INVALID_CHARS")
            val interval = r.str("interval")?.lowercase() ?: "once"
            val start = r.str("start_date")?.let { LocalDate.parse(it) } ?: LocalDate.now()
            val endDate = r.str("end_date")?.let { LocalDate.parse(it) }
            if (start.isBefore(LocalDate.now())) throw fail("start_date", "TRANSACTION_START_DATE_IN_PAST")
            if (endDate != null && endDate.isBefore(start)) throw fail("end_date", "TRANSACTION_END_DATE_BEFORE_START_DATE")
            // What is due today is booked now; later executions wait for their day.
            if (start == LocalDate.now()) {
                if (available(state, from) < value) throw fail("amount", "INSUFFICIENT_BALANCE")
                val fromName = nameOf(state, from); val toName = nameOf(state, to)
                state.book(from, value.negate(), toName, ibanOf(state, to), subject, "pocket_transfer")
                state.book(to, value, fromName, ibanOf(state, from), subject, "pocket_transfer")
            }
            // One that repeats or waits for a later day is kept with the customer's standing orders (her planned transactions).
            if (interval != "once" || start != LocalDate.now()) {
                PaymentRoutes.book(state).standingOrders += StandingOrder(UUID.randomUUID().toString(), nameOf(state, to), ibanOf(state, to), null, from, subject,
                    value.setScale(2, RoundingMode.HALF_UP), interval.uppercase(), start, endDate, lastExecutedOn = start.takeIf { it == LocalDate.now() }, confirmed = true)
            }
            return Reply(201)
        }
        router.post("api/pockets/{pocketOrAccountNumber}/transaction/") { transfer(it) }
        router.post("api/pockets/{pocketOrAccountNumber}/standing-order/") { transfer(it) }

        router.post("api/user/me/accounts/{accountNumber}/balance-alarm/") { r ->
            r.session
            val number = number(state, area, r.param("accountNumber")) ?: throw errors("ACCOUNT_NOT_EXISTENT", status = 404)
            val threshold = r.str("threshold_balance_alarm")?.replace(',', '.')?.toBigDecimalOrNull()?.takeIf { it.signum() >= 0 } ?: throw errors("INVALID_THRESHOLD")
            area.balanceAlarms[number] = threshold
            dtoFor(state, area, number)
        }
        router.delete("api/user/me/accounts/{accountNumber}/balance-alarm/") { r ->
            r.session
            val number = number(state, area, r.param("accountNumber")) ?: throw errors("ACCOUNT_NOT_EXISTENT", status = 404)
            area.balanceAlarms.remove(number)
            dtoFor(state, area, number)
        }

        router.put("api/v4/card/{logicalCardId}/assign/account/{accountNumber}/") { r ->
            r.session
            val record = PaymentRoutes.book(state).card(r.param("logicalCardId"))
            if ("ASSIGNABLE" !in PaymentRoutes.cardJson(state, record)["features"] as List<*>) throw errors("CARD_NOT_ASSIGNABLE")
            val number = number(state, area, r.param("accountNumber")) ?: throw errors("ACCOUNT_NOT_EXISTENT", status = 404)
            record.card.accountNumber = number
            PaymentRoutes.cardJson(state, record)
        }
    }

    // ---- savings rules ----

    private fun savingsRules(router: Router, state: BankState, area: ProductState) {
        fun dto(rule: ProductState.Rule): Map<String, Any?> {
            val b = rule.body
            fun s(k: String) = b.get(k)?.takeUnless { it.isJsonNull }?.asString
            val source = s("source_id").orEmpty()
            val target = number(state, area, s("target_id")) ?: s("target_id").orEmpty()
            return mapOf(
                "version_uuid" to rule.versionUuid, "group_uuid" to rule.groupUuid, "type" to rule.type,
                "source_type" to (s("source_type") ?: "GiroAccount"), "source_id" to source, "source_uuid" to source,
                "target_type" to (s("target_type") ?: "Pocket"), "target_id" to target, "target_uuid" to (state.pockets.firstOrNull { it.accountNumber == target }?.let { area.extra(it).id } ?: target), "is_active" to true,
                "rounding_up" to if (rule.type == "RoundingUp") mapOf("rounding_value" to s("rounding_value")) else null,
                "surplus" to if (rule.type == "Surplus") mapOf("account_balance" to s("account_balance"), "month_day" to s("month_day")) else null,
                "salary_split" to if (rule.type == "SalarySplit") mapOf<String, Any?>("is_fixed_amount" to (b.get("is_fixed_amount")?.asBoolean ?: true),
                    "targets" to (b.getAsJsonArray("targets")?.map { t -> t.asJsonObject.let { mapOf("id" to it.get("id").asString, "uuid" to it.get("id").asString, "value" to it.get("value").asString) } } ?: emptyList())) else null,
            )
        }

        fun typeOf(path: String) = when (path) {
            "rounding_up" -> "RoundingUp"; "surplus" -> "Surplus"; "salary_split" -> "SalarySplit"; else -> throw errors("UNKNOWN_RULE_TYPE", status = 404)
        }

        fun validate(type: String, b: com.google.gson.JsonObject, except: String?) {
            fun s(k: String) = b.get(k)?.takeUnless { it.isJsonNull }?.asString
            val targets = if (type == "SalarySplit") b.getAsJsonArray("targets")?.map { it.asJsonObject.get("id").asString }.orEmpty() else listOfNotNull(s("target_id"))
            if (targets.isEmpty()) throw errors("MISSING_TARGET")
            targets.forEach { t -> if (number(state, area, t)?.takeIf { n -> area.openPockets().any { it.accountNumber == n } } == null) throw errors("TARGET_NOT_FOUND") }
            when (type) {
                "RoundingUp" -> if (s("rounding_value") !in listOf("One", "Five", "Ten")) throw errors("INVALID_ROUNDING_VALUE")
                "Surplus" -> {
                    if ((s("month_day")?.toIntOrNull() ?: 0) !in 1..28) throw errors("INVALID_MONTH_DAY")
                    if (s("account_balance")?.toBigDecimalOrNull()?.signum() == -1) throw errors("INVALID_AMOUNT")
                }
                "SalarySplit" -> {
                    val values = b.getAsJsonArray("targets").map { amount(it.asJsonObject.get("value")?.asString) }
                    if (b.get("is_fixed_amount")?.asBoolean == false && values.fold(BigDecimal.ZERO) { sum, v -> sum + v } > BigDecimal(100)) throw errors("PERCENTAGE_EXCEEDS_100")
                }
            }
            // One rule of a kind per source.
            if (area.rules.any { it.groupUuid != except && it.type == type && it.body.get("source_id")?.toString() == b.get("source_id")?.toString() }) throw errors("RULE_ALREADY_EXISTS")
        }

        router.get("api/v3/savings-rule/") { r -> r.session; area.rules.map { dto(it) } }
        router.get("api/v3/savings-rule/{versionUuid}/") { r ->
            r.session
            area.rules.firstOrNull { it.versionUuid == r.param("versionUuid") || it.groupUuid == r.param("versionUuid") }?.let { dto(it) } ?: throw errors("RULE_NOT_FOUND", status = 404)
        }
        router.get("api/savingsrule-settings/{version}/") { r ->
            r.session
            val pockets = listOf("Pocket", "JointPocket")
            mapOf(
                "rounding_up" to mapOf("sourceable" to listOf("Card", "GiroCard"), "targetable" to pockets),
                // the app lists a surplus rule's source accounts, too, by the types that it names targetable
                "surplus" to mapOf("sourceable" to listOf("GiroAccount", "JointGiroAccount"), "targetable" to listOf("GiroAccount", "JointGiroAccount") + pockets),
                "salary_split" to mapOf("sourceable" to listOf("GiroAccount"), "targetable" to pockets),
            )
        }
        router.post("api/v3/savings-rule/{ruleType}/") { r ->
            r.session
            val type = typeOf(r.param("ruleType"))
            validate(type, r.body, null)
            val rule = ProductState.Rule(UUID.randomUUID().toString(), UUID.randomUUID().toString(), type, r.body)
            area.rules += rule
            dto(rule)
        }
        router.patch("api/v3/savings-rule/{ruleType}/{groupUuid}/") { r ->
            r.session
            val rule = area.rules.firstOrNull { it.groupUuid == r.param("groupUuid") } ?: throw errors("RULE_NOT_FOUND", status = 404)
            val merged = rule.body.deepCopy().also { copy -> r.body.entrySet().forEach { (k, v) -> copy.add(k, v) } }
            validate(rule.type, merged, rule.groupUuid)
            rule.body = merged
            rule.versionUuid = UUID.randomUUID().toString()
            dto(rule)
        }
        router.delete("api/v3/savings-rule/{groupUuid}/") { r ->
            r.session
            if (!area.rules.removeAll { it.groupUuid == r.param("groupUuid") }) throw errors("RULE_NOT_FOUND", status = 404)
            Reply(204)
        }
    }

    // ---- cash vouchers and partner stores ----

    private class Store(val id: Int, val lat: Double, val lng: Double, val title: String, val street: String, val zip: Int, val partner: Int, val payIn: Boolean)

    private val STORES = listOf(
        Store(1, 50.9375, 6.9603, "Frischmarkt Dom", "Domkloster 2", 50667, 11, true),
        Store(2, 50.9413, 6.9583, "Drogerie am Ring", "Hohenzollernring 7", 50672, 12, false),
        Store(3, 50.9497, 6.9226, "Frischmarkt Ehrenfeld", "Venloer Straße 310", 50823, 11, true),
        Store(4, 50.9280, 6.9380, "Kiosk Südstadt", "Severinstraße 101", 50678, 13, true),
        Store(5, 48.1374, 11.5755, "Frischmarkt Marienplatz", "Marienplatz 8", 80331, 11, true),
        Store(6, 48.1352, 11.5801, "Kiosk Tal", "Tal 12", 80331, 13, true),
        Store(7, 48.1390, 11.5710, "Drogerie Kaufingerstraße", "Kaufingerstraße 14", 80331, 12, true),
        Store(8, 48.1363, 11.5770, "Frischmarkt Viktualienmarkt", "Viktualienmarkt 3", 80331, 11, true),
        Store(9, 51.0504, 13.7373, "Frischmarkt Altmarkt", "Altmarkt 1", 1067, 11, true),
    )

    private fun storeDto(s: Store) = mapOf(
        "id" to s.id, "latitude" to s.lat, "longitude" to s.lng, "title" to s.title, "street_and_no" to s.street, "zip_code" to s.zip,
        "city" to if (s.zip < 10000) "Dresden" else if (s.zip < 60000) "Köln" else "München", "country_code" to "DE",
        "opening_hours_per_day" to listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday").map { mapOf("day" to it, "open" to listOf(mapOf("begin" to "08:00", "end" to "20:00"))) },
        "phone" to null, "parking" to false, "offline_partner_id" to s.partner, "logo_url" to "", "logo_thumbnail_url" to "",
        "minutes_until_close" to (20 * 60 - java.time.LocalTime.now().let { it.hour * 60 + it.minute }).coerceAtLeast(0),
    )

    /** An Interleaved 2 of 5 barcode of [digits] (even count), black bars on white, as PNG. */
    private fun barcodePng(digits: String): ByteArray {
        val patterns = listOf("00110", "10001", "01001", "11000", "00101", "10100", "01100", "00011", "10010", "01010")
        val modules = StringBuilder("1010")
        digits.chunked(2).forEach { pair ->
            val a = patterns[pair[0] - '0']; val b = patterns[pair[1] - '0']
            for (i in 0 until 5) {
                modules.append(if (a[i] == '1') "111" else "1")
                modules.append(if (b[i] == '1') "000" else "0")
            }
        }
        modules.append("11101")
        val scale = 2
        val image = BufferedImage((modules.length + 20) * scale, 80, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until image.width) for (y in 0 until image.height) {
            val m = x / scale - 10
            image.setRGB(x, y, if (m in modules.indices && modules[m] == '1') 0x000000 else 0xFFFFFF)
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun cash(router: Router, state: BankState, area: ProductState) {
        fun usedToday(type: String) = area.vouchers.filter { it.confirmed && it.type == type && it.createdOn == LocalDate.now() && it.status != "DELETED" }
            .fold(BigDecimal.ZERO) { s, v -> s + v.amount }

        fun conditions(type: String) = mapOf(
            "limits" to mapOf("min_amount" to money(CASH_MIN), "max_amount" to money(CASH_MAX), "max_daily_amount" to money(CASH_DAILY),
                "max_daily_amount_remaining" to money((CASH_DAILY - usedToday(type)).max(BigDecimal.ZERO))),
            "free_usage" to mapOf("current" to area.vouchers.count { it.confirmed && it.type == type && YearMonth.from(it.createdOn) == YearMonth.now() }, "max" to 3),
            "fees" to mapOf("min" to "1.50", "fix" to "0.00", "var" to "1.00"),
        )

        fun voucherDto(v: ProductState.Voucher): Map<String, Any?> {
            val dto = dtoFor(state, area, v.accountNumber)
            val isPocket = dto.containsKey("pocket_number")
            return mapOf(
                "id" to v.id, "type" to v.type, "amount" to money(v.amount), "expires_at" to v.expiresAt, "barcode_number" to v.barcode,
                "preauth_id" to v.barcode.takeLast(6).toInt(), "status" to v.status,
                "account" to mapOf("number" to v.accountNumber, "name" to (dto["name"] ?: (dto["custom_details"] as Map<*, *>)["name"]), "type" to if (isPocket) "Pocket" else "Giro"),
            )
        }

        router.get("api/cash-voucher/conditions/") { r -> r.session; mapOf("pay_in" to conditions("PayIn"), "pay_out" to conditions("PayOut")) }

        router.post("api/cash-voucher/start/") { r ->
            r.session
            val number = number(state, area, r.need("account_number")) ?: return@post mapOf("result" to false, "cash_voucher_process_uuid" to "", "errors" to listOf("ACCOUNT_NOT_EXISTENT"))
            val type = r.str("type") ?: throw errors("MISSING_TYPE")
            val value = r.str("amount")?.replace(',', '.')?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val error = when {
                value < CASH_MIN -> "MIN_AMOUNT_PER_TRANSACTION_NOT_REACHED"
                value > CASH_MAX -> "MAX_AMOUNT_PER_TRANSACTION_EXCEEDED"
                usedToday(type) + value > CASH_DAILY -> "MAX_DAILY_AMOUNT_EXCEEDED"
                type == "PayOut" && available(state, number) < value -> "OVERDRAFT_EXCEEDED"
                area.vouchers.any { it.confirmed && it.type == type && it.status == "PENDING" } -> "HasPendingCashVoucher"
                else -> null
            }
            if (error != null) return@post mapOf("result" to false, "cash_voucher_process_uuid" to "", "errors" to listOf(error))
            val id = UUID.randomUUID().toString()
            val barcode = (1..6).joinToString("") { "%02d".format((it * 17 + area.vouchers.size * 31 + value.toInt()) % 100) } + "%06d".format((area.vouchers.size + 1) * 7919 % 1000000)
            val v = ProductState.Voucher(id, UUID.randomUUID().toString(), type, number, value.setScale(2, RoundingMode.HALF_UP),
                expiresAt = state.nowSeconds() + 48 * 3600, barcode = barcode)
            area.vouchers += v
            mapOf("result" to true, "cash_voucher_process_uuid" to v.processUuid)
        }

        router.post("api/cash-voucher/confirm/") { r ->
            r.session
            val v = area.vouchers.firstOrNull { it.processUuid == r.str("cash_voucher_process_uuid") && !it.confirmed } ?: throw errors("CashVoucherNotFound", status = 404)
            val c = state.customer
            c.blockedUntil?.let { if (it > state.nowSeconds()) return@post mapOf("result" to false, "cash_voucher_process_uuid" to v.processUuid, "block_state" to "TemporaryBlock", "blocked_until" to it) }
            val ok = (r.str("pin") != null && r.str("pin") == c.pin) || (r.str("biometric_token") != null && r.str("biometric_token") == c.biometricToken)
            if (!ok) {
                c.pinFails++
                if (c.pinFails >= BankState.MAX_PIN_FAILS) {
                    c.blockedUntil = state.nowSeconds() + 15 * 60
                    c.pinFails = 0
                    return@post mapOf("result" to false, "cash_voucher_process_uuid" to v.processUuid, "block_state" to "TemporaryBlock", "blocked_until" to c.blockedUntil)
                }
                return@post mapOf("result" to false, "cash_voucher_process_uuid" to v.processUuid)
            }
            c.pinFails = 0
            v.confirmed = true
            mapOf("result" to true, "cash_voucher_process_uuid" to v.processUuid, "cash_voucher" to voucherDto(v))
        }

        router.get("api/cash-vouchers/") { r -> r.session; area.vouchers.filter { it.confirmed && it.status != "DELETED" }.map { voucherDto(it) } }

        router.get("api/cash-voucher/{cashVoucherId}/barcode/") { r ->
            r.session
            val v = area.vouchers.firstOrNull { it.id == r.param("cashVoucherId") && it.confirmed && it.status != "DELETED" } ?: throw errors("CASH_VOUCHER_NOT_FOUND", status = 404)
            if (v.expiresAt < state.nowSeconds()) { v.status = "EXPIRED"; throw errors("CASH_VOUCHER_EXPIRED") }
            barcodePng(v.barcode)
        }

        router.delete("api/cash-voucher/{cashVoucherId}/") { r ->
            r.session
            val v = area.vouchers.firstOrNull { it.id == r.param("cashVoucherId") && it.status == "PENDING" } ?: throw errors("CashVoucherNotFound", status = 404)
            v.status = "DELETED"
            Reply(204)
        }

        router.get("api/cash-voucher/stores/within-bounds/") { r ->
            r.session
            fun q(k: String) = r.query[k]?.toDoubleOrNull() ?: throw errors("MISSING_${k.uppercase()}")
            val north = q("top_left_latitude"); val west = q("top_left_longitude"); val south = q("bottom_right_latitude"); val east = q("bottom_right_longitude")
            STORES.filter { it.lat in south..north && it.lng in west..east && (r.query["type"] != "deposit" || it.payIn) }.map { storeDto(it) }
        }
    }

    // ---- cashback ----

    /** Partners, by the counterparty name that card payments carry, with their cashback in percent. */
    private val PARTNERS = listOf(Triple("frischmarkt", "Frischmarkt", "2.0"), Triple("buchhandlung-rhein", "Buchhandlung Rhein", "5.0"), Triple("pizzeria-da-mario", "Pizzeria Da Mario", "3.0"))

    private fun partnerOf(t: Transaction) = PARTNERS.firstOrNull { t.type == "card_payment" && t.counterpartyName.startsWith(it.second) }

    /** A booking's cashback points: a card payment at a partner earns its percentage of the amount, anything else none. */
    fun points(t: Transaction) = partnerOf(t)?.let { t.amount.abs().multiply(BigDecimal(it.third)).setScale(0, RoundingMode.DOWN).toInt() } ?: 0
    private const val CAP = 1500
    private fun months() = (0..5).map { YearMonth.now().minusMonths(it.toLong()) }
    private fun monthOf(t: Transaction) = YearMonth.from(LocalDate.parse(t.bookingDate))
    private fun monthSum(state: BankState, m: YearMonth) = state.transactions.filter { monthOf(it) == m }.sumOf { points(it) }

    /** The points that the cashback months no longer preliminary (all but this one) credited to the customer's points account. */
    fun creditedPoints(state: BankState) = months().filter { it != YearMonth.now() }.sumOf { monthSum(state, it).coerceAtMost(CAP) }

    private fun cashback(router: Router, state: BankState) {
        fun monthDto(m: YearMonth): Map<String, Any?> {
            val sum = monthSum(state, m)
            return mapOf("id" to m.year * 100 + m.monthValue, "points" to sum.coerceAtMost(CAP), "date" to "${m.atDay(1)}T00:00:00Z",
                "max_points_limit_reached" to (sum >= CAP), "actual_transferable_points" to sum.coerceAtMost(CAP), "is_preliminary" to (m == YearMonth.now()))
        }

        router.get("api/v2/cashback/transactions/overview/") { r -> r.session; months().map { monthDto(it) } }

        router.get("api/v3/cashback/transactions/month/{monthId}/") { r ->
            r.session
            val id = r.param("monthId").toIntOrNull() ?: throw errors("INVALID_MONTH", status = 404)
            val m = YearMonth.of(id / 100, id % 100)
            val rows = state.transactions.filter { monthOf(it) == m && points(it) > 0 }.sortedByDescending { it.bookingDate }
            val offset = r.query["offset"]?.toIntOrNull() ?: 0
            val limit = r.query["limit"]?.toIntOrNull() ?: 20
            val page = rows.drop(offset).take(limit)
            monthDto(m) + mapOf("negative_points_previous_month" to 0,
                "pagination" to mapOf("offset" to offset, "limit" to limit, "count" to page.size, "total" to rows.size, "more" to (offset + limit < rows.size)),
                "transactions" to page.map { transactionDto(it, state.accounts.firstOrNull { a -> a.accountNumber == it.accountNumber }?.name, points(it)) })
        }

        router.get("api/cashback/partners/") { r ->
            r.session
            PARTNERS.mapIndexed { i, (key, name, pct) ->
                val used = state.transactions.filter { partnerOf(it)?.first == key }
                mapOf("id" to i + 1, "name" to name, "key" to key, "images" to emptyList<Any>(), "text" to "$pct % Cashback bei jeder Kartenzahlung bei $name.", "link" to "https://$key.example/",
                    "is_sub_partner" to false, "category" to mapOf("id" to 1, "name" to "Einkaufen", "sort_id" to 1),
                    "rule" to mapOf("id" to i + 1, "cashback_percentage" to pct, "max_points_allowed_per_transaction" to 500, "active" to true, "start_date" to "2025-01-01"),
                    "accumulated_points" to used.sumOf { points(it) }, "transactions_used" to used.size)
            }
        }

        router.get("api/content/cashback-partner-icons/") { r ->
            r.session
            PLANS.map { (plan, _) -> mapOf("key" to plan, "partners" to PARTNERS.map { mapOf("name" to it.second, "percentage" to it.third, "icon" to emptyMap<String, Any>()) }) }
        }
    }

    // ---- interest center ----

    private fun rate(state: BankState, area: ProductState, number: String): BigDecimal {
        state.accounts.firstOrNull { it.accountNumber == number }?.let { return BigDecimal(GIRO_RATE.getValue(planKey(it))) }
        val pocket = state.pockets.firstOrNull { it.accountNumber == number } ?: return BigDecimal.ZERO
        val extra = area.extra(pocket)
        val plan = planKey(state.accounts.firstOrNull { it.accountNumber == extra.parent })
        return if (extra.type == "PocketInterest" || extra.interestCampaign) BigDecimal(POCKET_RATE.getValue(plan)) else BigDecimal.ZERO
    }

    /** The interest of an account or pocket as their answers give it: its rate (the plan's), the maximum, what accrued this year, the period. */
    fun interest(state: BankState, number: String) = rate(state, of(state), number).let { rate ->
        mapOf("interest_rate" to money(rate), "interest_max_investment_amount" to "50000.00", "interest_accrued" to money(accrued(state, number, rate)), "interest_accrual_period" to "Quarterly")
    }

    /** Interest of [number] at [rate] percent a year over [days], on each day's closing balance: on the positive ones, or with [owed] on the negative ones. */
    private fun accrued(state: BankState, number: String, rate: BigDecimal, days: List<LocalDate> = (0L until LocalDate.now().dayOfYear).map { LocalDate.now().withDayOfYear(1).plusDays(it) }, owed: Boolean = false): BigDecimal {
        if (rate.signum() == 0) return BigDecimal.ZERO
        val opening = state.accounts.firstOrNull { it.accountNumber == number }?.openingBalance ?: state.pockets.firstOrNull { it.accountNumber == number }?.openingBalance ?: BigDecimal.ZERO
        val booked = state.transactions.filter { it.accountNumber == number && it.type != "interest" }
        return days.fold(BigDecimal.ZERO) { sum, day ->
            val balance = booked.filter { !LocalDate.parse(it.bookingDate).isAfter(day) }.fold(opening) { s, t -> s + t.amount }
            sum + (if (owed) balance.negate() else balance).max(BigDecimal.ZERO).multiply(rate).divide(BigDecimal(36500), 10, RoundingMode.HALF_UP)
        }.setScale(2, RoundingMode.HALF_UP)
    }

    private fun interest(router: Router, state: BankState, area: ProductState) {
        /** The accounts and open pockets that earn interest: number, name, icon, colour, the app's account type. */
        fun earning() = (state.accounts.filter { it.accountNumber !in area.closedAccounts }.map { listOf(it.accountNumber, it.name, null, null, "Giro") } +
            area.openPockets().map { listOf(it.accountNumber, it.name, it.icon, it.color.takeIf { c -> c.firstOrNull()?.isLetter() == true }, if (area.extra(it).type == "PocketInterest") "PocketInterest" else "Pocket") })
            .filter { rate(state, area, it[0]!!).signum() > 0 }
        fun monthDays(m: YearMonth) = (1..m.lengthOfMonth()).map { m.atDay(it) }.filter { it.isBefore(LocalDate.now()) }
        fun gross(m: YearMonth, number: String) = accrued(state, number, rate(state, area, number), monthDays(m))
        /** Capital gains tax with solidarity surcharge (26.375 %) on what [m]'s interest exceeds of the year's 1,000 EUR allowance. */
        fun tax(m: YearMonth, number: String?): BigDecimal {
            val numbers = number?.let { listOf(it) } ?: earning().map { it[0]!! }
            val before = (1 until m.monthValue).fold(BigDecimal.ZERO) { s, i -> s + earning().fold(BigDecimal.ZERO) { t, p -> t + gross(YearMonth.of(m.year, i), p[0]!!) } }
            val all = earning().fold(BigDecimal.ZERO) { s, p -> s + gross(m, p[0]!!) }
            val taxable = (all - (BigDecimal(1000) - before).max(BigDecimal.ZERO)).max(BigDecimal.ZERO)
            val share = if (all.signum() == 0) BigDecimal.ZERO else numbers.fold(BigDecimal.ZERO) { s, n -> s + gross(m, n) }.divide(all, 10, RoundingMode.HALF_UP)
            return taxable.multiply(share).multiply(BigDecimal("0.26375")).setScale(2, RoundingMode.HALF_UP)
        }

        router.get("api/interest-center/") { r ->
            r.session
            val year = LocalDate.now().year
            val months = (1..LocalDate.now().monthValue).map { YearMonth.of(year, it) }
            val perMonth = months.associateWith { m -> earning().fold(BigDecimal.ZERO) { s, p -> s + gross(m, p[0]!!) } }
            val total = perMonth.values.fold(BigDecimal.ZERO) { s, v -> s + v }
            val current = perMonth[YearMonth.now()] ?: BigDecimal.ZERO
            listOf(mapOf("year" to year.toString(), "interest_total" to money(total), "interest_received" to money(total - current), "interest_preliminary" to money(current),
                "months" to perMonth.map { (m, v) -> mapOf("interest_amount" to money(v), "month" to m.monthValue) }))
        }

        router.get("api/interest-center/{year}/{month}/") { r ->
            r.session
            val m = YearMonth.of(r.param("year").toInt(), r.param("month").toInt())
            val rows = earning().map { p -> p to gross(m, p[0]!!) }
            val g = rows.fold(BigDecimal.ZERO) { s, (_, v) -> s + v }
            val taxes = tax(m, null)
            mapOf("interest_received_gross" to money(g), "interest_received_net" to money(g - taxes),
                "taxes" to listOf(mapOf("amount" to money(taxes), "tax_name" to "Kapitalertragsteuer inkl. Solidaritätszuschlag")),
                "accounts" to rows.map { (p, v) -> mapOf("account_number" to p[0], "account_name" to p[1], "icon_url" to "", "icon_code" to p[2], "icon_color" to p[3],
                    "account_type" to p[4], "interest_received_gross" to money(v), "interest_received_taxes" to money(tax(m, p[0]))) })
        }

        router.get("api/interest-center/{accountNumber}/{year}/{month}/") { r ->
            r.session
            val number = r.param("accountNumber")
            val m = YearMonth.of(r.param("year").toInt(), r.param("month").toInt())
            val g = gross(m, number)
            val day = minOf(m.atEndOfMonth(), LocalDate.now())
            val rows = if (g.signum() > 0) listOf(Transaction("interest-$number-$m", number, g, 0, day.toString(), "C24 Bank", "", "Zinsen ${m.monthValue}/${m.year}", "interest", "interest")) else emptyList()
            mapOf("transactions" to rows.map { transactionDto(it, earning().firstOrNull { p -> p[0] == number }?.get(1)) })
        }
    }

    // ---- overdraft ----

    private fun overdraft(router: Router, state: BankState, area: ProductState) {
        fun salary(): BigDecimal {
            val since = LocalDate.now().minusMonths(3)
            val credits = state.transactions.filter { it.category == "salary" && it.amount.signum() > 0 && LocalDate.parse(it.bookingDate).isAfter(since) }
            return if (credits.isEmpty()) BigDecimal.ZERO else credits.fold(BigDecimal.ZERO) { s, t -> s + t.amount }.divide(BigDecimal(credits.size), 2, RoundingMode.HALF_UP)
        }

        fun settings(account: Account): List<Map<String, Any?>> {
            val od = area.overdrafts.getOrPut(account.accountNumber) { ProductState.Overdraft(customLimit = account.overdraftLimit.takeIf { it.signum() > 0 }) }
            val standard = BigDecimal("500.00")
            val individual = od.individualLimit
            // A customer whose salary is paid at another bank is offered no overdraft before it comes in here.
            if (area.salaryElsewhere != null && salary().signum() == 0 && od.active == "None") return emptyList()
            // The overdraft's interest is charged with each quarter's account closing: accrued is what the account owes since the quarter began.
            val quarter = (0L until LocalDate.now().get(IsoFields.DAY_OF_QUARTER)).map { LocalDate.now().with(IsoFields.DAY_OF_QUARTER, 1).plusDays(it) }
            fun entry(type: String, name: String, limit: BigDecimal, productState: String, rate: String) = mapOf(
                "id" to "$type-${account.accountNumber}", "account_number" to account.accountNumber, "product" to mapOf("name" to name, "type" to type), "product_state" to productState,
                "state" to if (od.active == type && account.overdraftLimit.signum() > 0) "Active" else "Inactive",
                "contractual_limit" to money(limit), "custom_limit" to money(if (od.active == type) account.overdraftLimit else BigDecimal.ZERO),
                "contractual_interest_rate" to rate, "product_offer_expire_date" to if (od.active != type) LocalDate.now().plusDays(30).toString() else null,
                "can_be_paused" to true, "available_overdraft_balance" to money(if (od.active == type) (account.overdraftLimit + state.balance(account.accountNumber).min(BigDecimal.ZERO)).max(BigDecimal.ZERO) else BigDecimal.ZERO),
                "accrued_interest" to money(if (od.active == type) accrued(state, account.accountNumber, BigDecimal(rate), quarter, owed = true) else BigDecimal.ZERO),
            )
            return listOfNotNull(
                // The standard overdraft is offered while a salary came in the last three months, and stays with an account that has it.
                // A manual overdraft set up by the bank's staff stands in its place, offered whatever the salary.
                od.manualLimit?.let { entry("Manual", "Dispokredit", it, "Eligible", "8.99") }
                    ?: entry("Standard", "Dispokredit", standard, if (od.active == "Standard" || salary().signum() > 0) "Eligible" else "NotEligible", "8.99"),
                when {
                    individual != null -> entry("Individual", "Individueller Dispokredit", individual, if (individual.signum() > 0) "Eligible" else "NotEligible", "7.99")
                    od.requested -> null
                    else -> entry("Individual", "Individueller Dispokredit", BigDecimal.ZERO, if (salary().signum() > 0) "ProbablyEligible" else "NotEvaluated", "7.99")
                },
            )
        }

        fun account(r: Request) = state.accounts.firstOrNull { it.accountNumber == r.param("accountNumber") } ?: throw errors("ACCOUNT_NOT_EXISTENT", status = 404)

        /** The credit bureau's answer for this customer: three net salaries, in fifties, at most 10,000; none with a negative entry. */
        fun score(a: Account) {
            val od = area.overdrafts.getValue(a.accountNumber)
            od.requested = true
            od.individualLimit = if (area.schufaNegative) BigDecimal.ZERO.setScale(2) else salary().multiply(BigDecimal(3)).divide(BigDecimal(50), 0, RoundingMode.DOWN).multiply(BigDecimal(50)).min(BigDecimal(10000)).setScale(2)
            area.schufaRated = true
        }

        router.get("api/overdraft/settings/") { r -> r.session; state.accounts.flatMap { settings(it) } }
        router.get("api/account/{accountNumber}/overdraft/settings/") { r -> r.session; settings(account(r)) }
        router.put("api/account/{accountNumber}/overdraft/settings/request/") { r ->
            r.session
            // an account shared with her (its settings page asks) has no overdraft of hers to score: its owner's is none of her offers
            if (area.sharedWithMe().any { it.accountNumber == r.param("accountNumber") }) return@put emptyList<Any>()
            val a = account(r); settings(a)
            score(a)
            settings(a)
        }
        router.post("api/v2/account/{accountNumber}/overdraft/request-schufa/") { r ->
            r.session
            val a = account(r); settings(a)
            if (r.body.get("schufa_confirmation")?.asBoolean != true) throw errors("SCHUFA_CONFIRMATION_REQUIRED")
            score(a)
            settings(a)
        }
        router.put("api/account/{accountNumber}/overdraft/settings/{settingId}/activate/") { r ->
            r.session
            val a = account(r)
            val offer = settings(a).firstOrNull { it["id"] == r.param("settingId") || (it["product"] as Map<*, *>)["type"] == r.param("settingId") || (it["product"] as Map<*, *>)["name"] == r.param("settingId") }
                ?: throw errors("SETTING_NOT_FOUND", status = 404)
            val limit = BigDecimal(offer["contractual_limit"] as String)
            if (offer["product_state"] == "NotEligible" || limit.signum() == 0) throw errors("NOT_ELIGIBLE")
            area.overdrafts.getValue(a.accountNumber).active = (offer["product"] as Map<*, *>)["type"] as String
            a.overdraftLimit = limit
            settings(a)
        }
        router.post("api/account/{accountNumber}/overdraft/settings/customlimit/") { r ->
            r.session
            val a = account(r)
            val od = area.overdrafts.getOrPut(a.accountNumber) { ProductState.Overdraft() }
            val limit = r.str("new_limit")?.replace(',', '.')?.toBigDecimalOrNull() ?: throw errors("INVALID_LIMIT")
            val max = when (od.active) { "Individual" -> od.individualLimit ?: BigDecimal.ZERO; "Manual" -> od.manualLimit ?: BigDecimal.ZERO; else -> BigDecimal("500.00") }
            if (limit.signum() < 0 || limit > max) throw errors("LIMIT_EXCEEDS_CONTRACTUAL_LIMIT")
            // The limit can't go below what is used of it.
            if (state.balance(a.accountNumber).negate() > limit) throw errors("LIMIT_BELOW_USED_OVERDRAFT")
            a.overdraftLimit = limit.setScale(2)
            od.customLimit = a.overdraftLimit
            settings(a)
        }
        router.delete("api/account/{accountNumber}/overdraft/settings/deactivate/") { r ->
            r.session
            val a = account(r); settings(a)
            if (state.balance(a.accountNumber).signum() < 0) throw errors("OVERDRAFT_IN_USE")
            a.overdraftLimit = BigDecimal.ZERO.setScale(2)
            area.overdrafts.getValue(a.accountNumber).active = "None"
            settings(a)
        }
        // The branch of a self-employed customer, asked before a standard or manual overdraft is activated.
        router.patch("api/user/me/employment/") { r ->
            r.session
            val profile = ProfileRoutes.profile(state)
            val branch = r.body.get("employment_branch_id")?.takeUnless { it.isJsonNull }?.asInt
            if (profile.employment != "SelfEmployed" || branch == null) throw errors("INVALID_EMPLOYMENT_BRANCH")
            profile.employmentBranchId = branch
            profile.employmentCraftsman = r.body.get("employment_craftsman")?.takeUnless { it.isJsonNull }?.asBoolean
            null
        }
        router.get("api/user/userprofile/") { r ->
            r.session
            mapOf("user_id" to state.customer.userId.toString(), "ratings" to if (area.schufaRated) listOf("NewIndividualSchufaRating") else emptyList())
        }
        router.get("api/account/{accountNumber}/overdraft/settings/{settingId}/document/") { r ->
            r.session
            val a = account(r)
            val offer = settings(a).firstOrNull { it["id"] == r.param("settingId") || (it["product"] as Map<*, *>)["type"] == r.param("settingId") } ?: throw errors("SETTING_NOT_FOUND", status = 404)
            pdf(listOf("Europäische Standardinformationen für Verbraucherkredite", "Konto ${a.iban}", "Produkt ${(offer["product"] as Map<*, *>)["name"]}",
                "Kreditrahmen ${offer["contractual_limit"]} EUR", "Sollzinssatz ${offer["contractual_interest_rate"]} % p. a."))
        }
    }

    /** Test state: the bank's staff have set up an overdraft of [limit] by hand for [account], which has no overdraft yet. */
    fun offerManualOverdraft(state: BankState, account: Account, limit: BigDecimal) {
        of(state).overdrafts[account.accountNumber] = ProductState.Overdraft(active = "None", manualLimit = limit.setScale(2))
        account.overdraftLimit = BigDecimal.ZERO.setScale(2)
    }

    /**
     * Test state: [account] has no overdraft now (its standard overdraft, which the salary here makes eligible, was ended);
     * the credit bureau, which rated the customer before, holds a negative entry for her since, so that its scoring grants no
     * individual overdraft.
     */
    fun recordNegativeSchufaEntry(state: BankState, account: Account) {
        of(state).schufaRated = true
        of(state).schufaNegative = true
        of(state).overdrafts[account.accountNumber] = ProductState.Overdraft(active = "None")
        account.overdraftLimit = BigDecimal.ZERO.setScale(2)
    }

    /**
     * Test state: the customer's salary of [salary] is paid at another bank since six months (the last one here came then), and
     * [account]'s overdraft was ended; the credit bureau, which knows of that salary, has rated the customer before.
     */
    fun moveSalaryElsewhere(state: BankState, account: Account, salary: BigDecimal) {
        state.transactions.filter { it.category == "salary" }.forEach { it.bookingDate = LocalDate.now().minusMonths(6).toString() }
        of(state).salaryElsewhere = salary
        of(state).schufaRated = true
        of(state).overdrafts[account.accountNumber] = ProductState.Overdraft(active = "None")
        account.overdraftLimit = BigDecimal.ZERO.setScale(2)
    }

    // ---- account plans, gold club, insurance damage reports ----

    private fun plans(router: Router, state: BankState, area: ProductState) {
        fun planDto(i: Int): Map<String, Any?> {
            val (key, fee) = PLANS[i]
            return mapOf(
                "id" to i + 1, "key" to key, "version" to "1", "monthly_base_fee" to fee, "free_withdrawals_monthly" to i + 1, "free_withdrawals_monthly_ewr" to true,
                "free_withdrawals_monthly_non_ewr" to (i >= 2), "name" to key.replace("C24", "C24 "),
                "card_designs" to if (i == 3) listOf("MaxBlack", "MaxBlue", "MaxPink") else listOf("Blue", "Turquoise", "Black"),
                "sellingpropositions" to emptyList<Any>(),
                "cashback" to mapOf("cashback" to (i >= 1), "cashback_max_percentage" to "5.0", "cashback_max_points_allowed_per_month" to 1500, "cashback_basic_percentage" to "0.5"),
                "overdraft" to mapOf("requestable" to true, "requestable_max" to "10000.00"),
                "pocket_info" to mapOf("max_allowed" to POCKET_MAX.getValue(key), "currently_open" to area.openPockets().size,
                    "allowed_to_open" to (POCKET_MAX.getValue(key) - area.openPockets().size).coerceAtLeast(0)),
                "shareability_info" to mapOf("participants_limit_per_account" to 1, "shareable_account_types" to listOf("Account", "Pocket")),
                "cash_voucher_pay_in" to true, "cash_voucher_pay_out" to true,
                "interest" to mapOf("pocket_interest" to mapOf("interest_max_investment_amount" to "50000.00", "interest_rate" to POCKET_RATE.getValue(key), "interest_accrual_period" to "Quarterly")),
            )
        }

        fun current() = PLANS.indexOfFirst { it.first == planKey(main(state)) }

        router.get("api/user/me/account-plans/") { r ->
            r.session
            val c = current()
            mapOf("accountplans" to mapOf("current" to planDto(c), "upgrade" to (c + 1 until PLANS.size).map { planDto(it) }, "downgrade" to (0 until c).map { planDto(it) }),
                "upcoming_downgrade" to area.upcomingDowngrade?.let { (key, date) -> mapOf("execution_date" to date.toString(), "account_plan_id" to PLANS.indexOfFirst { it.first == key } + 1, "account_plan_key" to key) })
        }

        router.get("api/user/me/account-plans/selling-propositions/") { r ->
            r.session
            PLANS.mapIndexed { i, (key, fee) ->
                fun feature(text: String, on: Boolean) = mapOf("icon" to mapOf("fontawesome" to if (on) "check" else "xmark"), "text" to text, "text_highlights" to emptyList<String>(), "is_disabled" to !on, "sub_text" to "")
                mapOf("type" to key, "slogan" to key.replace("C24", "C24 "), "monthly_fee" to fee,
                    "header_background" to mapOf("gradientFrom" to mapOf("dark" to "#0A2A5E", "light" to "#1E5BB8"), "gradientTo" to mapOf("dark" to "#123B7A", "light" to "#5C8EDB")),
                    "highlight_color" to mapOf("dark" to "#FFD54F", "light" to "#F9A825"), "icon_color" to mapOf("dark" to "#FFFFFF", "light" to "#0A2A5E"),
                    "sections" to listOf(mapOf("headline" to "Leistungen", "features" to listOf(
                        feature("${POCKET_MAX.getValue(key)} Pockets", true), feature("Cashback", i >= 1), feature("${POCKET_RATE.getValue(key)} % Zinsen im Zinspocket", i >= 1),
                        feature("Reise-Goldclub", i >= 2)))))
            }
        }

        router.post("api/v2/user/me/account-plans/change/start/") { r ->
            r.session
            val id = r.body.get("account_plan_id")?.asInt ?: throw errors("MISSING_ACCOUNT_PLAN_ID")
            if (id !in 1..PLANS.size || id - 1 == current()) throw errors("INVALID_ACCOUNT_PLAN")
            val change = ProductState.PlanChange(UUID.randomUUID().toString(), PLANS[id - 1].first)
            area.planChanges[change.uuid] = change
            val downgrade = id - 1 < current()
            val target = PLANS[id - 1].first
            val tooManyPockets = area.openPockets().size > POCKET_MAX.getValue(target)
            mapOf("result" to true, "account_upgrade_v2_uuid" to change.uuid, "eligible" to !tooManyPockets,
                "fees" to listOf(mapOf("active" to true, "key" to "monthly_base_fee", "name" to "Kontoführung", "fix" to PLANS[id - 1].second.toDouble(), "manually_chargeable" to false, "planid" to id)),
                "date_of_downgrade" to if (downgrade) YearMonth.now().plusMonths(1).atDay(1).toString() else null,
                "overdraft_reduction" to null,
                "required_consents" to mapOf("consent_uuid" to change.uuid, "consent_version" to "1", "consent_name" to "account_plan_change",
                    "document_list" to listOf(mapOf("type" to "pdf", "name" to "Preis- und Leistungsverzeichnis", "version" to "1"))),
                "consequences" to if (downgrade) listOf(mapOf("icon" to "piggy-bank", "text" to "Du kannst bis zu ${POCKET_MAX.getValue(target)} Pockets führen.")) else null)
        }

        router.post("api/v2/user/me/account-plans/change/complete/") { r ->
            r.session
            val change = area.planChanges[r.str("account_upgrade_v2_uuid")]?.takeIf { !it.completed } ?: throw errors("ACCOUNT_PLAN_CHANGE_NOT_FOUND", status = 404)
            val a = main(state)
            // a blank name on card (the upgrade page offers no name suggestions) keeps the card's present name
            change.completed = true
            change.cardDesign = r.body.get("card_design")?.asInt
            change.address = listOf("street", "street_number", "zip_code", "city", "country").mapNotNull { r.str(it) }.joinToString(" ")
            if (PLANS.indexOfFirst { it.first == change.planKey } < current()) {
                area.upcomingDowngrade = change.planKey to YearMonth.now().plusMonths(1).atDay(1)
            } else {
                a.plan = change.planKey.removePrefix("C24").lowercase()
                area.upcomingDowngrade = null
            }
            mapOf("result" to true, "account_upgrade_uuid" to change.uuid)
        }

        router.delete("api/user/me/account-plans/change/") { r ->
            r.session
            area.upcomingDowngrade ?: throw errors("NO_PENDING_DOWNGRADE", status = 404)
            area.upcomingDowngrade = null
            Reply(204)
        }

        router.get("api/user/me/goldclub/info/") { r ->
            r.session
            mapOf("goldclub_info" to if (current() >= 2) mapOf("number" to "GC-${state.customer.customerNumber}", "valid_from" to LocalDate.now().withDayOfMonth(1).toString()) else null)
        }

        router.post("api/user/ticket/damage-report/") { r ->
            r.session
            val message = r.str("message")?.trim().orEmpty()
            if (message.length < 10) throw errors("MESSAGE_TOO_SHORT")
            area.damageReports += message
            Reply(201)
        }
    }

    // ---- account closure and its survey ----

    private fun closure(router: Router, state: BankState, area: ProductState) {
        router.post("api/account/closure/") { r ->
            r.session
            val a = state.accounts.firstOrNull { it.accountNumber == r.str("accountnumber") } ?: throw errors("ACCOUNT_NOT_EXISTENT", status = 404)
            if (area.invitations.any { it.meInviter && it.accountNumber == a.accountNumber && it.status == "Accepted" }) throw errors("JOINT_ACCOUNT")
            val c = ProductState.Closure(UUID.randomUUID().toString(), a.accountNumber)
            area.closures[c.uuid] = c
            // Pockets go back into the account before it closes; the remaining balance is what the customer gets or owes.
            val total = area.openPockets().filter { area.extra(it).parent == a.accountNumber }.fold(state.balance(a.accountNumber)) { s, p -> s + state.balance(p.accountNumber) }
            mapOf("account_closure_uuid" to c.uuid, "result" to true, "remaining_account_balance" to money(total), "iban_required" to (total.signum() > 0),
                "consequences" to if (state.cards.any { it.accountNumber == a.accountNumber }) mapOf("card_fee" to mapOf("icon" to "credit-card", "text" to "Deine Karten werden mit der Kündigung gesperrt.")) else null)
        }

        router.post("api/account/closure/confirm/") { r ->
            r.session
            val c = area.closures[r.str("account_closure_uuid")]?.takeIf { !it.done } ?: throw errors("ACCOUNT_CLOSURE_NOT_FOUND", status = 404)
            val customer = state.customer
            customer.blockedUntil?.let { if (it > state.nowSeconds()) return@post mapOf("account_closure_uuid" to c.uuid, "result" to false, "block_state" to "TemporaryBlock", "blocked_until" to it) }
            if (r.str("tiersecurepassword") != customer.password) {
                customer.pinFails++
                if (customer.pinFails >= BankState.MAX_PIN_FAILS) {
                    customer.pinFails = 0
                    customer.blockedUntil = state.nowSeconds() + 15 * 60
                    return@post mapOf("account_closure_uuid" to c.uuid, "result" to false, "block_state" to "TemporaryBlock", "blocked_until" to customer.blockedUntil)
                }
                return@post mapOf("account_closure_uuid" to c.uuid, "result" to false, "errors" to listOf("WRONG_PASSWORD"))
            }
            customer.pinFails = 0
            val a = state.accounts.first { it.accountNumber == c.accountNumber }
            area.openPockets().filter { area.extra(it).parent == a.accountNumber }.forEach { p ->
                val rest = state.balance(p.accountNumber)
                if (rest.signum() != 0) {
                    state.book(p.accountNumber, rest.negate(), a.name, a.iban, "Auflösung ${p.name}", "pocket_transfer")
                    state.book(a.accountNumber, rest, p.name, p.iban, "Auflösung ${p.name}", "pocket_transfer")
                }
                area.extra(p).state = "Closed"
                area.extra(p).closedOn = LocalDate.now()
            }
            val rest = state.balance(a.accountNumber)
            if (rest.signum() > 0) {
                val target = r.str("iban")?.replace(" ", "")?.takeIf { Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}").matches(it) } ?: throw errors("INVALID_IBAN")
                state.book(a.accountNumber, rest.negate(), "${customer.firstName} ${customer.lastName}", target, "Kontoauflösung", "credit_transfer")
            }
            a.overdraftLimit = BigDecimal.ZERO
            area.closedAccounts += a.accountNumber
            c.done = true
            mapOf("account_closure_uuid" to c.uuid, "result" to true, "remaining_account_balance" to money(rest))
        }

        router.get("api/survey/{surveyType}/") { r ->
            r.session
            fun answer(id: String, text: String) = mapOf("id" to id, "type" to "CHECKBOX", "text" to text)
            mapOf("survey_id" to "${r.param("surveyType")}-1", "question" to mapOf(
                "id" to "reason", "type" to "MULTIPLE_CHOICE", "title" to "Warum möchtest du dein Konto schließen?", "subtitle" to "Mehrfachauswahl möglich",
                "answers" to listOf(answer("fees", "Die Gebühren sind mir zu hoch"), answer("other_bank", "Ich wechsle zu einer anderen Bank"),
                    answer("app", "Die App gefällt mir nicht"), mapOf("id" to "other", "type" to "TEXT", "text" to "Sonstiges"))))
        }

        router.post("api/survey/{surveyType}/{surveyUuid}/") { r ->
            r.session
            val answers = r.body.getAsJsonArray("answers") ?: throw errors("MISSING_ANSWERS")
            if (answers.size() == 0) throw errors("MISSING_ANSWERS")
            area.surveyAnswers[r.param("surveyUuid")] = answers.toString()
            Reply(201)
        }
    }

    // ---- shared accounts and pockets ----

    private fun shared(router: Router, state: BankState, area: ProductState) {
        fun invitationDto(i: ProductState.Invitation): Map<String, Any?> {
            val pocket = state.pockets.firstOrNull { it.accountNumber == i.accountNumber }
            return mapOf(
                "uuid" to i.uuid, "account_number" to i.accountNumber, "me_inviter" to i.meInviter, "status" to i.status, "inviter" to i.inviter,
                "invitee" to mapOf("identifier" to i.identifier, "identifier_type" to i.identifierType),
                "owner" to mapOf("first_name" to i.inviter["first_name"], "last_name" to i.inviter["last_name"]),
                "account" to mapOf("name" to i.accountName, "type" to i.accountType, "icon" to mapOf("icon_code" to pocket?.icon, "icon_color" to pocket?.color?.takeIf { c -> c.firstOrNull()?.isLetter() == true })),
                "link" to "https://share.bank.example/invite/${i.uuid}",
            )
        }

        fun mine() = area.invitations.filter { !it.meInviter && (it.identifier == state.customer.phoneNumber || it.identifier.equals(state.customer.email, true)) }

        router.post("api/v2/account/{accountNumber}/shared/invite/") { r ->
            r.session
            val number = number(state, area, r.param("accountNumber")) ?: throw errors("ACCOUNT_NOT_EXISTENT", status = 404)
            val dto = dtoFor(state, area, number)
            val type = r.need("identifier_type")
            val identifier = r.need("identifier").trim()
            when (type) {
                "Email" -> if (!Regex("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}").matches(identifier)) throw errors("INVALID_EMAIL")
                "Phone" -> if (!Regex("\\+?[0-9 ]{8,16}").matches(identifier)) throw errors("INVALID_PHONE_NUMBER")
                else -> throw errors("INVALID_IDENTIFIER_TYPE")
            }
            if (identifier == state.customer.phoneNumber || identifier.equals(state.customer.email, true)) throw errors("CANNOT_INVITE_YOURSELF")
            val open = area.invitations.filter { it.meInviter && it.accountNumber == number && it.status != "Declined" }
            if (open.any { it.identifier == identifier }) throw errors("ALREADY_INVITED")
            if (open.isNotEmpty()) throw errors("PARTICIPANT_LIMIT_REACHED")
            val isPocket = dto.containsKey("pocket_number")
            area.invitations += ProductState.Invitation(UUID.randomUUID().toString(), number, true, "Open", me(state), identifier, type,
                (dto["name"] ?: (dto["custom_details"] as Map<*, *>)["name"]).toString(), if (isPocket) "Pocket" else "Account")
            area.invitations.filter { it.meInviter && it.accountNumber == number }.map { invitationDto(it) }
        }

        router.get("api/account/{accountNumber}/shared/invites/") { r -> r.session; area.invitations.filter { it.meInviter && it.accountNumber == r.param("accountNumber") }.map { invitationDto(it) } }

        router.delete("api/account/shared/invite/{uuid}/") { r ->
            r.session
            val i = area.invitations.firstOrNull { it.meInviter && it.uuid == r.param("uuid") } ?: throw errors("INVITATION_NOT_FOUND", status = 404)
            area.invitations.remove(i)
            area.invitations.filter { it.meInviter && it.accountNumber == i.accountNumber }.map { invitationDto(it) }
        }

        router.get("api/user/me/shared/invites/") { r -> r.session; mine().filter { it.status == "Open" }.map { invitationDto(it) } }

        router.post("api/user/me/shared/invite/{uuid}/") { r ->
            r.session
            val i = mine().firstOrNull { it.uuid == r.param("uuid") && it.status == "Open" } ?: throw errors("INVITATION_NOT_FOUND", status = 404)
            i.status = when (r.str("action")) { "Accept" -> "Accepted"; "Decline" -> "Declined"; else -> throw errors("INVALID_ACTION") }
            Reply(204)
        }

        router.get("api/user/me/shared/pending-confirmations/") { r -> r.session; mine().filter { it.status == "Accepted" && !it.confirmed }.map { invitationDto(it) } }

        router.post("api/user/me/shared/pending-confirmations/{uuid}/") { r ->
            r.session
            val i = mine().firstOrNull { it.uuid == r.param("uuid") && it.status == "Accepted" && !it.confirmed } ?: throw errors("INVITATION_NOT_FOUND", status = 404)
            val c = state.customer
            c.blockedUntil?.let { if (it > state.nowSeconds()) return@post mapOf("result" to false, "block_state" to "TemporaryBlock", "blocked_until" to it) }
            if (r.str("action") == "Decline") { i.status = "Declined"; return@post mapOf("result" to true) }
            val ok = (r.str("pin") != null && r.str("pin") == c.pin) || (r.str("biometric_token") != null && r.str("biometric_token") == c.biometricToken)
            if (!ok) {
                c.pinFails++
                if (c.pinFails >= BankState.MAX_PIN_FAILS) {
                    c.pinFails = 0
                    c.blockedUntil = state.nowSeconds() + 15 * 60
                    return@post mapOf("result" to false, "block_state" to "TemporaryBlock", "blocked_until" to c.blockedUntil)
                }
                return@post mapOf("result" to false)
            }
            c.pinFails = 0
            i.confirmed = true
            mapOf("result" to true)
        }

        router.delete("api/account/{accountNumber}/shared/participant/{uuid}/") { r ->
            r.session
            val number = r.param("accountNumber")
            if (!area.invitations.removeAll { it.meInviter && it.accountNumber == number && it.uuid == r.param("uuid") }) throw errors("PARTICIPANT_NOT_FOUND", status = 404)
            dtoFor(state, area, number)
        }

        router.delete("api/account/{accountNumber}/shared/participant/") { r ->
            r.session
            if (!area.invitations.removeAll { !it.meInviter && it.accountNumber == r.param("accountNumber") && it.confirmed }) throw errors("PARTICIPANT_NOT_FOUND", status = 404)
            Reply(204)
        }
    }
}
