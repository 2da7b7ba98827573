// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of insights and multibanking: analysis, budgets, contracts, top companies, external banks and connections, depots.
// Every answer is computed from the customer's transactions (BankState) and the insights state below: the analysis
// sums the transactions of the time span by their categories, recurring payments are recognised from repeated
// debits to one payee, budgets add up their categories' spending per month; external banks, their connections,
// accounts and securities come from the seed's "insights" key and change with the customer's requests.
package bankserver

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.util.UUID

class InsightsCategory(
    var id: Int = 0,
    var parentId: Int? = null,
    /** The category name that seed and booked transactions carry (`Transaction.category`); main categories have none. */
    var key: String? = null,
    var name: String = "",
    var icon: String = "",
    /** The contract category that recurring payments of this category fall into. */
    var contractCategory: String? = null,
)

class ContractSubCategorySeed(var id: String = "", var name: String = "")

/** A contract category; [key] is the main category that a contract names (the app sorts its contracts into sections by it). */
class ContractCategorySeed(var id: String = "", var key: String = "", var name: String = "", var type: String = "", var subCategories: List<ContractSubCategorySeed> = emptyList())

/**
 * [loginFlow]: how the bank has an import's login confirmed: TAN (a TAN after the login), DECOUPLED (an approval in the
 * bank's own app after the login), REDIRECT (the login on the bank's own web page), IBAN (the account to import, asked
 * by its IBAN after the login).
 */
class BankSeed(var id: String = "", var name: String = "", var bic: String = "", var blz: String = "", var group: String? = null, var supported: Boolean = true,
    var loginFlow: String = "TAN")

class BankGroupSeed(var key: String = "", var name: String = "", var placeholder: String? = null)

class CampaignSeed(var key: String = "", var title: String = "", var bulletPoints: List<String> = emptyList(), var deeplinkTitle: String = "", var deeplinkUrl: String = "")

class SecuritySeed(
    var id: String = "", var name: String = "", var isin: String = "", var wkn: String = "",
    var quantity: String = "0", var entryQuote: String = "0", var quote: String = "0",
)

class ExternalAccount(
    var accountNumber: String = "",
    var iban: String = "",
    var name: String = "",
    /** The app's `BankAccountType`: Checking, Savings, Security, ... */
    var type: String = "Checking",
    var openingBalance: BigDecimal = BigDecimal.ZERO,
    var securities: MutableList<SecuritySeed> = mutableListOf(),
    /** Bookings that the bank holds and the server has not fetched yet: an update of the connection fetches them. */
    var atBank: MutableList<Transaction> = mutableListOf(),
)

class BankConnection(
    var id: String = "",
    var bankId: String = "",
    var login: String = "",
    var accounts: MutableList<ExternalAccount> = mutableListOf(),
    var autoUpdate: Boolean = true,
    var lastUpdate: String = "",
)

/** A bank account that the customer's portal account knows, at the bank [bankId] of the server's bank list. */
class PortalBankAccount(var bankId: String = "", var iban: String = "")

class InvestmentSeed(
    var id: String = "", var accountNumber: String = "", var iban: String = "", var name: String = "",
    var interestRate: String = "0", var requestedAmount: String = "0", var openingBalance: BigDecimal = BigDecimal.ZERO,
)

class BudgetSeed(var name: String = "", var limit: BigDecimal = BigDecimal.ZERO, var iconCode: String = "", var mainCategoryIds: List<String> = emptyList(), var subCategoryIds: List<String> = emptyList())

/** The customer's multibanking and contract recognition service (KontoManager) and what they agreed to. */
class KontoManagerSeed(var multibanking: Boolean = false, var contractIdentification: Boolean = false, var extendedContractIdentification: Boolean = false)

class InsightsSeed(
    var categories: List<InsightsCategory> = emptyList(),
    var contractCategories: List<ContractCategorySeed> = emptyList(),
    var banks: List<BankSeed> = emptyList(),
    var bankGroups: List<BankGroupSeed> = emptyList(),
    var campaigns: List<CampaignSeed> = emptyList(),
    var connections: MutableList<BankConnection> = mutableListOf(),
    var portalBankAccounts: MutableList<PortalBankAccount> = mutableListOf(),
    var investment: InvestmentSeed? = null,
    var budgets: List<BudgetSeed> = emptyList(),
    var kontomanager: KontoManagerSeed = KontoManagerSeed(),
    var transactions: List<Transaction> = emptyList(),
)

class Budget(
    val id: Int,
    var name: String,
    var limit: BigDecimal,
    var iconCode: String,
    var mainCategoryIds: List<String>,
    var subCategoryIds: List<String>,
    var internalAccountIds: List<String>,
    var externalAccountIds: List<String>,
    val creationDate: LocalDate,
)

/** What the customer changed on a recognised contract: its state and the fields they edited. */
class ContractChanges(
    var accepted: Boolean = false,
    var archived: Boolean = false,
    var deleted: Boolean = false,
    var deleteReason: String? = null,
    var subCategoryId: String? = null,
    val fields: MutableMap<String, String?> = mutableMapOf(),
    /** The contract that this one was linked into (its transactions count there), if any. */
    var linkedInto: String? = null,
)

/** A multibanking process (import or update of a bank connection) and the task it waits on. */
class BankProcess(
    val id: String,
    val type: String,
    val bankId: String,
    val connectionId: String?,
    var task: String,
    var taskId: String = UUID.randomUUID().toString(),
    var status: String = "INTERACTIVE",
    var lastModified: Long,
    var login: String? = null,
    /** The bank's login page of a REDIRECT import. */
    var redirectUrl: String? = null,
)

/** The insights and multibanking state of one server: what the seed gives and what the customer's requests change. */
class InsightsState(val bank: BankState, seed: InsightsSeed) {
    val categories = seed.categories
    val contractCategories = seed.contractCategories
    val banks = seed.banks
    val bankGroups = seed.bankGroups
    val campaigns = seed.campaigns
    val connections = seed.connections
    val portalBankAccounts = seed.portalBankAccounts
    var investment = seed.investment
    val budgets = mutableListOf<Budget>()
    var nextBudgetId = 1
    val contractChanges = mutableMapOf<String, ContractChanges>()
    val feedback = mutableListOf<Map<String, String?>>()
    val processes = mutableListOf<BankProcess>()
    /** The key pair whose public half the app encrypts the bank login's values with (userkeys). */
    val credentialKey: java.security.KeyPair by lazy { java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair() }
    var kontoManager: KontoManagerSeed? = seed.kontomanager
    val externalAccountNumbers get() = connections.flatMap { c -> c.accounts.map { it.accountNumber } } + listOfNotNull(investment?.accountNumber)

    init {
        val today = LocalDate.now()
        seed.transactions.forEach {
            if (it.bookingDate.isEmpty()) it.bookingDate = today.minusDays(it.daysAgo.toLong()).toString()
            if (it.id.isEmpty()) it.id = UUID.randomUUID().toString()
        }
        bank.transactions += seed.transactions
        seed.budgets.forEach { budgets += Budget(nextBudgetId++, it.name, it.limit, it.iconCode, it.mainCategoryIds, it.subCategoryIds, emptyList(), emptyList(), today.withDayOfMonth(1)) }
        connections.forEach { if (it.lastUpdate.isEmpty()) it.lastUpdate = Instant.ofEpochMilli(bank.nowMillis()).toString() }
    }

    fun category(key: String): InsightsCategory = categories.firstOrNull { it.key == key } ?: categories.first { it.key == "other" }

    fun categoryById(id: Int) = categories.firstOrNull { it.id == id }

    fun mainCategoryOf(sub: InsightsCategory) = sub.parentId?.let { categoryById(it) } ?: sub

    fun ownIbans(): Set<String> = (bank.accounts.map { it.iban } + bank.pockets.map { it.iban } +
        connections.flatMap { c -> c.accounts.map { it.iban } } + listOfNotNull(investment?.iban)).filter { it.isNotEmpty() }.toSet()

    fun externalAccount(accountNumber: String) = connections.flatMap { it.accounts }.firstOrNull { it.accountNumber == accountNumber }

    fun balance(accountNumber: String): BigDecimal {
        // A depot is worth what its securities are worth at their current quotes.
        externalAccount(accountNumber)?.takeIf { it.type == "Security" }?.let { depot ->
            return depot.securities.fold(BigDecimal.ZERO) { sum, sec -> sum + BigDecimal(sec.quote) * BigDecimal(sec.quantity) }
        }
        val opening = externalAccount(accountNumber)?.openingBalance
            ?: investment?.takeIf { it.accountNumber == accountNumber }?.openingBalance
        return if (opening != null) bank.transactions.filter { it.accountNumber == accountNumber }.fold(opening) { sum, t -> sum + t.amount }
        else bank.balance(accountNumber)
    }
}

object InsightsRoutes : Routes {
    private const val KM = "api/km-mw/api/c24bank/bank-interface-service"
    private const val KM_CORP = "api/km-mw/api/examplecorp/bank-interface-service"

    private val seedGson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    /** This area's part of seed.json (its "insights" key). */
    fun seed(): InsightsSeed {
        val text = BankState::class.java.getResourceAsStream("/bankserver/seed.json")!!.readBytes().toString(Charsets.UTF_8)
        val root = com.google.gson.JsonParser.parseString(text).asJsonObject
        return seedGson.fromJson(root.get("insights"), InsightsSeed::class.java)
    }

    /** The numeric category id (as the app's `category_id` string) of a transaction's category, for the transaction lists. */
    fun categoryId(state: BankState, key: String): String = insights(state).category(key).id.toString()

    private val states = java.util.WeakHashMap<BankState, InsightsState>()

    /** The insights state that belongs to [state] (one per server). */
    fun insights(state: BankState): InsightsState = synchronized(states) { states.getOrPut(state) { InsightsState(state, seed()) } }

    override fun register(router: Router, state: BankState) {
        val s = insights(state)
        categories(router, s)
        analysis(router, s)
        budgets(router, s)
        contracts(router, s)
        other(router, s)
        multibanking(router, s)
    }

    // ---- Formats

    private fun money(amount: BigDecimal) = amount.setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun ratio(part: BigDecimal, whole: BigDecimal): Double =
        if (whole.signum() == 0) 0.0 else part.abs().divide(whole.abs(), 4, RoundingMode.HALF_UP).toDouble()

    private fun ids(text: String?): List<String> = text.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    private fun list(body: JsonObject, name: String): List<String> =
        body.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

    // ---- Categories

    private fun categories(router: Router, s: InsightsState) {
        router.get("api/transaction-categories/") { request ->
            request.session
            mapOf("categories" to s.categories.map { c ->
                val main = s.mainCategoryOf(c)
                mapOf(
                    "id" to c.id, "category_id" to c.id.toString(), "parent_id" to c.parentId?.toString(),
                    "main_category" to main.name, "sub_category" to c.name.takeIf { c.parentId != null },
                    "icon_code" to c.icon, "icon_style" to "LIGHT",
                )
            })
        }
    }

    // ---- Analysis: cash flows by category over a time span and a set of accounts

    /** The time span of a request: its own start and end, or the span that its type names, counted back from today. */
    private fun span(s: InsightsState, start: String?, end: String?, type: String?): Pair<LocalDate, LocalDate> {
        val today = LocalDate.now()
        if (!start.isNullOrBlank() && !end.isNullOrBlank()) return LocalDate.parse(start.take(10)) to LocalDate.parse(end.take(10))
        val salaries = salaryDates(s)
        return when (type) {
            "CURRENT_MONTH" -> today.withDayOfMonth(1) to today
            "LAST_MONTH" -> today.minusMonths(1).withDayOfMonth(1) to today.withDayOfMonth(1).minusDays(1)
            "LAST_THREE_MONTHS" -> today.minusMonths(2).withDayOfMonth(1) to today
            "CURRENT_SALARY_MONTH" -> (salaries.getOrNull(0) ?: today.withDayOfMonth(1)) to today
            "LAST_SALARY_MONTH" -> (salaries.getOrNull(1) ?: today.minusMonths(1).withDayOfMonth(1)) to
                (salaries.getOrNull(0)?.minusDays(1) ?: today.withDayOfMonth(1).minusDays(1))
            "LAST_THREE_SALARY_MONTHS" -> (salaries.getOrNull(2) ?: today.minusMonths(2).withDayOfMonth(1)) to today
            "LAST_YEAR" -> today.minusYears(1).plusDays(1) to today
            else -> today.minusDays(29) to today
        }
    }

    /** The days on which a salary came in, newest first. */
    private fun salaryDates(s: InsightsState): List<LocalDate> =
        s.bank.transactions.filter { it.category == "salary" && it.amount.signum() > 0 }.map { LocalDate.parse(it.bookingDate) }.distinct().sortedDescending()

    /** The accounts a filter names; no account named means all of the customer's accounts. */
    private fun accountsOf(s: InsightsState, internalIds: List<String>, externalIds: List<String>): Set<String> =
        if (internalIds.isEmpty() && externalIds.isEmpty()) {
            (s.bank.accounts.map { it.accountNumber } + s.bank.pockets.map { it.accountNumber } + s.externalAccountNumbers).toSet()
        } else {
            (internalIds + externalIds).toSet()
        }

    private class Filter(val from: LocalDate, val to: LocalDate, val accounts: Set<String>)

    private fun filterOf(s: InsightsState, start: String?, end: String?, type: String?, internalIds: List<String>, externalIds: List<String>): Filter {
        val (from, to) = span(s, start, end, type)
        return Filter(from, to, accountsOf(s, internalIds, externalIds))
    }

    private fun queryFilter(s: InsightsState, request: Request) =
        filterOf(s, request.query["start"], request.query["end"], request.query["timespan"], ids(request.query["internalIds"]), ids(request.query["externalIds"]))

    private fun bodyFilter(s: InsightsState, request: Request) =
        filterOf(s, request.str("start"), request.str("end"), request.str("timespan"), list(request.body, "internalIds"), list(request.body, "externalIds"))

    /** Transfers between the customer's own accounts and pockets and the bookings the customer took out: the analysis leaves them out. */
    private fun isExcluded(s: InsightsState, t: Transaction) = t.counterpartyIban in s.ownIbans() || t.id in s.bank.cashflowExcluded

    private fun inFilter(t: Transaction, f: Filter) =
        t.accountNumber in f.accounts && LocalDate.parse(t.bookingDate).let { !it.isBefore(f.from) && !it.isAfter(f.to) }

    private fun analysed(s: InsightsState, f: Filter) = s.bank.transactions.filter { inFilter(it, f) && !isExcluded(s, it) }

    private fun categoryDto(s: InsightsState, c: InsightsCategory, withSubs: Boolean = false): Map<String, Any?> = mapOf(
        "id" to c.id, "parentId" to c.parentId, "name" to c.name, "cashFlow" to null, "custom" to false,
        "subCategories" to if (withSubs) s.categories.filter { it.parentId == c.id }.map { categoryDto(s, it) } else null,
        "iconUrl" to null, "categoryGroup" to null,
    )

    /** One main category's cash flow with its sub-categories' flows; the progress bar is its share of [whole]. */
    private fun cashFlow(s: InsightsState, main: InsightsCategory, transactions: List<Transaction>, whole: BigDecimal): Map<String, Any?> {
        val balance = transactions.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }
        val subs = transactions.groupBy { s.category(it.category) }.map { (sub, list) ->
            val subBalance = list.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }
            flowDto(s, sub, list, subBalance, ratio(subBalance, balance), null)
        }
        return flowDto(s, main, transactions, balance, ratio(balance, whole), subs)
    }

    private fun flowDto(s: InsightsState, c: InsightsCategory, list: List<Transaction>, balance: BigDecimal, share: Double, subs: List<Map<String, Any?>>?) = mapOf(
        "category" to categoryDto(s, c),
        "balance" to balance.toDouble(),
        "income" to list.filter { it.amount.signum() > 0 }.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }.toDouble(),
        "spending" to list.filter { it.amount.signum() < 0 }.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }.toDouble(),
        "balanceProgressBar" to share,
        "balanceProgressBarType" to if (balance.signum() < 0) "Negative" else "Positive",
        "subCashFlows" to subs,
        "balanceProgressBarDisplayValueString" to "${(share * 100).toInt()} %",
    )

    private fun analysis(router: Router, s: InsightsState) {
        router.get("$KM/v2/financialData/cashflow/cashFlows") { request ->
            request.session
            val f = queryFilter(s, request)
            val transactions = analysed(s, f)
            val byMain = transactions.groupBy { s.mainCategoryOf(s.category(it.category)) }
                .mapValues { (_, list) -> list.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount } to list }
            val income = byMain.values.filter { it.first.signum() > 0 }.fold(BigDecimal.ZERO) { sum, p -> sum + p.first }
            val spending = byMain.values.filter { it.first.signum() < 0 }.fold(BigDecimal.ZERO) { sum, p -> sum + p.first }
            val larger = income.max(spending.abs())
            mapOf(
                "currency" to "EUR", "startDate" to f.from.toString(), "endDate" to f.to.toString(),
                "totalBalance" to (income + spending).toDouble(), "totalBalanceType" to if ((income + spending).signum() < 0) "Negative" else "Positive",
                "totalIncome" to income.toDouble(), "totalIncomeType" to "Positive",
                "totalSpending" to spending.toDouble(), "totalSpendingType" to "Negative",
                "incomeProgressBar" to (ratio(income, larger) * 100).toInt(), "incomeProgressBarType" to "Positive",
                "spendingProgressBar" to (ratio(spending, larger) * 100).toInt(), "spendingProgressBarType" to "Negative",
                "incomeCashFlows" to byMain.filter { it.value.first.signum() > 0 }.entries.sortedByDescending { it.value.first }
                    .map { cashFlow(s, it.key, it.value.second, income) },
                "spendingCashFlows" to byMain.filter { it.value.first.signum() < 0 }.entries.sortedBy { it.value.first }
                    .map { cashFlow(s, it.key, it.value.second, spending) },
            )
        }
        router.get("$KM/v2/financialData/cashflow/{categoryId}/cashFlows") { request ->
            request.session
            val category = request.param("categoryId").toIntOrNull()?.let { s.categoryById(it) } ?: throw errors("CATEGORY_NOT_FOUND", status = 404)
            val f = queryFilter(s, request)
            val transactions = analysed(s, f).filter { t -> inCategory(s, category, t) }
            val months = ((f.to.year - f.from.year) * 12 + f.to.monthValue - f.from.monthValue + 1).coerceAtLeast(1)
            val balance = transactions.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }
            mapOf(
                "currency" to "EUR", "startDate" to f.from.toString(), "endDate" to f.to.toString(),
                "cashFlow" to if (category.parentId == null) cashFlow(s, category, transactions, balance)
                else flowDto(s, category, transactions, balance, 1.0, null),
                "averageBalance" to balance.divide(BigDecimal(months), 2, RoundingMode.HALF_UP).toDouble(),
            )
        }
        router.post("$KM/v2/financialData/categories/{categoryId}/transactions") { request ->
            request.session
            val category = request.param("categoryId").toIntOrNull()?.let { s.categoryById(it) } ?: throw errors("CATEGORY_NOT_FOUND", status = 404)
            val list = analysed(s, bodyFilter(s, request)).filter { t -> inCategory(s, category, t) }
            transactionsPage(s, request, categoryDto(s, category), list, bodyFilter(s, request))
        }
        router.post("$KM/v2/financialData/categories/cashFlowExcludedTransactions") { request ->
            request.session
            val f = bodyFilter(s, request)
            transactionsPage(s, request, null, s.bank.transactions.filter { inFilter(it, f) && isExcluded(s, it) }, f)
        }
        router.post("$KM/v2/financialData/partner/{partnerId}/transactions") { request ->
            request.session
            val f = bodyFilter(s, request)
            val list = analysed(s, f).filter { partnerId(it) == request.param("partnerId") }
            transactionsPage(s, request, null, list, f)
        }
        router.get("$KM/v2/financialData/cashflow/counterpartStatistics") { request ->
            request.session
            val f = queryFilter(s, request)
            mapOf("statisticsByCounterpart" to analysed(s, f).filter { it.amount.signum() < 0 }.groupBy { partnerId(it) }
                .map { (id, list) -> Triple(id, list, list.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }) }
                .sortedBy { it.third }
                .map { (id, list, sum) ->
                    mapOf(
                        "counterpart" to mapOf("id" to id, "name" to list.first().counterpartyName, "iconUrl" to null, "isBank" to false),
                        "balance" to mapOf("amount" to sum.toDouble()),
                    )
                })
        }
        router.get("$KM/v2/financialData/cashflow/salaries") { request ->
            request.session
            salaryDates(s).map { mapOf("salaryDate" to it.toString()) }
        }
    }

    /** Whether [t] counts in [category]: its own category or a sub-category of it; the contracts category holds the payments of recognised contracts. */
    private fun inCategory(s: InsightsState, category: InsightsCategory, t: Transaction): Boolean =
        if (category.id == CONTRACTS_CATEGORY) contracts(s).any { r -> r.transactions.any { it.id == t.id } }
        else s.category(t.category).let { c -> c == category || c.parentId == category.id }

    /** The app's fixed category of contract payments (the recurring payments page reads it). */
    private const val CONTRACTS_CATEGORY = 2000

    /** A payee's id: its IBAN, or its name where it has none (card payments). */
    private fun partnerId(t: Transaction) = t.counterpartyIban.ifEmpty { t.counterpartyName.lowercase().replace(Regex("[^a-z0-9]+"), "-") }

    private fun transactionsPage(s: InsightsState, request: Request, category: Map<String, Any?>?, all: List<Transaction>, f: Filter): Map<String, Any?> {
        val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = request.query["perPage"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val sorted = all.sortedByDescending { it.bookingDate }
        val pageCount = (sorted.size + perPage - 1) / perPage
        return mapOf(
            "category" to category, "startDate" to f.from.toString(), "endDate" to f.to.toString(),
            "paging" to mapOf("hasMore" to (page < pageCount), "page" to page, "pageCount" to pageCount, "perPage" to perPage, "totalCount" to sorted.size),
            "mapped_transactions" to sorted.drop((page - 1) * perPage).take(perPage).map { transactionDto(s, it) },
        )
    }

    /** A transaction as the app's `TransactionDto` reads it. */
    fun transactionDto(s: InsightsState, t: Transaction): Map<String, Any?> = mapOf(
        "id" to "KM-${t.id}", "key" to t.id, "type" to if (t.amount.signum() < 0) "SCT_OUTGOING" else "SCT_INCOMING",
        "amount" to money(t.amount), "date" to t.bookingDate, "sort_date" to t.bookingDate,
        "account_name" to (s.bank.accounts.firstOrNull { it.accountNumber == t.accountNumber }?.name ?: s.externalAccount(t.accountNumber)?.name),
        "account_number" to t.accountNumber, "category_id" to s.category(t.category).id.toString(),
        "counterpart" to t.counterpartyName, "data" to listOf(mapOf("title" to "Verwendungszweck", "content" to t.subject, "is_action_content" to false)),
    )

    // ---- Budgets: a monthly limit on some categories; spending is summed per calendar month

    private fun budgetSpending(s: InsightsState, b: Budget, month: LocalDate, categoryIds: List<String>): BigDecimal {
        val f = Filter(month.withDayOfMonth(1), month.withDayOfMonth(month.lengthOfMonth()), accountsOf(s, b.internalAccountIds, b.externalAccountIds))
        return analysed(s, f).filter { t -> s.category(t.category).let { it.id.toString() in categoryIds || it.parentId?.toString() in categoryIds } }
            .filter { it.amount.signum() < 0 }.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }
    }

    private fun budgetEntity(s: InsightsState, b: Budget, month: LocalDate = LocalDate.now()): Map<String, Any?> {
        val balances = { ids: List<String> -> ids.map { mapOf("id" to it, "balance" to money(budgetSpending(s, b, month, listOf(it)))) } }
        val spent = budgetSpending(s, b, month, b.mainCategoryIds + b.subCategoryIds)
        return mapOf(
            "rootRuleId" to b.id, "historyId" to "${b.id}-${month.year}-${month.monthValue}", "name" to b.name, "limit" to money(b.limit),
            "iconCode" to b.iconCode, "mainCategories" to balances(b.mainCategoryIds), "subCategories" to balances(b.subCategoryIds),
            "amountRemaining" to money(b.limit + spent),
            "startDate" to month.withDayOfMonth(1).toString(), "endDate" to month.withDayOfMonth(month.lengthOfMonth()).toString(),
            "interval" to "Monthly", "creationDate" to b.creationDate.toString(),
            "internalAccountIds" to b.internalAccountIds, "externalAccountIds" to b.externalAccountIds,
        )
    }

    private fun budgetDto(b: Budget) = mapOf(
        "rootRuleId" to b.id.toString(), "name" to b.name, "limit" to money(b.limit), "iconCode" to b.iconCode,
        "mainCategoryIds" to b.mainCategoryIds, "subCategoryIds" to b.subCategoryIds, "interval" to "Monthly",
        "creationDate" to b.creationDate.toString(), "internalAccountIds" to b.internalAccountIds, "externalAccountIds" to b.externalAccountIds,
    )

    /** Reads a budget from the request; name, a positive limit and at least one category are needed. */
    private fun readBudget(s: InsightsState, request: Request, id: Int, created: LocalDate): Budget {
        val name = request.need("name").trim()
        val limit = request.need("limit").replace(',', '.').toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw errors("INVALID_LIMIT")
        val main = list(request.body, "mainCategoryIds")
        val sub = list(request.body, "subCategoryIds")
        if (main.isEmpty() && sub.isEmpty()) throw errors("MISSING_CATEGORIES")
        if ((main + sub).any { it.toIntOrNull()?.let { id -> s.categoryById(id) } == null }) throw errors("UNKNOWN_CATEGORY")
        return Budget(id, name, limit, request.str("iconCode") ?: "f555", main, sub,
            list(request.body, "internalAccountIds"), list(request.body, "externalAccountIds"), created)
    }

    private fun budgets(router: Router, s: InsightsState) {
        router.get("$KM/v2/budgets/") { request ->
            request.session
            val entities = s.budgets.map { budgetEntity(s, it) }
            val spent = s.budgets.fold(BigDecimal.ZERO) { sum, b -> sum + budgetSpending(s, b, LocalDate.now(), b.mainCategoryIds + b.subCategoryIds) }
            val remaining = s.budgets.fold(BigDecimal.ZERO) { sum, b -> sum + b.limit } + spent
            mapOf("totalAmountSpending" to money(spent), "totalAmountRemaining" to money(remaining), "budgets" to entities)
        }
        router.post("$KM/v2/budgets/") { request ->
            request.session
            val budget = readBudget(s, request, s.nextBudgetId, LocalDate.now())
            if (s.budgets.any { it.name.equals(budget.name, ignoreCase = true) }) throw errors("BUDGET_NAME_EXISTS")
            s.nextBudgetId++
            s.budgets += budget
            budgetDto(budget)
        }
        router.put("$KM/v2/budgets/{budgetId}/") { request ->
            request.session
            val old = s.budgets.firstOrNull { it.id.toString() == request.param("budgetId") } ?: throw errors("BUDGET_NOT_FOUND", status = 404)
            val budget = readBudget(s, request, old.id, old.creationDate)
            s.budgets[s.budgets.indexOf(old)] = budget
            budgetDto(budget)
        }
        router.delete("$KM/v1/budgets/{budgetId}/") { request ->
            request.session
            if (!s.budgets.removeIf { it.id.toString() == request.param("budgetId") }) throw errors("BUDGET_NOT_FOUND", status = 404)
            Unit
        }
        router.get("$KM/v2/budgets/{budgetId}/history/") { request ->
            request.session
            val budget = s.budgets.firstOrNull { it.id.toString() == request.param("budgetId") } ?: throw errors("BUDGET_NOT_FOUND", status = 404)
            // The months from the first booked transaction (at most six back) up to this one, newest first.
            val first = s.bank.transactions.minOfOrNull { LocalDate.parse(it.bookingDate) } ?: LocalDate.now()
            (0L until 6L).map { LocalDate.now().minusMonths(it) }.filter { !it.withDayOfMonth(it.lengthOfMonth()).isBefore(first) }
                .map { budgetEntity(s, budget, it) }
        }
    }

    // ---- Contracts: recurring payments recognised from the customer's transactions

    private class Recognised(val id: String, val payee: String, val iban: String, val category: InsightsCategory, val transactions: List<Transaction>)

    /** Payees that the customer paid by direct debit or standing order at least twice: each is a contract. */
    private fun recognised(s: InsightsState): List<Recognised> =
        s.bank.transactions.filter { it.amount.signum() < 0 && it.counterpartyIban.isNotEmpty() && it.type in setOf("direct_debit", "standing_order") && !isExcluded(s, it) }
            .groupBy { it.counterpartyIban }.filter { it.value.size >= 2 }
            .map { (iban, list) -> Recognised("ct-${iban.takeLast(8)}", list.first().counterpartyName, iban, s.category(list.first().category), list.sortedByDescending { it.bookingDate }) }

    private fun contractCategory(s: InsightsState, r: Recognised, changes: ContractChanges?): Pair<ContractCategorySeed, ContractSubCategorySeed?> {
        val sub = changes?.subCategoryId
        s.contractCategories.forEach { main -> main.subCategories.firstOrNull { it.id == sub }?.let { return main to it } }
        val main = s.contractCategories.firstOrNull { it.id == r.category.contractCategory } ?: s.contractCategories.first { it.type == "Money" }
        return main to (main.subCategories.firstOrNull { it.name == r.category.name } ?: main.subCategories.firstOrNull())
    }

    private fun contracts(s: InsightsState) = recognised(s).filter { s.contractChanges[it.id]?.let { c -> c.deleted || c.linkedInto != null } != true }

    /** Seen fewer than three times, a recognised contract stays a draft until the customer accepts it. */
    private fun isDraft(s: InsightsState, r: Recognised) = r.transactions.size < 3 && s.contractChanges[r.id]?.accepted != true

    private fun contractDto(s: InsightsState, r: Recognised): Map<String, Any?> {
        val changes = s.contractChanges[r.id]
        val (main, sub) = contractCategory(s, r, changes)
        val linked = s.contractChanges.filter { it.value.linkedInto == r.id }.keys
        val last = r.transactions.first()
        val previous = r.transactions.getOrNull(1)
        val amount = changes?.fields?.get("amount") ?: money(last.amount.negate())
        val raised = previous?.takeIf { last.amount < it.amount }
        // each field names the ids of the contract's editable fields: those the app sends back, edited or not, on a save
        val field = { id: String, label: String, type: String, value: String? ->
            mapOf("type" to type, "fieldLabel" to label, "isEditable" to true, "relatedFields" to listOf("amount", "customerNumber", "startDate"),
                "fields" to listOf(mapOf("id" to id, "label" to label, "placeholderText" to label, "value" to value, "displayValue" to value)))
        }
        return mapOf(
            "id" to r.id, "source" to "Recognized", "mainCategory" to main.key, "mainCategoryId" to main.id.toInt(),
            "subCategory" to sub?.name, "subCategoryId" to sub?.id?.toInt(),
            "partner" to mapOf("partnerId" to r.iban, "partnerName" to (changes?.fields?.get("partnerName") ?: r.payee), "partnerIcon" to null),
            "contractStatus" to if (changes?.archived == true) "Archived" else "Active",
            "billing" to mapOf("billingLabel" to "monatlich", "billingUnit" to "MONTHLY", "billingAmount" to amount),
            "savingsPotential" to savingsPotential(r, main), "potentialLinks" to contracts(s).filter { it.id != r.id && it.category == r.category }.map { it.id },
            "amountRaisedInfo" to raised?.let { mapOf("newAmount" to money(last.amount.negate()), "oldAmount" to money(it.amount.negate()),
                "newTransactionId" to last.id, "oldTransactionId" to it.id, "newTransactionOrigin" to "C24", "oldTransactionOrigin" to "C24") },
            "isLinked" to linked.isNotEmpty(), "isArchived" to (changes?.archived == true), "isActive" to (changes?.archived != true),
            "isEditable" to true, "isArchivable" to true, "isDraft" to isDraft(s, r),
            "sortedFields" to listOf(
                field("amount", "Betrag", "AMOUNT", amount),
                field("customerNumber", "Kundennummer", "TEXT", changes?.fields?.get("customerNumber")),
                field("startDate", "Vertragsbeginn", "DATE", changes?.fields?.get("startDate") ?: r.transactions.last().bookingDate),
            ),
        )
    }

    /**
     * What the portal's power tariff saves a year: the contract's yearly usage (its monthly payment over a year at 0.35 EUR
     * per kWh, as estimateAnnualUsageKwh counts it) at the portal's 0.28 EUR per kWh; other contracts have none.
     */
    private fun savingsPotential(r: Recognised, main: ContractCategorySeed): Map<String, Any?>? {
        if (main.type != "Electricity") return null
        val yearly = r.transactions.first().amount.negate() * BigDecimal(12)
        val kwh = yearly.divide(BigDecimal("0.35"), 0, RoundingMode.HALF_UP)
        return mapOf("infoText" to "${money(yearly - kwh * BigDecimal("0.28"))} €")
    }

    private fun contractOf(s: InsightsState, id: String) = contracts(s).firstOrNull { it.id == id } ?: throw errors("CONTRACT_NOT_FOUND", status = 404)

    private fun contracts(router: Router, s: InsightsState) {
        router.get("$KM/v3/contracts/") { request -> request.session; contracts(s).map { contractDto(s, it) } }
        router.get("$KM/v2/contracts/recurringExpenses") { request ->
            request.session
            val all = contracts(s).filter { s.contractChanges[it.id]?.archived != true }
            s.contractCategories.map { main ->
                val inMain = all.filter { contractCategory(s, it, s.contractChanges[it.id]).first == main }
                mapOf(
                    "contractCategory" to main.type, "count" to inMain.count { !isDraft(s, it) }.toString(),
                    "totalAmount" to money(inMain.filter { !isDraft(s, it) }.fold(BigDecimal.ZERO) { sum, r -> sum + r.transactions.first().amount }),
                    "draftCount" to inMain.count { isDraft(s, it) }.toString(),
                )
            }
        }
        router.put("$KM/v3/contracts/{contractId}/accept") { request ->
            request.session
            val r = contractOf(s, request.param("contractId"))
            s.contractChanges.getOrPut(r.id) { ContractChanges() }.accepted = true
            contractDto(s, r)
        }
        router.put("$KM/v3/contracts/{contractId}") { request ->
            request.session
            val r = contractOf(s, request.param("contractId"))
            val changes = s.contractChanges.getOrPut(r.id) { ContractChanges() }
            val edited = request.body.getAsJsonObject("editedFields")
            edited?.entrySet()?.forEach { (key, value) ->
                val text = if (value.isJsonNull) null else value.asString
                if (key == "amount" && text != null && text.replace(',', '.').toBigDecimalOrNull()?.takeIf { it.signum() > 0 } == null) throw errors("INVALID_AMOUNT")
                changes.fields[key] = text
            }
            request.body.get("subCategoryId")?.takeUnless { it.isJsonNull }?.let { changes.subCategoryId = it.asString }
            request.str("partnerId")?.let { id -> recognised(s).firstOrNull { it.iban == id }?.let { changes.fields["partnerName"] = it.payee } }
            changes.accepted = true
            contractDto(s, r)
        }
        router.delete("$KM/v2/contracts/{contractId}") { request ->
            request.session
            val r = contractOf(s, request.param("contractId"))
            s.contractChanges.getOrPut(r.id) { ContractChanges() }.apply { deleted = true; deleteReason = request.query["deleteReason"] }
            Unit
        }
        router.post("$KM/v2/contracts/{unifiedId}/archive/") { request ->
            request.session
            val r = contractOf(s, request.param("unifiedId"))
            s.contractChanges.getOrPut(r.id) { ContractChanges() }.archived = true
            contractDto(s, r)
        }
        router.post("$KM/v2/contracts/{unifiedId}/unarchive/") { request ->
            request.session
            val r = contractOf(s, request.param("unifiedId"))
            s.contractChanges.getOrPut(r.id) { ContractChanges() }.archived = false
            contractDto(s, r)
        }
        router.post("$KM/v1/contracts/unified/{unifiedId}/blacklist/") { request ->
            request.session
            val r = contractOf(s, request.param("unifiedId"))
            s.contractChanges.getOrPut(r.id) { ContractChanges() }.deleted = true
            Unit
        }
        router.post("$KM/v1/contracts/link/") { request ->
            request.session
            val source = contractOf(s, request.need("sourceUnifiedId"))
            val target = contractOf(s, request.need("targetUnifiedId"))
            if (source.id == target.id) throw errors("CANNOT_LINK_TO_ITSELF")
            s.contractChanges.getOrPut(source.id) { ContractChanges() }.linkedInto = target.id
            mapOf("unifiedContracts" to listOf(mapOf("unifiedId" to target.id)))
        }
        router.post("$KM/v1/contracts/unified/{unifiedId}/unlink/") { request ->
            request.session
            s.contractChanges.values.filter { it.linkedInto == request.param("unifiedId") }.forEach { it.linkedInto = null }
            Unit
        }
        router.get("$KM/v2/contracts/{contractId}/transactions") { request ->
            request.session
            val r = contractOf(s, request.param("contractId"))
            val all = r.transactions + recognised(s).filter { s.contractChanges[it.id]?.linkedInto == r.id }.flatMap { it.transactions }
            val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val perPage = request.query["perPage"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
            val pageCount = (all.size + perPage - 1) / perPage
            mapOf(
                "mapped_transactions" to all.sortedByDescending { it.bookingDate }.drop((page - 1) * perPage).take(perPage).map { t ->
                    mapOf("amount" to money(t.amount), "account_name" to s.bank.accounts.firstOrNull { it.accountNumber == t.accountNumber }?.name,
                        "date" to t.bookingDate, "counterpartIban" to t.counterpartyIban, "counterpart" to t.counterpartyName,
                        "origin" to "C24", "purpose" to t.subject, "icon" to null, "id" to t.id)
                },
                "paging" to mapOf("hasMore" to (page < pageCount), "page" to page, "pageCount" to pageCount, "perPage" to perPage, "totalCount" to all.size),
            )
        }
        router.get("$KM/v2/contract/categories") { request ->
            request.session
            val main = request.query["mainCategoryId"]
            if (main == null) s.contractCategories.map { mapOf("displayValue" to it.name, "id" to it.id, "icon" to null) }
            else (s.contractCategories.firstOrNull { it.id == main } ?: throw errors("CATEGORY_NOT_FOUND", status = 404))
                .subCategories.map { mapOf("displayValue" to it.name, "id" to it.id, "icon" to null) }
        }
        router.get("$KM/v2/contract/options") { request ->
            request.session
            mapOf("billingUnit" to listOf(mapOf("displayValue" to "monatlich", "value" to "MONTHLY")))
        }
        router.get("$KM/v1/contracts/companies/") { request ->
            request.session
            mapOf("partners" to recognised(s).map { mapOf("iconUrl" to null, "id" to it.iban, "name" to it.payee) }.distinctBy { it["id"] })
        }
        router.post("$KM/v2/contracts/{unifiedId}/estimateAnnualUsageKwh") { request ->
            request.session
            val r = contractOf(s, request.param("unifiedId"))
            // A year of the monthly payment at an average price of 0.35 EUR per kWh.
            val yearly = r.transactions.first().amount.negate() * BigDecimal(12)
            mapOf("annualUsageKwh" to yearly.divide(BigDecimal("0.35"), 0, RoundingMode.HALF_UP).toInt())
        }
        router.post("$KM/v1/contracts/feedback/") { request ->
            request.session
            val topic = request.str("topic") ?: throw errors("MISSING_TOPIC")
            s.feedback += mapOf("contractId" to request.str("contractId"), "topic" to topic, "content" to request.str("content"))
            Unit
        }
        // A comparison offer on the partner portal for a contract: the link the app opens.
        router.post("api/adjustlink/contracts/{contractId}/") { request ->
            request.session
            val r = contractOf(s, request.param("contractId"))
            val (main, _) = contractCategory(s, r, s.contractChanges[r.id])
            mapOf("link" to "https://portal.example/${main.type.lowercase()}/vergleich?contract=${r.id}&amount=${money(r.transactions.first().amount.negate())}&type=${request.str("type") ?: "Product"}")
        }
        router.post("api/adjustlink/{identifier}/") { request ->
            request.session
            mapOf("link" to "https://portal.example/${request.param("identifier")}?type=${request.str("type") ?: "Product"}")
        }
    }

    // ---- Campaign info, the KontoManager service (multibanking and contract recognition)

    private fun kontoManagerDto(k: KontoManagerSeed?) = mapOf(
        "kontomanager" to (k != null), "kontomanager_contract_identification" to (k?.contractIdentification == true),
        "kontomanager_multibanking" to (k?.multibanking == true), "kontomanager_latest_tc_accepted" to (k != null),
        "kontomanager_extended_contract_identification" to (k?.extendedContractIdentification == true),
    )

    private fun other(router: Router, s: InsightsState) {
        router.get("api/kontomanager/user/") { request -> request.session; kontoManagerDto(s.kontoManager) }
        // Signing up for the service, or changing what it may do: the flags that the request sets.
        router.post("api/kontomanager/user/") { request ->
            request.session
            val k = s.kontoManager ?: KontoManagerSeed().also { s.kontoManager = it }
            request.body.get("kontomanager_multibanking")?.takeUnless { it.isJsonNull }?.let { k.multibanking = it.asBoolean }
            request.body.get("kontomanager_contract_identification")?.takeUnless { it.isJsonNull }?.let { k.contractIdentification = it.asBoolean }
            request.body.get("kontomanager_extended_contract_identification")?.takeUnless { it.isJsonNull }?.let { k.extendedContractIdentification = it.asBoolean }
            kontoManagerDto(k)
        }
        // Leaving the service ends the bank connections and the contract recognition.
        router.delete("api/kontomanager/user/") { request ->
            request.session
            s.kontoManager = null
            s.connections.clear()
            Unit
        }
        router.get("$KM/v2/campaign-info") { request ->
            request.session
            val campaign = s.campaigns.firstOrNull { it.key == request.query["key"] } ?: throw errors("CAMPAIGN_NOT_FOUND", status = 404)
            mapOf("title" to campaign.title, "image" to null, "deeplinkTitle" to campaign.deeplinkTitle,
                "bulletPoints" to campaign.bulletPoints, "deeplinkURL" to campaign.deeplinkUrl)
        }
    }

    // ---- Multibanking: banks, bank connections and their processes, external accounts, depots

    private fun bankDto(b: BankSeed) = mapOf("bankCircleLogoUrl" to null, "bic" to b.bic, "blz" to b.blz, "id" to b.id, "name" to b.name,
        "supported" to b.supported, "pinsAreVolatile" to false)

    private fun externalAccountDto(s: InsightsState, c: BankConnection?, a: ExternalAccount): Map<String, Any?> {
        val bank = c?.let { conn -> s.banks.firstOrNull { it.id == conn.bankId } }
        val balance = money(s.balance(a.accountNumber))
        return mapOf(
            "id" to a.accountNumber, "key" to a.accountNumber, "account_number" to a.accountNumber, "name" to a.name,
            "bankConnectionId" to c?.id, "bankname" to (bank?.name ?: ""), "account_holder_name" to "${s.bank.customer.firstName} ${s.bank.customer.lastName}",
            "available_balance" to balance, "hold_balance" to "0.00", "total_balance" to balance, "iban" to a.iban, "bic" to (bank?.bic ?: ""),
            "credit_transfer_allowed" to false, "icon_key" to a.type.lowercase(), "internal" to false, "is_main" to false,
            "account_type" to a.type, "consent_action_process_api" to "KontoManager",
        )
    }

    private fun investmentDto(s: InsightsState, inv: InvestmentSeed): Map<String, Any?> {
        val balance = money(s.balance(inv.accountNumber))
        return mapOf(
            "id" to inv.id, "key" to inv.id, "account_number" to inv.accountNumber, "name" to inv.name, "bankname" to "Finhub",
            "account_holder_name" to "${s.bank.customer.firstName} ${s.bank.customer.lastName}",
            "available_balance" to balance, "hold_balance" to "0.00", "total_balance" to balance, "iban" to inv.iban, "bic" to "",
            "credit_transfer_allowed" to false, "icon_key" to "investment", "internal" to false, "is_main" to false,
            "account_type" to "Check24InvestmentAccount",
            "daily_payment_order_limit" to mapOf("date" to LocalDate.now().toString(), "available_amount" to "0.00", "used_amount" to "0.00", "daily_limit" to "0.00"),
            "investment_data" to mapOf("investment_identifier" to inv.id, "state" to "Active", "effective_interest_rate" to inv.interestRate, "manage_url" to "https://portal.example/finhub/${inv.id}",
                "requested_amount" to inv.requestedAmount, "type" to "Callmoney", "origin" to "C24EasyInvest", "available_amount" to balance,
                "owner_of_reference_iban" to true),
            "interest" to mapOf("interest_rate" to inv.interestRate, "interest_max_investment_amount" to "100000.00", "interest_accrued" to "0.00",
                "interest_accrual_period" to "Monthly"),
            "transactions" to s.bank.transactions.filter { it.accountNumber == inv.accountNumber }.sortedByDescending { it.bookingDate }.map { transactionDto(s, it) },
        )
    }

    private fun connectionDto(s: InsightsState, c: BankConnection): Map<String, Any?> {
        val bank = s.banks.first { it.id == c.bankId }
        return mapOf(
            "accounts" to c.accounts.map { a ->
                mapOf("accountIconUrl" to null, "accountId" to a.accountNumber, "accountName" to a.name, "accountTypeText" to a.type,
                    "balance" to money(s.balance(a.accountNumber)), "currency" to "EUR", "pendingNoticesCount" to 0,
                    "accountNumber" to a.accountNumber, "iban" to a.iban, "consentAction" to null)
            },
            "bankConnectionId" to c.id, "bankIconUrl" to null, "bankId" to bank.id, "bankName" to bank.name, "bic" to bank.bic,
            "effectiveAutoUpdate" to c.autoUpdate, "numberOfAccounts" to c.accounts.size, "pinSaved" to true, "loginId" to c.login,
            "pinsAreVolatile" to false, "capabilities" to mapOf("detailsViewable" to true, "deletable" to true, "autoUpdateConfigurable" to true, "editable" to true),
            "customerIdPassword" to false, "consentAction" to null,
        )
    }

    private fun processDto(p: BankProcess) = mapOf(
        "bankingApi" to "MULTI_STEP", "lastModifiedAt" to Instant.ofEpochMilli(p.lastModified).toString(), "processId" to p.id, "processType" to p.type,
    )

    private fun process(s: InsightsState, request: Request) =
        s.processes.firstOrNull { it.id == request.param("processId") && it.status != "FINISHED" } ?: throw errors("PROCESS_NOT_FOUND", status = 404)

    /** Starts a process that waits for the bank login (import) or runs through at once (update). */
    private fun startProcess(s: InsightsState, type: String, bankId: String, connection: BankConnection?): Map<String, Any?> {
        val process = BankProcess(UUID.randomUUID().toString(), type, bankId, connection?.id, task = if (connection == null) "BANK_LOGIN" else "NONE",
            lastModified = s.bank.nowMillis())
        if (connection != null) {
            connection.lastUpdate = Instant.ofEpochMilli(s.bank.nowMillis()).toString()
            connection.accounts.forEach { a ->
                a.atBank.forEach { t -> t.accountNumber = a.accountNumber; t.bookingDate = LocalDate.now().minusDays(t.daysAgo.toLong()).toString(); t.id = UUID.randomUUID().toString() }
                // An update only moves the bookings queued in atBank into the customer's
                // transactions and finishes at once. A real connection update asks the bank for
                // its new bookings.
                s.bank.transactions += a.atBank
                a.atBank.clear()
            }
            process.status = "FINISHED"
        }
        s.processes += process
        return mapOf("processId" to process.id)
    }

    /**
     * Makes the connection of import [p] with the login given and its one giro account: the IBAN that the bank asked for,
     * else the account that her portal knows at that bank and she hasn't connected, else a generated one.
     */
    private fun importConnection(s: InsightsState, p: BankProcess, asked: String? = null) {
        val bank = s.banks.first { it.id == p.bankId }
        val iban = asked ?: s.portalBankAccounts.firstOrNull { it.bankId == bank.id && it.iban !in s.ownIbans() }?.iban
        val number = iban?.takeLast(10) ?: (1000000000L + (s.connections.size + 1) * 7919L).toString()
        // The imported account's number, IBAN and opening balance of 250.00 are made up here. A
        // real import takes the accounts and balances that the bank reports.
        s.connections += BankConnection("bc-${s.connections.size + 1}", bank.id, p.login.orEmpty(),
            mutableListOf(ExternalAccount(number, iban ?: "DE00${bank.blz}$number".take(22), "${bank.name} Giro", "Checking", BigDecimal("250.00"))),
            lastUpdate = Instant.ofEpochMilli(s.bank.nowMillis()).toString())
        p.task = "IMPORT_SUCCESS"
        p.status = "FINISHED"
    }

    /** The customer approves the login of import [processId] in the bank's own app (DECOUPLED): the import completes. */
    fun approveInBankApp(state: BankState, processId: String) = synchronized(state) {
        val s = insights(state)
        importConnection(s, s.processes.first { it.id == processId && it.task == "BANK_APP_APPROVAL" })
    }

    private fun multibanking(router: Router, s: InsightsState) {
        // The bank's own login page of a REDIRECT import, which the app opens in a web view: its form logs in and
        // completes the import.
        router.get("kontomanager/banklogin/{processId}/") { request ->
            val p = s.processes.firstOrNull { it.id == request.param("processId") && it.task == "REDIRECT" } ?: throw errors("PROCESS_NOT_FOUND", status = 404)
            Reply(200, "<html><body><h1>${s.banks.first { it.id == p.bankId }.name}</h1><form method=\"post\">" +
                "<input name=\"login\"><input name=\"pin\" type=\"password\"><button>Anmelden</button></form></body></html>", "text/html; charset=utf-8")
        }
        router.post("kontomanager/banklogin/{processId}/") { request ->
            val p = s.processes.firstOrNull { it.id == request.param("processId") && it.task == "REDIRECT" } ?: throw errors("PROCESS_NOT_FOUND", status = 404)
            val form = request.bodyText.split('&').filter { '=' in it }
                .associate { java.net.URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to java.net.URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
            // Any login and PIN that are not blank are accepted here. A real bank's login page
            // checks them against the customer's credentials at that bank.
            if (form["login"].isNullOrBlank() || form["pin"].isNullOrBlank()) throw errors("MISSING_CREDENTIALS")
            p.login = form.getValue("login")
            importConnection(s, p)
            Reply(200, "<html><body><p>Angemeldet. Sie können zur App zurückkehren.</p></body></html>", "text/html; charset=utf-8")
        }
        router.get("$KM/v1/banks/") { request ->
            request.session
            val search = request.query["search"].orEmpty().trim()
            val group = request.query["bankgroupid"]
            val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val perPage = request.query["perPage"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
            val found = s.banks.filter { b ->
                (group == null || s.bankGroups.indexOfFirst { it.key == b.group } + 1 == group.toIntOrNull()) &&
                    (search.isEmpty() || b.name.contains(search, true) || b.blz.startsWith(search.replace(" ", "")) || b.bic.startsWith(search, true))
            }
            val pageCount = (found.size + perPage - 1) / perPage
            mapOf(
                "paging" to mapOf("page" to page, "perPage" to perPage, "hasMore" to (page < pageCount), "pageCount" to pageCount, "totalCount" to found.size),
                "searchedBanks" to found.drop((page - 1) * perPage).take(perPage).map { bankDto(it) },
                "showIBANInfo" to (search.isNotEmpty() && found.isEmpty()),
            )
        }
        router.get("$KM/v1/banks/quicklinks/") { request ->
            request.session
            // the app keeps each under its group id, a number (the bank search's bankgroupid)
            mapOf("quickSearches" to s.bankGroups.mapIndexed { i, g ->
                mapOf("bankCircleLogoUrl" to null, "bankGroupId" to "${i + 1}", "bankGroupLogoUrl" to null, "bankGroupName" to g.name, "bankGroupKey" to g.key,
                    "visible" to true, "defaultBankId" to s.banks.firstOrNull { it.group == g.key }?.id, "searchPlaceholder" to g.placeholder)
            })
        }
        router.get("$KM/v1/user/c24UserBankAccounts/") { request ->
            request.session
            // all that the portal knows: the app leaves out the IBANs that she has connected
            mapOf("c24UserBankAccounts" to s.portalBankAccounts.map { a -> mapOf("bankIds" to listOf(a.bankId), "bankName" to s.banks.firstOrNull { it.id == a.bankId }?.name, "iban" to a.iban) })
        }
        router.get("$KM/v1/userkeys/") { request ->
            request.session
            val pem = "-----BEGIN PUBLIC KEY-----\n" + java.util.Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(s.credentialKey.public.encoded) + "\n-----END PUBLIC KEY-----"
            mapOf("encryptionKeys" to listOf(mapOf("id" to "credentials", "type" to "PGP_KEY", "openSslPem" to pem)))
        }
        router.post("$KM/v1/bankConnections/actions/import/") { request ->
            request.session
            val bank = s.banks.firstOrNull { it.id == request.need("bankId") } ?: throw errors("BANK_NOT_FOUND", status = 404)
            if (!bank.supported) throw errors("BANK_NOT_SUPPORTED")
            startProcess(s, "IMPORT_PROCESS", bank.id, null).also {
                if (bank.loginFlow == "REDIRECT") s.processes.last().apply { task = "REDIRECT"; redirectUrl = "http://${request.header("Host")}/kontomanager/banklogin/$id/" }
            }
        }
        router.post("$KM/v1/bankConnections/actions/updateSingle/") { request ->
            request.session
            val connection = s.connections.firstOrNull { it.id == request.need("bankConnectionId") } ?: throw errors("BANK_CONNECTION_NOT_FOUND", status = 404)
            // the app follows a single update over the message socket: it shows as pending there until it was told
            startProcess(s, "UPDATE_PROCESS", connection.bankId, connection).also { s.processes.last().status = "PENDING" }
        }
        router.post("$KM/v1/bankConnections/actions/healSingle/") { request ->
            request.session
            val connection = s.connections.firstOrNull { it.id == request.need("bankConnectionId") } ?: throw errors("BANK_CONNECTION_NOT_FOUND", status = 404)
            startProcess(s, "UPDATE_PROCESS", connection.bankId, connection)
        }
        router.post("$KM/v1/bankConnections/actions/updateAll/") { request ->
            request.session
            s.connections.map { startProcess(s, "UPDATE_PROCESS", it.bankId, it) }.lastOrNull() ?: startProcess(s, "UPDATE_PROCESS", "", null).also { s.processes.last().status = "FINISHED" }
        }
        router.post("$KM/v1/bankConnections/actions/healAll/") { request ->
            request.session
            s.connections.map { startProcess(s, "UPDATE_PROCESS", it.bankId, it) }.lastOrNull() ?: startProcess(s, "UPDATE_PROCESS", "", null).also { s.processes.last().status = "FINISHED" }
        }
        // The bank login of an import: user name and PIN, then the TAN the bank asks for; the TAN completes the import.
        router.post("$KM/v2/processes/{processId}/tasks/{taskId}/") { request ->
            request.session
            val p = process(s, request)
            p.lastModified = s.bank.nowMillis()
            when (p.task) {
                "BANK_LOGIN" -> {
                    val credentials = request.body.getAsJsonArray("userBankCredentials")?.map { it.asJsonObject } ?: throw errors("MISSING_CREDENTIALS")
                    val cipher = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding").apply { init(javax.crypto.Cipher.DECRYPT_MODE, s.credentialKey.private) }
                    val values = credentials.mapNotNull { it.get("value")?.takeUnless { v -> v.isJsonNull }?.asString }
                        .map { if (request.body.get("credentialValuesEncrypted")?.asBoolean == true) String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(it))) else it }
                    if (values.size < 2 || values.any { it.isBlank() }) throw errors("MISSING_CREDENTIALS")
                    p.login = values.first()
                    p.task = when (s.banks.first { it.id == p.bankId }.loginFlow) { "DECOUPLED" -> "BANK_APP_APPROVAL"; "IBAN" -> "IBAN"; else -> "TAN" }
                    p.taskId = UUID.randomUUID().toString()
                }
                "TAN" -> {
                    val tan = request.str("tan") ?: throw errors("MISSING_TAN")
                    // Any six digits pass as the TAN, and no bank is asked. In a real import, the
                    // bank that issued the TAN decides whether it is right.
                    if (!Regex("\\d{6}").matches(tan)) throw errors("INVALID_TAN")
                    importConnection(s, p)
                }
                // the account to import, by its IBAN: a German one of this bank with valid check digits
                "IBAN" -> {
                    val iban = request.str("iban")?.replace(" ", "")?.uppercase() ?: throw errors("MISSING_IBAN")
                    val valid = Regex("DE\\d{20}").matches(iban) && iban.substring(4, 12) == s.banks.first { it.id == p.bankId }.blz &&
                        java.math.BigInteger((iban.drop(4) + "1314" + iban.substring(2, 4))).mod(java.math.BigInteger.valueOf(97)).toInt() == 1
                    if (!valid) throw errors("INVALID_IBAN")
                    importConnection(s, p, iban)
                }
                else -> throw errors("TASK_NOT_OPEN")
            }
            Unit
        }
        router.post("$KM/v1/processes/{processId}/tasks/{taskId}/userConfirm/") { request -> request.session; process(s, request); Unit }
        for (path in listOf("$KM/v1/processes/{processId}/tasks/{taskId}/skipAll/", "$KM/v1/processes/{processId}/tasks/skipAll/",
            "$KM/v1/processes/{processId}/tasks/{taskId}/skipNext/", "$KM/v1/processes/{processId}/tasks/skipNext/", "api/multibanking/processes/{processId}/tasks/skipAll/")) {
            router.post(path) { request ->
                request.session
                process(s, request).status = "FINISHED"
                Unit
            }
        }
        router.get("$KM_CORP/v1/processes/") { request ->
            request.session
            mapOf("timestamp" to Instant.ofEpochMilli(s.bank.nowMillis()).toString(),
                "userProcesses" to s.processes.filter { it.status != "FINISHED" }.map { processDto(it) })
        }
        router.get("$KM_CORP/v1/financialData/bankConnections/") { request ->
            request.session
            mapOf("autoUpdate" to s.connections.all { it.autoUpdate }, "bankConnectionDetails" to s.connections.map { connectionDto(s, it) })
        }
        router.delete("$KM_CORP/v1/financialData/bankConnections/{bankConnectionId}/") { request ->
            request.session
            val connection = s.connections.firstOrNull { it.id == request.param("bankConnectionId") } ?: throw errors("BANK_CONNECTION_NOT_FOUND", status = 404)
            s.connections -= connection
            Unit
        }
        router.delete("api/multibanking/accounts/{bankAccountId}/") { request ->
            request.session
            val connection = s.connections.firstOrNull { c -> c.accounts.any { it.accountNumber == request.param("bankAccountId") } }
                ?: throw errors("ACCOUNT_NOT_FOUND", status = 404)
            connection.accounts.removeIf { it.accountNumber == request.param("bankAccountId") }
            if (connection.accounts.isEmpty()) s.connections -= connection
            Unit
        }
        for (path in listOf("searchByBank/{bankId}/", "searchByUserBankConnection/{bankConnectionId}/")) {
            router.get("$KM_CORP/v1/bankingApi/$path") { request ->
                request.session
                val api = mapOf("type" to "MULTI_STEP", "webviewUrl" to "")
                mapOf("bankId" to (request.params["bankId"] ?: s.connections.firstOrNull { it.id == request.params["bankConnectionId"] }?.bankId),
                    "bankingImportApi" to api, "bankingMoneyTransferApi" to api, "bankingUpdateApi" to api)
            }
        }
        router.get("$KM_CORP/v1/bankingApi/searchByUser/") { request -> request.session; mapOf("updateAllWebviewUrl" to null, "updateAllType" to "MULTI_STEP") }
        router.get("$KM_CORP/v2/financialData/bankingProvider/{type}/state") { request ->
            request.session
            mapOf("up" to true, "lastConnectionDate" to (s.connections.maxOfOrNull { it.lastUpdate } ?: Instant.ofEpochMilli(s.bank.nowMillis()).toString()))
        }
        router.get("api/v3/user/me/accounts/external/") { request ->
            request.session
            val accounts = s.connections.flatMap { c -> c.accounts.map { externalAccountDto(s, c, it) } } + listOfNotNull(s.investment?.let { investmentDto(s, it) - "transactions" }) +
                InvestmentLoanRoutes.investmentAccounts(s.bank)
            val total = money(accounts.fold(BigDecimal.ZERO) { sum, a -> sum + BigDecimal(a["total_balance"] as String) })
            mapOf("customer_external_accounts_total_balance" to total, "customer_external_accounts_available_balance" to total, "accounts" to accounts,
                "finApiStatus" to mapOf("up" to true, "lastConnectionDate" to LocalDate.now().toString()))
        }
        router.get("api/user/me/accounts/external/investments/{investmentIdentifier}/") { request ->
            request.session
            val inv = s.investment?.takeIf { it.id == request.param("investmentIdentifier") || it.accountNumber == request.param("investmentIdentifier") }
                ?: throw errors("ACCOUNT_NOT_FOUND", status = 404)
            investmentDto(s, inv)
        }
        router.get("api/user/me/securities/{accountNumber}/") { request ->
            request.session
            val depot = s.externalAccount(request.param("accountNumber"))?.takeIf { it.type == "Security" } ?: throw errors("ACCOUNT_NOT_FOUND", status = 404)
            val offset = request.query["offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            val limit = request.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
            val page = depot.securities.drop(offset).take(limit)
            mapOf(
                "pagination" to mapOf("offset" to offset, "limit" to limit, "count" to page.size, "total" to depot.securities.size, "more" to (offset + page.size < depot.securities.size)),
                "securities" to page.map { sec ->
                    val entry = BigDecimal(sec.entryQuote)
                    val quote = BigDecimal(sec.quote)
                    mapOf(
                        "security_id" to sec.id, "name" to sec.name, "isin" to sec.isin, "wkn" to sec.wkn, "quantity" to sec.quantity,
                        "entry" to mapOf("quote" to money(entry), "currency" to "EUR"),
                        "current" to mapOf("value" to money(quote * BigDecimal(sec.quantity)), "quote" to money(quote), "currency" to "EUR", "quoteDate" to LocalDate.now().toString()),
                        "development" to mapOf("percentage" to money((quote - entry).multiply(BigDecimal(100)).divide(entry, 2, RoundingMode.HALF_UP)),
                            "value" to money((quote - entry) * BigDecimal(sec.quantity)), "currency" to "EUR"),
                    )
                },
            )
        }
    }
}
