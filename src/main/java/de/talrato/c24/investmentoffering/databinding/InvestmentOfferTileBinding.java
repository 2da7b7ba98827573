/*
 * Inflates and binds one offer tile under a MaterialCardView root: inflate builds the tile from
 * its layout, optionally attaches it, then checks thirteen child views in a fixed order through
 * nested null tests. Only the three value texts, the offer header and the two loading buttons are
 * kept as fields with the root; the containers and labels are required but dropped. The first
 * child that cannot be found ends the chain, and an exception names its resource.
 */
package de.talrato.c24.investmentoffering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.investmentoffering.views.investmentofferheader.InvestmentOfferHeaderView;
import androidx.viewbinding.ViewBindings;

public final class InvestmentOfferTileBinding implements ViewBinding {

    /**
     * Only the value text of this row is stored; its container and label are looked up in inflate
     * and then dropped. The interest and period rows work the same way.
     */
    @NonNull
    public final TextView countryCreditScoreValue;

    @NonNull
    public final InvestmentOfferHeaderView investmentOfferHeader;

    @NonNull
    public final LoadingButton moreInformationButton;

    @NonNull
    public final TextView nominalInterestValue;

    @NonNull
    public final TextView periodValue;

    @NonNull
    public final LoadingButton selectOfferButton;

    @NonNull
    public final MaterialCardView rootView;

    /**
     * Receives fourteen views and stores seven, the root among them. The argument order in inflate
     * pairs each view with its parameter, and several parameters share the TextView or
     * LinearLayout type, so a swap would compile unnoticed.
     */
    private InvestmentOfferTileBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout countryCreditScoreContainer, @NonNull TextView countryCreditScoreLabel, @NonNull TextView countryCreditScoreValue, @NonNull LinearLayout infoContainer, @NonNull InvestmentOfferHeaderView investmentOfferHeader, @NonNull LoadingButton moreInformationButton, @NonNull LinearLayout nominalInterestContainer, @NonNull TextView nominalInterestLabel, @NonNull TextView nominalInterestValue, @NonNull LinearLayout periodContainer, @NonNull TextView periodLabel, @NonNull TextView periodValue, @NonNull LoadingButton selectOfferButton) {
        this.rootView = rootView;
        this.countryCreditScoreValue = countryCreditScoreValue;
        this.investmentOfferHeader = investmentOfferHeader;
        this.moreInformationButton = moreInformationButton;
        this.nominalInterestValue = nominalInterestValue;
        this.periodValue = periodValue;
        this.selectOfferButton = selectOfferButton;
    }

    @NonNull
    public static de.talrato.c24.investmentoffering.databinding.InvestmentOfferTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so the parent can supply layout params for the root. When
        // attachToParent is true, the view is added afterwards, which requires a non-null parent.
        View rootView = inflater.inflate(R.layout.delegate_investment_offer_tile, parent, false);

        if (attachToParent) {
            parent.addView(rootView);
        }

        // id is updated before each lookup so that, on failure, it names the child that was not
        // found. For example, with periodLabel absent, ten lookups succeed, id equals
        // R.id.periodLabel, and the message reports it.
        int id = R.id.countryCreditScoreContainer;
        LinearLayout countryCreditScoreContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.countryCreditScoreContainer);

        // Each nested if is entered only when the previous lookup returned a view. A null at any
        // depth skips every inner block and falls out to the throw after the nesting.
        if (countryCreditScoreContainer != null) {
            id = R.id.countryCreditScoreLabel;
            TextView countryCreditScoreLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.countryCreditScoreLabel);

            if (countryCreditScoreLabel != null) {
                id = R.id.countryCreditScoreValue;
                TextView countryCreditScoreValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.countryCreditScoreValue);

                if (countryCreditScoreValue != null) {
                    id = R.id.infoContainer;
                    LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.infoContainer);

                    if (infoContainer != null) {
                        id = R.id.investmentOfferHeader;
                        InvestmentOfferHeaderView investmentOfferHeader = (InvestmentOfferHeaderView) ViewBindings.findChildViewById(rootView, R.id.investmentOfferHeader);

                        if (investmentOfferHeader != null) {
                            id = R.id.moreInformationButton;
                            LoadingButton moreInformationButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.moreInformationButton);

                            if (moreInformationButton != null) {
                                id = R.id.nominalInterestContainer;
                                LinearLayout nominalInterestContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.nominalInterestContainer);

                                if (nominalInterestContainer != null) {
                                    id = R.id.nominalInterestLabel;
                                    TextView nominalInterestLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.nominalInterestLabel);

                                    if (nominalInterestLabel != null) {
                                        id = R.id.nominalInterestValue;
                                        TextView nominalInterestValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.nominalInterestValue);

                                        if (nominalInterestValue != null) {
                                            id = R.id.periodContainer;
                                            LinearLayout periodContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.periodContainer);

                                            if (periodContainer != null) {
                                                id = R.id.periodLabel;
                                                TextView periodLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.periodLabel);

                                                if (periodLabel != null) {
                                                    id = R.id.periodValue;
                                                    TextView periodValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.periodValue);

                                                    if (periodValue != null) {
                                                        id = R.id.selectOfferButton;
                                                        // This is the last of the thirteen lookups; only
                                                        // when it also succeeds is the binding built.
                                                        LoadingButton selectOfferButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.selectOfferButton);

                                                        if (selectOfferButton != null) {
                                                            // The inflated root is cast to MaterialCardView, so
                                                            // the layout's top-level element must be of that
                                                            // class or this line throws ClassCastException.
                                                            return new InvestmentOfferTileBinding((MaterialCardView) rootView, countryCreditScoreContainer, countryCreditScoreLabel, countryCreditScoreValue, infoContainer, investmentOfferHeader, moreInformationButton, nominalInterestContainer, nominalInterestLabel, nominalInterestValue, periodContainer, periodLabel, periodValue, selectOfferButton);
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

        // Reached whenever any lookup returned null. getResourceName converts the recorded id into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
