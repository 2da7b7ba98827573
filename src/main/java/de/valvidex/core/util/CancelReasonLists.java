/*
 * Holds static lists of cancel reasons and finds a reason by its code in any one of them.
 */
package de.valvidex.core.util;

import android.text.TextUtils;

import de.valvidex.core.data.rest.IDnowCancelReason;

import java.util.ArrayList;

public class CancelReasonLists {

    /**
     * Static fields start as null until they are assigned, and findReasonByCode accepts a null
     * list.
     */
    public static ArrayList<IDnowCancelReason> reasonsA;
    public static ArrayList<IDnowCancelReason> reasonsB;
    public static ArrayList<IDnowCancelReason> reasonsC;
    public static ArrayList<IDnowCancelReason> reasonsD;
    public static ArrayList<IDnowCancelReason> reasonsE;
    public static ArrayList<IDnowCancelReason> reasonsF;
    public static ArrayList<IDnowCancelReason> reasonsG;
    public static ArrayList<IDnowCancelReason> reasonsH;
    public static ArrayList<IDnowCancelReason> reasonsI;
    public static ArrayList<IDnowCancelReason> reasonsJ;
    public static ArrayList<IDnowCancelReason> reasonsK;

    /**
     * A linear scan returns the first reason whose code equals the given one. Entries with a null
     * or empty code are skipped, so an empty code never matches. A null list, or no match, gives
     * null.
     */
    public static IDnowCancelReason findReasonByCode(ArrayList<IDnowCancelReason> reasonsList, final String code) {
        if (reasonsList == null) return null;
        for (int i = 0; i < reasonsList.size(); i++) {
            IDnowCancelReason r = reasonsList.get(i);
            if (!TextUtils.isEmpty(r.getCode()) && r.getCode().equals(code)) {
                return r;
            }
        }
        return null;
    }
}
