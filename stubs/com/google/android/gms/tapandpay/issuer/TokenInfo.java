// Stand-in for Google Pay Tap and Pay: a card token held by the wallet; the app only passes it on.
package com.google.android.gms.tapandpay.issuer;

public class TokenInfo {
}
