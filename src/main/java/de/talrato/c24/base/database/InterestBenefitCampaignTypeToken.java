/*
 * Gson type token capturing InterestBenefitCampaign for conversion to and from JSON.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign;

public final class InterestBenefitCampaignTypeToken extends TypeToken<InterestBenefitCampaign> {}
