// Stand-in for the bank's server (the app's middleware), which can't be had here: the endpoints of investment offering and loans.
// The area's own state (the investment products on offer, the customer's offers in creation, investments and loans)
// is seeded from the "investments_and_loans" key of seed.json; money moves as transactions of the shared BankState,
// so balances show every pay-out, termination and repayment.
package bankserver

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.util.UUID
import java.util.WeakHashMap
import kotlin.random.Random

/** An investment product on offer: a call deposit (`period` "call") or a term deposit of `period` months. */
class InvestmentProduct(
    var id: Long = 0,
    var bankName: String = "",
    var country: String = "",
    var countryCreditReport: String = "",
    var interestRate: BigDecimal = BigDecimal.ZERO,
    var nominalInterestRate: BigDecimal = BigDecimal.ZERO,
    var period: String = "call",
    var interestPaymentCycle: String = "",
    var productInformation: MutableList<String> = mutableListOf(),
) {
    val isCallDeposit get() = period == "call"
    val productName get() = if (isCallDeposit) "Tagesgeld" else "Festgeld $period Monate"
    val months get() = if (isCallDeposit) 12 else period.toInt()
}

/** An offer in creation: made for a product, given an amount, consented to, legitimated, completed. */
class InvestmentOfferProcess(
    val offerId: String,
    val product: InvestmentProduct,
    var amount: BigDecimal? = null,
    var consent: Boolean = false,
    var identTransactionId: String? = null,
    var identProvider: String? = null,
    var identStatus: String? = null,
    var identIban: String? = null,
    var residentPermitTransactionId: String? = null,
    var residentPermitStatus: String? = null,
    var investmentIdentifier: String? = null,
)

/** An investment of the customer; its money is the balance of its own account in BankState. */
class Investment(
    var investmentIdentifier: String = "",
    var productId: Long = 0,
    var accountNumber: String = "",
    var iban: String = "",
    var status: String = "Active",
    var amount: BigDecimal = BigDecimal.ZERO,
    var closureRequestedDate: String? = null,
)

class LoanRepayment(var date: String = "", var amount: BigDecimal = BigDecimal.ZERO, var type: String = "Paid")

class LoanInsuranceData(
    var type: String? = null,
    var amount: BigDecimal? = null,
    var isRevocable: Boolean = false,
    var revocationDate: String? = null,
    var cancellationDate: String? = null,
)

/** A loan of the customer: its contract, schedule and repayments (its payer account is one of BankState's). */
class Loan(
    var contractUuid: String = "",
    var contractNumber: String = "",
    var state: String = "Active",
    var name: String = "",
    var iconCode: String? = null,
    var colorCode: String? = null,
    var initialLoanAmount: BigDecimal = BigDecimal.ZERO,
    var effectiveInterestRate: BigDecimal = BigDecimal.ZERO,
    var nominalInterestRate: BigDecimal = BigDecimal.ZERO,
    var numberOfRepayments: Int = 0,
    var monthlyRepaymentAmount: BigDecimal = BigDecimal.ZERO,
    /** Months since the contract started; the seed gives it, the first repayment was a month after the start. */
    var monthsRunning: Int = 0,
    var payday: Int = 1,
    var payerAccountNumber: String = "",
    var loanIban: String = "",
    var loanBic: String = "",
    var isLoanRevocable: Boolean = false,
    var paymentHolidayFee: BigDecimal = BigDecimal.ZERO,
    var paymentHolidaysPerYear: Int = 1,
    var insurance: LoanInsuranceData = LoanInsuranceData(),
    /** A change of the payer account to an external IBAN, started on the web, that the customer confirms in the app. */
    var pendingPayerIban: String? = null,
    var pendingPayerBic: String? = null,
    var pendingPayerBankName: String? = null,
    var externalPayerIban: String? = null,
    var externalPayerBic: String? = null,
    var externalPayerBankName: String? = null,
    var sddDateState: String = "Available",
    var history: MutableList<LoanRepayment> = mutableListOf(),
    var holidayMonths: MutableList<String> = mutableListOf(),
)

class InvestmentLoanSeed(
    var minAmount: Int = 1,
    var maxAmount: Int = 100000,
    var products: MutableList<InvestmentProduct> = mutableListOf(),
    var investments: MutableList<Investment> = mutableListOf(),
    var investmentAccounts: MutableList<Account> = mutableListOf(),
    var loans: MutableList<Loan> = mutableListOf(),
)

/** The area's state beside the shared BankState. */
class InvestmentLoanState(val bank: BankState, seed: InvestmentLoanSeed) {
    val minAmount = seed.minAmount
    val maxAmount = seed.maxAmount
    val products = seed.products
    val investments = seed.investments
    val loans = seed.loans
    val offers = mutableMapOf<String, InvestmentOfferProcess>()

    /** The ident provider reports the outcome of an offer's video ident (IdentStatusEnum's name): what its webhook would do. */
    fun finishIdent(offerId: String, status: String) {
        offers.getValue(offerId).identStatus = status
    }

    /** The code that confirms a loan's pending payer account change, "sent" to the customer's phone. */
    val mandateCodes = mutableMapOf<String, String>()

    init {
        bank.accounts += seed.investmentAccounts
        loans.filter { it.history.isEmpty() }.forEach { loan ->
            // the repayments made so far, one a month on the payday
            loan.history = (loan.monthsRunning downTo 1).map { back ->
                LoanRepayment(dueDate(loan, -back).toString(), loan.monthlyRepaymentAmount, "Paid")
            }.toMutableList()
        }
        // the six-digit code that confirms the change, sent to the customer with the web's confirmation
        loans.filter { it.pendingPayerIban != null }.forEach {
            mandateCodes[it.contractUuid] = (100000 + Random.nextInt(900000)).toString()
            log("Loan ${it.contractNumber}: payer account change code ${mandateCodes[it.contractUuid]}")
        }
    }

    /** The payday date [months] months from the current one (0: the next payday from today on). */
    fun dueDate(loan: Loan, months: Int): LocalDate {
        val today = LocalDate.now()
        var next = today.withDayOfMonth(minOf(loan.payday, today.lengthOfMonth()))
        if (next.isBefore(today)) next = next.plusMonths(1).let { it.withDayOfMonth(minOf(loan.payday, it.lengthOfMonth())) }
        val month = next.plusMonths(months.toLong())
        return month.withDayOfMonth(minOf(loan.payday, month.lengthOfMonth()))
    }

    fun loan(contractUuid: String) = loans.firstOrNull { it.contractUuid == contractUuid } ?: throw errors("LOAN_NOT_FOUND", status = 404)

    fun investment(identifier: String) =
        investments.firstOrNull { it.investmentIdentifier == identifier } ?: throw errors("INVESTMENT_NOT_FOUND", status = 404)

    fun offer(offerId: String) = offers[offerId] ?: throw errors("NOT_FOUND", status = 404)

    /** What is left to repay: the loan with insurance premium and interest, less all repayments. */
    fun remaining(loan: Loan): BigDecimal =
        (loan.monthlyRepaymentAmount * loan.numberOfRepayments.toBigDecimal() - paid(loan)).max(BigDecimal.ZERO)

    fun paid(loan: Loan): BigDecimal = (loan.history + specialRepayments(loan)).fold(BigDecimal.ZERO) { sum, r -> sum + r.amount }

    /** Special repayments: the customer's transfers to the loan's IBAN. */
    fun specialRepayments(loan: Loan): List<LoanRepayment> =
        bank.transactions.filter { it.counterpartyIban.replace(" ", "") == loan.loanIban && it.amount < BigDecimal.ZERO }
            .map { LoanRepayment(it.bookingDate, it.amount.negate(), "SpecialRepayment") }

    /** The repayments still to come, a month apart from the next payday, holidays skipped. */
    fun upcoming(loan: Loan): List<LoanRepayment> {
        var left = remaining(loan)
        val list = mutableListOf<LoanRepayment>()
        var month = 0
        while (left > BigDecimal.ZERO && list.size < 600) {
            val date = dueDate(loan, month++)
            if (date.toString().substring(0, 7) in loan.holidayMonths) {
                list += LoanRepayment(date.toString(), BigDecimal.ZERO, "Holiday")
                continue
            }
            val amount = loan.monthlyRepaymentAmount.min(left)
            list += LoanRepayment(date.toString(), amount, "Pending")
            left -= amount
        }
        return list
    }

    fun investmentOf(accountNumber: String) = investments.firstOrNull { it.accountNumber == accountNumber }

    fun product(id: Long) = products.firstOrNull { it.id == id }

    /** Pays an investment's whole balance out to the customer's current account, as a pay-out ordered at the partner bank does; the investment stays open. */
    fun payOutAll(identifier: String) {
        val investment = investment(identifier)
        val target = bank.accounts.first()
        val balance = bank.balance(investment.accountNumber)
        val subject = "Auszahlung ${investment.investmentIdentifier}"
        bank.book(investment.accountNumber, balance.negate(), target.name, target.iban, subject, "investment_payout")
        bank.book(target.accountNumber, balance, product(investment.productId)?.bankName.orEmpty(), investment.iban, subject, "investment_payout")
    }

    companion object {
        private val seedGson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

        fun seeded(bank: BankState): InvestmentLoanState {
            val text = BankState::class.java.getResourceAsStream("/bankserver/seed.json")!!.readBytes().toString(Charsets.UTF_8)
            val area = JsonParser.parseString(text).asJsonObject.get("investments_and_loans")
            return InvestmentLoanState(bank, seedGson.fromJson(area, InvestmentLoanSeed::class.java) ?: InvestmentLoanSeed())
        }
    }
}

private fun BigDecimal.money() = setScale(2, RoundingMode.HALF_UP).toPlainString()

object InvestmentLoanRoutes : Routes {
    private const val INVESTMENT_ACCOUNT = "Check24InvestmentAccount"
    private val states = WeakHashMap<BankState, InvestmentLoanState>()

    /** The area's state of a server's BankState. */
    fun of(state: BankState): InvestmentLoanState = synchronized(states) { states.getValue(state) }

    fun isInvestmentAccount(account: Account) = account.type == INVESTMENT_ACCOUNT

    /** The investments' own accounts as the external account list shows them: accounts at the investments' partner banks. */
    fun investmentAccounts(state: BankState): List<Map<String, Any?>> =
        state.accounts.filter(::isInvestmentAccount).map { account ->
            val balance = state.balance(account.accountNumber).money()
            val bankName = synchronized(states) { states[state] }?.let { area ->
                area.investmentOf(account.accountNumber)?.let { area.product(it.productId)?.bankName }
            }
            mapOf(
                "id" to account.accountNumber, "key" to account.accountNumber, "account_number" to account.accountNumber,
                "name" to account.name, "bankname" to bankName.orEmpty(),
                "account_holder_name" to "${state.customer.firstName} ${state.customer.lastName}",
                "available_balance" to balance, "hold_balance" to "0.00", "total_balance" to balance,
                "iban" to account.iban, "bic" to account.bic, "credit_transfer_allowed" to false, "icon_key" to "",
                "state" to "ACTIVE", "internal" to false, "is_main" to false, "account_type" to INVESTMENT_ACCOUNT,
                "investment_data" to investmentData(state, account.accountNumber),
            )
        }

    fun investmentsTotal(state: BankState): BigDecimal =
        state.accounts.filter(::isInvestmentAccount).fold(BigDecimal.ZERO) { sum, it -> sum + state.balance(it.accountNumber) }

    /** The `investment_data` of an account list entry, for an investment's own account; null for other accounts. */
    fun investmentData(state: BankState, accountNumber: String): Map<String, Any?>? {
        val area = synchronized(states) { states[state] } ?: return null
        val investment = area.investmentOf(accountNumber) ?: return null
        val product = area.product(investment.productId)
        return mapOf(
            "investment_identifier" to investment.investmentIdentifier,
            "state" to if (investment.status == "Active") "Active" else "Pending",
            "effective_interest_rate" to product?.interestRate?.movePointLeft(2)?.toPlainString().orEmpty(),
            "interest_guarantee_until" to null,
            "manage_url" to "https://finhub.bank.example/investments/${investment.investmentIdentifier}/manage",
            "requested_amount" to investment.amount.money(),
            "type" to if (product?.isCallDeposit == true) "Callmoney" else null,
            "origin" to "C24EasyInvest",
            "requested_payouts" to null,
            "closure_requested_date" to investment.closureRequestedDate,
            "available_amount" to state.balance(accountNumber).money(),
            "owner_of_reference_iban" to true,
        )
    }

    override fun register(router: Router, state: BankState) {
        val area = InvestmentLoanState.seeded(state)
        synchronized(states) { states[state] = area }
        investmentRoutes(router, area)
        identRoutes(router, area)
        moneyRoutes(router, area)
        loanRoutes(router, area)
    }

    private fun amountOf(text: String?): BigDecimal? = text?.replace(",", ".")?.trim()?.toBigDecimalOrNull()

    private fun interest(product: InvestmentProduct, amount: BigDecimal) =
        amount * product.interestRate / BigDecimal(100) * product.months.toBigDecimal() / BigDecimal(12)

    private fun offerJson(product: InvestmentProduct, amount: BigDecimal) = mapOf(
        "id" to product.id,
        "logo" to null,
        "countryOfOrigin" to mapOf("name" to product.country, "flagImage" to null),
        "countryCreditReport" to product.countryCreditReport,
        "interestRate" to product.interestRate.toPlainString(),
        "nominalInterestRate" to product.nominalInterestRate.toPlainString(),
        "interestEarnings" to interest(product, amount).money(),
        "investmentPeriod" to product.period,
        "productInformationList" to product.productInformation,
    )

    private fun selectedInvestment(offer: InvestmentOfferProcess) = mapOf(
        "bankName" to offer.product.bankName,
        "product" to if (offer.product.isCallDeposit) "CALL_MONEY" else "TIME_MONEY",
        "interestRate" to offer.product.interestRate.toPlainString(),
        "investmentAmount" to (offer.amount ?: BigDecimal.ZERO).money(),
        "interestPaymentCycle" to offer.product.interestPaymentCycle,
    )

    private fun offerResponse(offer: InvestmentOfferProcess) = mapOf(
        "offerId" to offer.offerId,
        "selectedInvestment" to selectedInvestment(offer),
        "informationTitle" to "Ihre Geldanlage bei der ${offer.product.bankName}",
        "informationSubtitle" to "Zinsen: ${offer.product.interestRate.toPlainString()} % p.a.",
        "legalDocument" to mapOf(
            "docs" to listOf(
                mapOf("title" to "Einlagenbedingungen", "link" to "https://documents.bank.example/investments/${offer.product.id}/terms.pdf"),
                mapOf("title" to "Informationsbogen für Einleger", "link" to "https://documents.bank.example/investments/${offer.product.id}/depositor-info.pdf"),
            ),
            "checkboxText" to "Ich habe die Dokumente gelesen und stimme ihnen zu.",
            "headerText" to "Rechtliche Dokumente",
            "footerText" to "Die Einlage ist durch die gesetzliche Einlagensicherung geschützt.",
        ),
    )

    private fun investmentRoutes(router: Router, area: InvestmentLoanState) {
        router.get("api/geldanlage/investment-offerings/") { req ->
            req.session
            val amount = amountOf(req.query["investmentAmount"]) ?: BigDecimal(10000)
            val periods = area.products.filter { !it.isCallDeposit }.map { it.period }.distinct().sortedBy { it.toInt() }
            val period = req.query["investmentDuration"]?.takeIf { it in periods } ?: periods.firstOrNull().orEmpty()
            val inRange = amount >= area.minAmount.toBigDecimal() && amount <= area.maxAmount.toBigDecimal()
            val calls = area.products.filter { it.isCallDeposit && inRange }.sortedByDescending { it.interestRate }
            val terms = area.products.filter { it.period == period && inRange }.sortedByDescending { it.interestRate }
            val best = area.products.maxOfOrNull { it.interestRate }
            mapOf(
                "minAmount" to area.minAmount,
                "maxAmount" to area.maxAmount,
                "investmentPeriodOptions" to periods.map { mapOf("key" to it, "name" to "$it Monate") },
                "prefilledAmountValue" to amount.money(),
                "prefilledPeriodValue" to period,
                "highestInterestRateOffering" to best?.let { "Bis zu ${it.toPlainString().replace('.', ',')} % p.a. Zinsen" },
                "callDepositOfferingList" to calls.map { offerJson(it, amount) },
                "termDepositOfferingList" to terms.map { offerJson(it, amount) },
            )
        }
        router.post("api/investments/v1/create-offer/") { req ->
            req.session
            val productId = req.body.get("productId")?.asLong ?: throw errors("MISSING_PRODUCTID")
            val product = area.product(productId) ?: throw errors("PRODUCT_NOT_FOUND")
            if (product.isCallDeposit && area.investments.any { area.product(it.productId)?.isCallDeposit == true && it.status != "Terminated" }) {
                throw errors("DUPLICATE_ACTIVE_OFFER_FORBIDDEN")
            }
            val offer = InvestmentOfferProcess(UUID.randomUUID().toString(), product)
            area.offers[offer.offerId] = offer
            offerResponse(offer)
        }
        router.patch("api/investments/v1/offer/{offerId}/") { req ->
            req.session
            val offer = area.offer(req.param("offerId"))
            val amount = amountOf(req.need("investmentAmount")) ?: throw errors("INVESTMENT_AMOUNT_MIN_1_NOT_REACHED")
            val mainAccount = area.bank.accounts.first()
            when {
                amount < BigDecimal.ONE -> throw errors("INVESTMENT_AMOUNT_MIN_1_NOT_REACHED")
                !offer.product.isCallDeposit && amount < BigDecimal(1000) -> throw errors("INVESTMENT_AMOUNT_MIN_1000_NOT_REACHED")
                amount > area.maxAmount.toBigDecimal() -> throw errors("INVESTMENT_AMOUNT_MAX_REACHED")
                amount > area.bank.balance(mainAccount.accountNumber) -> throw errors("INVESTMENT_AMOUNT_EXCEEDS_BALANCE")
            }
            offer.amount = amount
            offerResponse(offer)
        }
        router.get("api/investment-offering/choose-debit-account-information/") { req ->
            req.session
            val amount = area.offers.values.lastOrNull { it.investmentIdentifier == null }?.amount ?: BigDecimal.ZERO
            mapOf("chosen_amount" to amount.money(), "open_amount" to amount.money())
        }
        router.post("api/investments/v1/consent/") { req ->
            req.session
            val offer = area.offer(req.need("offerId"))
            offer.consent = req.body.get("accepted")?.asBoolean == true
            Reply(200, emptyMap<String, Any>())
        }
        router.post("api/investments/v1/offer/{offerId}/complete/") { req ->
            req.session
            val offer = area.offer(req.param("offerId"))
            if (!offer.consent) throw errors("CONSENT_MISSING")
            val amount = offer.amount ?: throw errors("INVESTMENT_AMOUNT_MIN_1_NOT_REACHED")
            val identifier = offer.investmentIdentifier ?: run {
                val number = (area.bank.accounts.mapNotNull { it.accountNumber.toLongOrNull() }.maxOrNull() ?: 1000100000L) + 1
                val investment = Investment(
                    "INV-${offer.offerId.take(8).uppercase()}", offer.product.id, number.toString(),
                    "DE0210050000$number", "Pending", amount,
                )
                area.bank.accounts += Account(number.toString(), investment.iban, "BANKDEFFXXX", offer.product.productName, INVESTMENT_ACCOUNT)
                area.investments += investment
                offer.investmentIdentifier = investment.investmentIdentifier
                investment.investmentIdentifier
            }
            mapOf(
                "selectedInvestment" to mapOf("bankName" to offer.product.bankName, "product" to offer.product.productName),
                "investmentIdentifier" to identifier,
            )
        }
        router.get("api/investment-offering/my-investments/") { req ->
            req.session
            area.investments.filter { it.status != "Terminated" }.map { investment ->
                val product = area.product(investment.productId)
                val balance = area.bank.balance(investment.accountNumber)
                mapOf(
                    "id" to investment.investmentIdentifier,
                    "logo" to null,
                    "amount" to (if (investment.status == "Active") balance else investment.amount).money(),
                    "product" to "${product?.productName.orEmpty()} – ${product?.bankName.orEmpty()}",
                    "status" to when (investment.status) {
                        "Active" -> "Aktiv"
                        "Closing" -> "Kündigung vorgemerkt"
                        else -> "${product?.productName ?: "Anlage"} wird eröffnet"
                    },
                )
            }
        }
    }

    private fun identRoutes(router: Router, area: InvestmentLoanState) {
        fun start(req: Request, provider: String): InvestmentOfferProcess {
            val offer = area.offer(req.need("offer_id"))
            if (offer.identStatus == "Successful") throw errors("IDENT_ALREADY_SUCCESSFUL")
            offer.identTransactionId = "TX-" + UUID.randomUUID().toString().take(8).uppercase()
            offer.identProvider = provider
            offer.identStatus = "Created"
            return offer
        }
        // The methods open to the customer for an identification (a prospect's are SignUpRoutes' own).
        router.get("api/ident/providers/{identType}/") { req ->
            req.session
            mapOf("providers" to if (area.bank.customer.nationality == "DE") listOf("sofortident", "idnow", "postident") else listOf("idnow", "postident"))
        }
        router.post("api/v5/ident/investments/start/") { req ->
            req.session
            val provider = req.str("provider") ?: "idnow"
            if (provider == "sofortident" && req.str("iban").isNullOrBlank()) throw errors("MISSING_IBAN")
            val offer = start(req, provider)
            if (provider == "sofortident") {
                offer.identIban = req.str("iban")
                // The identification runs as a case on the SDK's case server: the bank opens it under the id it answers.
                SofortIdentCaseRoutes.open(offer.offerId, listOf("QES"), area.bank.customer.phoneNumber)
            }
            mapOf(
                "company_id" to "c24bank",
                "transaction_id" to offer.identTransactionId,
                "provider" to provider,
                "external_id" to offer.offerId,
                "entry_url" to "${req.header("Host")?.let { "http://$it" } ?: ""}/ident/${offer.identTransactionId}",
            )
        }
        router.post("api/ident/complete/") { req ->
            req.session
            val transactionId = req.need("transaction_id")
            val offer = area.offers.values.firstOrNull { it.identTransactionId == transactionId } ?: throw errors("NOT_FOUND")
            offer.identStatus = when (val status = req.str("status")) {
                // The video ident's call ended: its outcome is the provider's report, if one came yet.
                "Finished" -> if (offer.identProvider == "idnow") offer.identStatus.takeUnless { it == "Created" } ?: "SuccessfulPending"
                // The app reports that the SDK's case ended: the bank takes its outcome from the case server.
                else SofortIdentCaseRoutes.cases[offer.offerId].let { case ->
                    if (case == null || case.status == "OPEN" && ("QES" !in case.steps || case.signed)) "Successful" else "Failed"
                }
                null -> "Successful"
                else -> status
            }
            if (offer.identStatus == "Successful") activate(area, offer)
            Reply(200, emptyMap<String, Any>())
        }
        router.get("api/investment-offer/{offerId}/") { req ->
            req.session
            val offer = area.offer(req.param("offerId"))
            mapOf(
                "offer" to mapOf(
                    "offer_id" to offer.offerId,
                    "status" to if (offer.investmentIdentifier != null) "completed" else "created",
                    "ident_needed" to (offer.identStatus != "Successful"),
                    "ident_transaction_id" to offer.identTransactionId,
                    "ident_status" to offer.identStatus,
                    "resident_permit_needed" to (area.bank.customer.nationality != "DE" && offer.residentPermitStatus != "Successful"),
                    "resident_permit_transaction_id" to offer.residentPermitTransactionId,
                    "resident_permit_status" to offer.residentPermitStatus,
                    "user_uuid" to area.bank.customer.userId.toString(),
                    "merchant" to offer.product.bankName,
                ),
            )
        }
        router.get("api/investments/v1/offer/{offerId}/ident-summary/") { req ->
            req.session
            val offer = area.offer(req.param("offerId"))
            mapOf(
                "title" to "Legitimation für Ihre Geldanlage",
                "subtitle" to "Damit die ${offer.product.bankName} Ihr Konto eröffnen kann, bestätigen Sie bitte Ihre Identität.",
                "selectedInvestment" to selectedInvestment(offer),
            )
        }
        router.get("api/ident/investments/coupon/") { req ->
            req.session
            val offer = area.offers.values.lastOrNull() ?: throw errors("NOT_FOUND", status = 404)
            offer.identProvider = "postident"
            offer.identStatus = offer.identStatus ?: "Created"
            Reply(200, JointAccountHelpRoutes.pdf("PostIdent-Coupon", listOf("${area.bank.customer.firstName} ${area.bank.customer.lastName}", "Angebot ${offer.offerId}")), "application/pdf")
        }
        fun residentPermitStart(req: Request): Any {
            req.session
            val offer = area.offer(req.need("offer_id"))
            offer.residentPermitTransactionId = "RP-" + UUID.randomUUID().toString().take(8).uppercase()
            offer.residentPermitStatus = "Created"
            return mapOf("company_id" to "c24bank", "transaction_id" to offer.residentPermitTransactionId, "external_id" to offer.offerId)
        }
        router.post("api/ident/investments-resident-permit/start/") { residentPermitStart(it) }
        router.post("api/ident/investments-resident-permit/start/ ") { residentPermitStart(it) }
        router.post("api/ident/investments-resident-permit/complete/") { req ->
            req.session
            val transactionId = req.need("transaction_id")
            val offer = area.offers.values.firstOrNull { it.residentPermitTransactionId == transactionId } ?: throw errors("NOT_FOUND")
            // the permit's check by the bank's staff: a document that ran out is refused
            offer.residentPermitStatus = "SuccessfulPending"
            mapOf("ident_status" to offer.residentPermitStatus)
        }
    }

    /** A legitimated offer's investment opens: its amount moves from the main account to its own account. */
    private fun activate(area: InvestmentLoanState, offer: InvestmentOfferProcess) {
        val investment = area.investments.firstOrNull { it.investmentIdentifier == offer.investmentIdentifier } ?: return
        if (investment.status == "Active") return
        investment.status = "Active"
        val main = area.bank.accounts.first()
        val subject = "${offer.product.productName} ${investment.investmentIdentifier}"
        area.bank.book(main.accountNumber, investment.amount.negate(), offer.product.bankName, investment.iban, subject, "investment")
        area.bank.book(investment.accountNumber, investment.amount, "${area.bank.customer.firstName} ${area.bank.customer.lastName}", main.iban, subject, "investment")
    }

    /** The customer's PIN or biometric token: a wrong one counts as a failed attempt and blocks after the third. */
    private fun verify(area: InvestmentLoanState, req: Request): Map<String, Any?>? {
        val customer = area.bank.customer
        val blockedUntil = customer.blockedUntil
        if (blockedUntil != null && blockedUntil > area.bank.nowSeconds()) {
            return mapOf("result" to false, "block_state" to "TemporaryBlock", "blocked_until" to blockedUntil * 1000, "detail" to "blocked")
        }
        val pin = req.str("pin")
        val token = req.str("biometric_token")
        val ok = (pin != null && pin == customer.pin) || (token != null && token == customer.biometricToken)
        if (ok) {
            customer.pinFails = 0
            return null
        }
        customer.pinFails++
        if (customer.pinFails >= BankState.MAX_PIN_FAILS) {
            customer.blockedUntil = area.bank.nowSeconds() + 15 * 60
            return mapOf("result" to false, "block_state" to "TemporaryBlock", "blocked_until" to customer.blockedUntil!! * 1000, "detail" to "blocked")
        }
        // a wrong PIN is a refusal without errors (the app lists errors as failures of another kind)
        return mapOf("result" to false, "detail" to "wrong pin")
    }

    private fun moneyRoutes(router: Router, area: InvestmentLoanState) {
        router.post("api/investment-payout/") { req ->
            req.session
            val investment = area.investment(req.need("investment_id"))
            val target = area.bank.accounts.firstOrNull { it.accountNumber == req.need("account_number") } ?: throw errors("ACCOUNT_NOT_FOUND")
            val amount = amountOf(req.need("amount"))?.takeIf { it > BigDecimal.ZERO } ?: throw errors("INVALID_AMOUNT")
            verify(area, req)?.let { return@post it + ("account_transaction_uuid" to "") }
            if (investment.status != "Active") throw errors("INVESTMENT_NOT_ACTIVE")
            if (amount > area.bank.balance(investment.accountNumber)) throw errors("INSUFFICIENT_FUNDS")
            val subject = "Auszahlung ${investment.investmentIdentifier}"
            area.bank.book(investment.accountNumber, amount.negate(), target.name, target.iban, subject, "investment_payout")
            val booked = area.bank.book(target.accountNumber, amount, area.product(investment.productId)?.bankName.orEmpty(), investment.iban, subject, "investment_payout")
            mapOf("result" to true, "account_transaction_uuid" to booked.id, "detail" to "ok")
        }
        router.post("api/cancel-investment/") { req ->
            req.session
            val investment = area.investment(req.need("investment_id"))
            val target = area.bank.accounts.firstOrNull { it.accountNumber == req.need("account_number") } ?: throw errors("ACCOUNT_NOT_FOUND")
            verify(area, req)?.let { return@post it + ("uuid" to "") }
            if (investment.status == "Terminated") throw errors("INVESTMENT_NOT_ACTIVE")
            val balance = area.bank.balance(investment.accountNumber)
            val subject = "Kündigung ${investment.investmentIdentifier}"
            if (balance > BigDecimal.ZERO) {
                area.bank.book(investment.accountNumber, balance.negate(), target.name, target.iban, subject, "investment_closure")
                area.bank.book(target.accountNumber, balance, area.product(investment.productId)?.bankName.orEmpty(), investment.iban, subject, "investment_closure")
            }
            investment.status = "Terminated"
            investment.closureRequestedDate = LocalDate.now().toString()
            area.bank.accounts.removeIf { it.accountNumber == investment.accountNumber }
            mapOf("result" to true, "detail" to "terminated", "uuid" to investment.investmentIdentifier)
        }
    }

    private fun loanJson(area: InvestmentLoanState, loan: Loan): Map<String, Any?> {
        val payer = area.bank.accounts.firstOrNull { it.accountNumber == loan.payerAccountNumber }
        val upcoming = area.upcoming(loan)
        val customer = area.bank.customer
        fun repayment(r: LoanRepayment) = mapOf(
            "payerName" to "${customer.firstName} ${customer.lastName}", "date" to r.date, "type" to r.type,
            "bankName" to (loan.externalPayerBankName ?: "C24 Bank"), "amount" to r.amount.money(),
        )
        return mapOf(
            "contractUuid" to loan.contractUuid,
            "state" to loan.state,
            "appearance" to mapOf("iconCode" to loan.iconCode, "colorCode" to loan.colorCode, "name" to loan.name),
            "loanAmountWithInsurancePremium" to (loan.initialLoanAmount + (loan.insurance.amount ?: BigDecimal.ZERO)).money(),
            "initialLoanAmount" to loan.initialLoanAmount.money(),
            "lastInstallmentDate" to (upcoming.lastOrNull()?.date ?: loan.history.lastOrNull()?.date.orEmpty()),
            "lastInstallmentPaidDate" to loan.history.lastOrNull()?.date.orEmpty(),
            "creationDate" to area.dueDate(loan, -loan.monthsRunning - 1).toString(),
            "contractNumber" to loan.contractNumber,
            "payerIban" to (loan.externalPayerIban ?: payer?.iban.orEmpty()),
            "payerBic" to (loan.externalPayerBic ?: payer?.bic.orEmpty()),
            "payerBankName" to (loan.externalPayerBankName ?: "C24 Bank"),
            "payerBankLogo" to emptyMap<String, String>(),
            "loanIban" to loan.loanIban,
            "loanBic" to loan.loanBic,
            "loanAccountHolder" to "${customer.firstName} ${customer.lastName}",
            "payday" to loan.payday,
            "remainingAmount" to area.remaining(loan).money(),
            "paidAmount" to area.paid(loan).money(),
            "effectiveInterestRate" to loan.effectiveInterestRate.toPlainString(),
            "nominalInterestRate" to loan.nominalInterestRate.toPlainString(),
            "accruedInterest" to accruedInterest(area, loan).money(),
            "openFees" to BigDecimal.ZERO.money(),
            "numberOfRepayments" to loan.numberOfRepayments,
            "remainingRepayments" to upcoming.count { it.type == "Pending" },
            "monthlyRepaymentAmount" to loan.monthlyRepaymentAmount.money(),
            "repaymentsHistory" to (loan.history + area.specialRepayments(loan)).sortedBy { it.date }.map(::repayment),
            "upcomingRepayments" to upcoming.map(::repayment),
            "isLoanRevocable" to loan.isLoanRevocable,
            "insurance" to mapOf(
                "type" to loan.insurance.type, "amount" to loan.insurance.amount?.money(), "documentUrl" to null,
                "isRevocable" to loan.insurance.isRevocable, "revocationDate" to loan.insurance.revocationDate,
                "cancellationDate" to loan.insurance.cancellationDate,
            ),
            "hasPendingAccountChange" to (loan.pendingPayerIban != null),
            "sddDateState" to loan.sddDateState,
            "isPaymentHolidayPossible" to paymentHolidayPossible(area, loan),
        )
    }

    /** Interest since the last payday on what is left, at the nominal rate. */
    private fun accruedInterest(area: InvestmentLoanState, loan: Loan): BigDecimal {
        val last = area.dueDate(loan, -1)
        val days = java.time.temporal.ChronoUnit.DAYS.between(last, LocalDate.now()).coerceAtLeast(0)
        return area.remaining(loan) * loan.nominalInterestRate / BigDecimal(100) * days.toBigDecimal() / BigDecimal(365)
    }

    private fun paymentHolidayPossible(area: InvestmentLoanState, loan: Loan): Boolean =
        loan.state == "Active" && loan.holidayMonths.count { it.startsWith(LocalDate.now().year.toString()) } < loan.paymentHolidaysPerYear &&
            area.upcoming(loan).any { it.type == "Pending" }

    private fun loanRoutes(router: Router, area: InvestmentLoanState) {
        router.get("api/credit-portal/loans") { req ->
            req.session
            area.loans.map { loanJson(area, it) }
        }
        router.put("api/credit-portal/loan/{contractUuid}/payday") { req ->
            req.session
            val loan = area.loan(req.param("contractUuid"))
            val day = req.body.get("dayOfMonth")?.asInt ?: throw errors("MISSING_DAYOFMONTH")
            if (day !in 1..28) throw errors("INVALID_PAYDAY")
            if (loan.sddDateState != "Available") throw errors("PAYDAY_CHANGE_NOT_AVAILABLE")
            loan.payday = day
            loan.sddDateState = "Pending"
            loanJson(area, loan)
        }
        router.put("api/credit-portal/loan/{contractUuid}/appearance") { req ->
            req.session
            val loan = area.loan(req.param("contractUuid"))
            val name = req.need("name").trim()
            if (name.length > 40) throw errors("NAME_TOO_LONG")
            loan.name = name
            req.str("iconCode")?.let { loan.iconCode = it }
            req.str("colorCode")?.let { loan.colorCode = it }
            loanJson(area, loan)
        }
        router.get("api/credit-portal/loan/{contractUuid}/payment-holiday-info") { req ->
            req.session
            val loan = area.loan(req.param("contractUuid"))
            val year = LocalDate.now().year.toString()
            val status = when {
                loan.holidayMonths.any { it.startsWith(year) } -> "AlreadyApplied"
                paymentHolidayPossible(area, loan) -> "Possible"
                else -> "Impossible"
            }
            val upcoming = area.upcoming(loan).filter { it.type == "Pending" }.take(12)
            mapOf(
                "infoText" to "Sie können einmal im Jahr eine Rate aussetzen. Die Laufzeit verlängert sich um einen Monat; " +
                    "die Gebühr beträgt ${loan.paymentHolidayFee.money()} €.",
                "upcomingPayments" to upcoming.mapIndexed { i, r -> mapOf("number" to i + 1, "date" to r.date, "amount" to r.amount.money()) },
                "fee" to loan.paymentHolidayFee.money(),
                "paymentHolidayStatus" to status,
            )
        }
        router.get("api/credit-portal/{contractUuid}/special-repayment") { req ->
            req.session
            val loan = area.loan(req.param("contractUuid"))
            val remaining = area.remaining(loan)
            // once a year, up to a twentieth of the loan may be repaid free of charge
            val freeOfCharge = (loan.initialLoanAmount / BigDecimal(20) - area.specialRepayments(loan)
                .filter { it.date.startsWith(LocalDate.now().year.toString()) }.fold(BigDecimal.ZERO) { s, r -> s + r.amount })
                .max(BigDecimal.ZERO).min(remaining)
            mapOf(
                "title" to "Sondertilgung",
                "subtitle" to "Zahlen Sie einen Teil Ihres Kredits vorzeitig zurück.",
                "additionalInformation" to listOf(
                    mapOf("label" to "Restschuld", "amount" to remaining.money()),
                    mapOf("label" to "Kostenfrei bis", "amount" to freeOfCharge.money()),
                ),
                "maxAmountWithoutFee" to freeOfCharge.money(),
                "hint" to "Überweisen Sie den Betrag auf ${loan.loanIban}; Verwendungszweck ${loan.contractNumber}.",
            )
        }
        router.get("api/credit-portal/{contractUuid}/complete-repayment") { req ->
            req.session
            val loan = area.loan(req.param("contractUuid"))
            val remaining = area.remaining(loan)
            val interest = accruedInterest(area, loan)
            mapOf(
                "title" to "Komplette Rückzahlung",
                "additionalInformation" to listOf(
                    mapOf("label" to "Restschuld", "amount" to remaining.money(), "isHighlighted" to false),
                    mapOf("label" to "Aufgelaufene Zinsen", "amount" to interest.money(), "isHighlighted" to false),
                    mapOf("label" to "Gesamtbetrag", "amount" to (remaining + interest).money(), "isHighlighted" to true),
                ),
                "documents" to listOf(
                    mapOf("title" to "Ablöseinformation", "subtitle" to "Stand ${LocalDate.now()}", "fileName" to "repayment-${loan.contractNumber}.pdf"),
                ),
            )
        }
        router.get("api/credit-portal/loans/{contractUuid}/insurance/{type}") { req ->
            req.session
            val loan = area.loan(req.param("contractUuid"))
            val amount = loan.insurance.amount ?: throw errors("NO_INSURANCE")
            val text = when (req.param("type")) {
                "REVOKE" -> "Wenn Sie die Restschuldversicherung widerrufen, erstatten wir den Beitrag von ${amount.money()} €; " +
                    "Ihre Raten sinken entsprechend."
                else -> "Wenn Sie die Restschuldversicherung kündigen, endet der Schutz zum Monatsende."
            }
            mapOf("infoText" to text)
        }
        router.post("api/credit-portal/loans/{contractUuid}/insurance/{type}") { req ->
            req.session
            val loan = area.loan(req.param("contractUuid"))
            val insurance = loan.insurance
            val amount = insurance.amount ?: throw errors("NO_INSURANCE")
            when (req.param("type")) {
                "REVOKE" -> {
                    if (!insurance.isRevocable || insurance.revocationDate != null) throw errors("INSURANCE_NOT_REVOCABLE")
                    insurance.revocationDate = LocalDate.now().toString()
                    insurance.isRevocable = false
                    // the premium is refunded: the schedule shrinks by its share per month
                    val months = loan.numberOfRepayments.toBigDecimal()
                    loan.monthlyRepaymentAmount -= (amount / months).setScale(2, RoundingMode.HALF_UP)
                    insurance.amount = BigDecimal.ZERO
                }
                else -> {
                    if (insurance.cancellationDate != null) throw errors("INSURANCE_ALREADY_CANCELLED")
                    insurance.cancellationDate = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth()).toString()
                }
            }
            loanJson(area, loan)
        }
        router.post("api/credit-portal/loan/{contractUuid}/sepa-mandate-change/confirm") { req ->
            req.session
            val loan = area.loan(req.param("contractUuid"))
            val iban = loan.pendingPayerIban ?: throw errors("NO_PENDING_ACCOUNT_CHANGE")
            if (req.need("pin") != area.mandateCodes[loan.contractUuid]) throw errors("INVALID_PIN")
            loan.externalPayerIban = iban
            loan.externalPayerBic = loan.pendingPayerBic
            loan.externalPayerBankName = loan.pendingPayerBankName
            loan.pendingPayerIban = null
            area.mandateCodes.remove(loan.contractUuid)
            loanJson(area, loan)
        }
    }
}
