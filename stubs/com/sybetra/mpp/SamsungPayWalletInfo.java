// Stand-in for the MPP SDK's internal class SamsungPayWalletInfo: Samsung Pay is not available, so no wallet info is ever reported.
package com.sybetra.mpp;

public class SamsungPayWalletInfo {

    private SamsungPayWalletInfo() {
    }
}
