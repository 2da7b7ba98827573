// Stand-in for the Samsung Pay SDK: a card held by Samsung Pay; the app only passes it on.
package com.samsung.android.sdk.samsungpay.v2.card;

public class Card {
}
