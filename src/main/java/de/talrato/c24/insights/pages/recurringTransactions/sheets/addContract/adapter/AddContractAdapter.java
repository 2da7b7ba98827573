/*
 * Joins the handler for add-contract sheet actions with the feature promotion listener, so one
 * implementing object receives both kinds of callback.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.adapter;

import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionListener;
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.data.AddContractSheetAction;

import kotlin.Metadata;

@Metadata
public interface AddContractAdapter extends ActionHandler<AddContractSheetAction>, FeaturePromotionListener {}
