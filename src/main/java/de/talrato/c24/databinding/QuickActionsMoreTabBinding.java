/*
 * Inflates the more-tab quick action card and binds fourteen QuickActionItemMoreTabView entries
 * under its MaterialCardView root. inflate optionally attaches the root to the parent first. It
 * then looks up the fourteen ids one by one in a fixed order, each check nested inside the
 * previous one, so the first absent id ends the search and is reported in a NullPointerException.
 * Only when all fourteen are present does it call the private constructor, which copies each view
 * into a final field; most fields carry a quickAction prefix that the constructor parameters and
 * inflate's locals omit.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.quickactionitem.QuickActionItemMoreTabView;

public final class QuickActionsMoreTabBinding implements ViewBinding {
    public final MaterialCardView rootView;

    /**
     * Filled from the first lookup in inflate, so if it is absent, that is reported before any
     * other missing entry.
     */
    public final QuickActionItemMoreTabView aragAccountProtection;

    public final QuickActionItemMoreTabView quickActionAccountChangeService;

    public final QuickActionItemMoreTabView quickActionBalanceAlarm;

    public final QuickActionItemMoreTabView quickActionContractRecognition;

    public final QuickActionItemMoreTabView quickActionDocumentCenter;

    public final QuickActionItemMoreTabView quickActionExemptionOrder;

    public final QuickActionItemMoreTabView quickActionFriendReferral;

    public final QuickActionItemMoreTabView quickActionInterestCenter;

    public final QuickActionItemMoreTabView quickActionMultiBanking;

    public final QuickActionItemMoreTabView quickActionOnlineBanking;

    public final QuickActionItemMoreTabView quickActionOverdraft;

    public final QuickActionItemMoreTabView quickActionPockets;

    public final QuickActionItemMoreTabView quickActionSavingsRules;

    public final QuickActionItemMoreTabView quickActionSharedAccountsSharing;

    /**
     * The fourteen item parameters are positional and all of the same type, so the compiler cannot
     * catch a swap; their order must match both the field assignments below and the argument list
     * in inflate, or a field would point at the wrong item view.
     */
    private QuickActionsMoreTabBinding(@NonNull MaterialCardView rootView, @NonNull QuickActionItemMoreTabView aragAccountProtection, @NonNull QuickActionItemMoreTabView accountChangeService, @NonNull QuickActionItemMoreTabView balanceAlarm, @NonNull QuickActionItemMoreTabView contractRecognition, @NonNull QuickActionItemMoreTabView documentCenter, @NonNull QuickActionItemMoreTabView exemptionOrder, @NonNull QuickActionItemMoreTabView friendReferral, @NonNull QuickActionItemMoreTabView interestCenter, @NonNull QuickActionItemMoreTabView multiBanking, @NonNull QuickActionItemMoreTabView onlineBanking, @NonNull QuickActionItemMoreTabView overdraft, @NonNull QuickActionItemMoreTabView pockets, @NonNull QuickActionItemMoreTabView savingsRules, @NonNull QuickActionItemMoreTabView sharedAccountsSharing) {
        this.rootView = rootView;
        this.aragAccountProtection = aragAccountProtection;
        // From here on each parameter without the prefix lands in the field with the quickAction
        // prefix.
        this.quickActionAccountChangeService = accountChangeService;
        this.quickActionBalanceAlarm = balanceAlarm;
        this.quickActionContractRecognition = contractRecognition;
        this.quickActionDocumentCenter = documentCenter;
        this.quickActionExemptionOrder = exemptionOrder;
        this.quickActionFriendReferral = friendReferral;
        this.quickActionInterestCenter = interestCenter;
        this.quickActionMultiBanking = multiBanking;
        this.quickActionOnlineBanking = onlineBanking;
        this.quickActionOverdraft = overdraft;
        this.quickActionPockets = pockets;
        this.quickActionSavingsRules = savingsRules;
        this.quickActionSharedAccountsSharing = sharedAccountsSharing;
    }

    public static QuickActionsMoreTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params apply, with attaching done by hand; with
        // attachToParent true, parent must not be null, and the root has already joined the parent
        // if a later lookup throws.
        View root = inflater.inflate(R.layout.delegate_account_quick_actions_more_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the id of the lookup in progress; e.g. if the first eleven entries exist
        // and the pockets entry is missing, id is the quickActionPockets id when the chain falls
        // through, and the two later ids are never searched.
        int id = R.id.aragAccountProtection;
        QuickActionItemMoreTabView aragAccountProtection = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
        if (aragAccountProtection != null) {
            id = R.id.quickActionAccountChangeService;
            // Local names drop the quickAction prefix; the constructor maps each back to its
            // prefixed field.
            QuickActionItemMoreTabView accountChangeService = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
            if (accountChangeService != null) {
                id = R.id.quickActionBalanceAlarm;
                QuickActionItemMoreTabView balanceAlarm = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                if (balanceAlarm != null) {
                    id = R.id.quickActionContractRecognition;
                    QuickActionItemMoreTabView contractRecognition = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                    if (contractRecognition != null) {
                        id = R.id.quickActionDocumentCenter;
                        QuickActionItemMoreTabView documentCenter = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                        if (documentCenter != null) {
                            id = R.id.quickActionExemptionOrder;
                            QuickActionItemMoreTabView exemptionOrder = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                            if (exemptionOrder != null) {
                                id = R.id.quickActionFriendReferral;
                                QuickActionItemMoreTabView friendReferral = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                                if (friendReferral != null) {
                                    id = R.id.quickActionInterestCenter;
                                    QuickActionItemMoreTabView interestCenter = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                                    if (interestCenter != null) {
                                        id = R.id.quickActionMultiBanking;
                                        // The chain has no early return, so every step up to the
                                        // first failure runs in full, and a later view's presence
                                        // is never checked once an earlier one is absent.
                                        QuickActionItemMoreTabView multiBanking = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                                        if (multiBanking != null) {
                                            id = R.id.quickActionOnlineBanking;
                                            QuickActionItemMoreTabView onlineBanking = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                                            if (onlineBanking != null) {
                                                id = R.id.quickActionOverdraft;
                                                QuickActionItemMoreTabView overdraft = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                                                if (overdraft != null) {
                                                    id = R.id.quickActionPockets;
                                                    QuickActionItemMoreTabView pockets = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                                                    if (pockets != null) {
                                                        id = R.id.quickActionSavingsRules;
                                                        QuickActionItemMoreTabView savingsRules = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                                                        if (savingsRules != null) {
                                                            id = R.id.quickActionSharedAccountsSharing;
                                                            QuickActionItemMoreTabView sharedAccountsSharing = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
                                                            if (sharedAccountsSharing != null) {
                                                                // Reached only after all fourteen checks pass; the
                                                                // root is cast here, so a root that is not a
                                                                // MaterialCardView throws ClassCastException at this
                                                                // point instead of the missing-view error.
                                                                return new QuickActionsMoreTabBinding((MaterialCardView) root, aragAccountProtection, accountChangeService, balanceAlarm, contractRecognition, documentCenter, exemptionOrder, friendReferral, interestCenter, multiBanking, onlineBanking, overdraft, pockets, savingsRules, sharedAccountsSharing);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable; it runs only on the failure path.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final MaterialCardView getRoot() {
        // Returns the card that inflate created, typed as MaterialCardView through the covariant
        // override.
        return rootView;
    }
}
