// Stand-in for the MPP SDK's internal class SamsungPayTokenState: Samsung Pay is not available, so no token state is ever reported.
package com.sybetra.mpp;

public enum SamsungPayTokenState {
}
