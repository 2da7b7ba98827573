/*
 * Wraps a list of card credentials as request data under the key cards. validate fails with code
 * 505 on a null or empty list, otherwise returns the first error any card reports, or null.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class CardListRequest extends RequestData {

    @SerializedName("cards")
    private List<CardCredentials> cards;

    public CardListRequest(List<CardCredentials> cards) {
        this.cards = cards;
    }

    @Override
    public MppError validate() {
        if (cards == null || cards.isEmpty()) {
            return new MppErrorInfo(505);
        }

        // Stops at the first invalid card, so the cards after it are not checked.
        for (CardCredentials card: cards) {
            MppError mppError = card.validate();
            if (mppError != null) {
                return mppError;
            }
        }

        return null;
    }
}
