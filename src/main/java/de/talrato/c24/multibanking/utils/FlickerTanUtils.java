/*
 * Turns an optical TAN string into an ordered list of five-flag frames for a flicker display. The
 * single static method keeps no state and builds a fresh lookup table on every call, so concurrent
 * callers do not share data.
 */
package de.talrato.c24.multibanking.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FlickerTanUtils {

    // Maps each hex digit of the prefixed code to its flicker bars, then swaps the halves of every byte.
    public static List<boolean[]> getFlickerDataFromString(String opticalData) {
        // Upper-casing lets lowercase digits a to f match the table keys. The fixed four-character
        // prefix always comes first, so an empty input still yields four frames, and a null input
        // throws NullPointerException here.
        String code = "0FFF" + opticalData.toUpperCase();
        // Raw HashMap keyed by Character; the char literals are autoboxed, so the
        // Character.valueOf lookups below find them.
        HashMap map = new HashMap();
        map.put('0', new boolean[]{false, false, false, false, false});
        map.put('1', new boolean[]{false, true, false, false, false});
        map.put('2', new boolean[]{false, false, true, false, false});
        map.put('3', new boolean[]{false, true, true, false, false});
        map.put('4', new boolean[]{false, false, false, true, false});
        map.put('5', new boolean[]{false, true, false, true, false});
        map.put('6', new boolean[]{false, false, true, true, false});
        map.put('7', new boolean[]{false, true, true, true, false});
        map.put('8', new boolean[]{false, false, false, false, true});
        map.put('9', new boolean[]{false, true, false, false, true});
        map.put('A', new boolean[]{false, false, true, false, true});
        map.put('B', new boolean[]{false, true, true, false, true});
        map.put('C', new boolean[]{false, false, false, true, true});
        map.put('D', new boolean[]{false, true, false, true, true});
        map.put('E', new boolean[]{false, false, true, true, true});
        map.put('F', new boolean[]{false, true, true, true, true});
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < code.length(); i++) {
            // A character outside 0-9 and A-F has no key, so get returns null and a null frame is
            // added instead of throwing an exception.
            arrayList.add((boolean[]) map.get(Character.valueOf(code.charAt(i))));
        }
        // Swaps the pairs (0,1), (2,3) and so on; with an odd length the last frame stays where it
        // is. Example: the code 0FFF12 gives frames for F, 0, F, F, 2, 1.
        for (int i = 0; i <= arrayList.size() - 2; i += 2) {
            Collections.swap(arrayList, i, i + 1);
        }
        return arrayList;
    }
}
