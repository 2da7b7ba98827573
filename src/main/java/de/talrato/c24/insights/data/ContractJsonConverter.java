/*
 * Converts contract-related values to and from JSON. Lists are serialized by delegating to
 * MobileNumberVerificationHelpers.toJsonString. Each parse method pairs the input string with a
 * Gson TypeToken subclass and decodes it through New Relic's GsonInstrumentation wrapper. All
 * methods are static and stateless, and each parse builds a fresh Gson. Every method hands null
 * input straight back as null, except toJsonStringOrEmpty.
 */
package de.talrato.c24.insights.data;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.contract.AmountRaisedInfo;
import de.talrato.c24.base.data.contract.Billing;
import de.talrato.c24.base.data.contract.ContractPartner;
import de.talrato.c24.base.data.contract.SavingsPotential;

import java.util.List;

public final class ContractJsonConverter {

    public static String toJsonString(List list) {
        if (list != null) {
            return MobileNumberVerificationHelpers.toJsonString(list);
        } else return null;
    }

    /**
     * Same as toJsonString, except that a null list becomes an empty string for callers that must
     * not store null; an empty list still goes through the helper.
     */
    public static String toJsonStringOrEmpty(List list) {
        if (list == null) {
            return "";
        } else return MobileNumberVerificationHelpers.toJsonString(list);
    }

    public static AmountRaisedInfo parseAmountRaisedInfo(String from) {
        if (from == null) {
            return null;
        } else {
            // Nothing here or in the other parse methods catches exceptions, so any exception from
            // the parse reaches the caller.
            Gson gson = new Gson();
            // getType() on the token subclass supplies the full AmountRaisedInfo type to Gson; the
            // cast only restates it for the compiler.
            return (AmountRaisedInfo) GsonInstrumentation.fromJson(gson, from, (new AmountRaisedInfoType()).getType());
        }
    }

    public static Billing parseBilling(String from) {
        if (from == null) {
            return null;
        } else {
            Gson gson = new Gson();
            return (Billing) GsonInstrumentation.fromJson(gson, from, (new BillingType()).getType());
        }
    }

    public static List parseBudgetCategoryBalances(String from) {
        if (from == null) {
            return null;
        } else {
            Gson gson = new Gson();
            // The list token keeps BudgetCategoryBalance as the element type, so elements come
            // back as that class rather than Gson's default maps; the raw List return leaves
            // element types unchecked for callers.
            return (List) GsonInstrumentation.fromJson(gson, from, (new BudgetCategoryBalanceListType()).getType());
        }
    }

    public static List parseContractFields(String from) {
        if (from == null) {
            return null;
        } else {
            Gson gson = new Gson();
            return (List) GsonInstrumentation.fromJson(gson, from, (new ContractFieldListType()).getType());
        }
    }

    public static ContractPartner parseContractPartner(String from) {
        if (from == null) {
            return null;
        } else {
            Gson gson = new Gson();
            return (ContractPartner) GsonInstrumentation.fromJson(gson, from, (new ContractPartnerType()).getType());
        }
    }

    /**
     * Same null handling and decoding as the other parse methods, written as one conditional
     * expression with an inline Gson.
     */
    public static List parseCashFlows(String from) {
        return from == null ? null : (List) GsonInstrumentation.fromJson(new Gson(), from, (new CashFlowListType()).getType());
    }

    public static SavingsPotential parseSavingsPotential(String from) {
        if (from == null) {
            return null;
        } else {
            Gson gson = new Gson();
            return (SavingsPotential) GsonInstrumentation.fromJson(gson, from, (new SavingsPotentialType()).getType());
        }
    }
}
