/*
 * Provides a fixed lookup from lowercase four-character hex code strings to hyphenated icon names.
 * The table is held in one static map on a singleton that cannot be instantiated elsewhere.
 * Callers read iconNamesByCode directly; INSTANCE carries no state of its own. The map is built
 * once when the class initializes, so every read sees the same entries without further setup.
 */
package de.talrato.c24.commonui.views.textdrawable;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FontAwesomeIconNames {

    /**
     * Sole instance, created during class initialization; the private constructor prevents any
     * other.
     */
    public static final FontAwesomeIconNames INSTANCE = new FontAwesomeIconNames();

    /**
     * Built by Kotlin mapOf from Pair entries, which keeps insertion order and lets a later pair
     * overwrite an earlier one with the same key. Lookups are exact, case-sensitive string
     * matches: get("f4d3") returns "piggy-bank", while get("F4D3") or a code not in the table
     * returns null, so callers must handle a missing name. Keys are bare four-character strings,
     * so a code carrying a prefix such as "0x" will not match.
     */
    public static final Map iconNamesByCode = MapsKt.mapOf(new Pair("f4d3", "piggy-bank"), new Pair("f51e", "coins"), new Pair("e3fd", "coin-vertical"), new Pair("f201", "chart-line"), new Pair("f723", "treasure-chest"), new Pair("f0d6", "money-bill"), new Pair("e1f3", "money-bills"), new Pair("e313", "money-simple-from-bracket"), new Pair("f81d", "sack-dollar"), new Pair("f555", "wallet"), new Pair("f153", "euro-sign"), new Pair("f09d", "credit-card"), new Pair("f847", "bags-shopping"), new Pair("f07a", "cart-shopping"), new Pair("f291", "basket-shopping"), new Pair("f06b", "gift"), new Pair("f54f", "shop"), new Pair("f54e", "store"), new Pair("f480", "shelves"), new Pair("f788", "cash-register"), new Pair("f19d", "graduation-cap"), new Pair("f549", "school"), new Pair("f0f2", "suitcase"), new Pair("f0b1", "briefcase"), new Pair("f1ac", "fax"), new Pair("f5fc", "laptop-code"), new Pair("e00d", "house-chimney-window"), new Pair("e1b3", "house-tree"), new Pair("e026", "refrigerator"), new Pair("f898", "washing-machine"), new Pair("f8f7", "bed-front"), new Pair("f79a", "fireplace"), new Pair("f4b8", "couch"), new Pair("e51a", "kitchen-set"), new Pair("f77d", "baby-carriage"), new Pair("f7d9", "screwdriver-wrench"), new Pair("f084", "key"), new Pair("f002", "magnifying-glass"), new Pair("e09f", "arrow-up-right"), new Pair("e00a", "garage-car"), new Pair("f6ec", "person-hiking"), new Pair("f7c7", "person-ski-jumping"), new Pair("f44b", "dumbbell"), new Pair("f45a", "racquet"), new Pair("f432", "baseball-bat-ball"), new Pair("f1e3", "futbol"), new Pair("f5c5", "water-ladder"), new Pair("f11b", "gamepad"), new Pair("f8c5", "joystick"), new Pair("e21d", "person-pinball"), new Pair("f522", "dice"), new Pair("f43c", "chess-board"), new Pair("f1b9", "car"), new Pair("f52f", "gas-pump"), new Pair("f5e3", "car-wrench"), new Pair("f206", "bicycle"), new Pair("f072", "plane"), new Pair("f21c", "motorcycle"), new Pair("f21a", "ship"), new Pair("f8ff", "caravan"), new Pair("f6be", "cat"), new Pair("f6d3", "dog"), new Pair("f6f0", "horse"), new Pair("f727", "unicorn"), new Pair("f6fb", "monkey"), new Pair("f708", "rabbit"), new Pair("f700", "otter"), new Pair("e001", "cat-space"), new Pair("f716", "snake"), new Pair("e43b", "plate-utensils"), new Pair("f858", "burger-soda"), new Pair("e0cd", "burger-fries"), new Pair("f578", "fish"), new Pair("f814", "meat"), new Pair("f81f", "sandwich"), new Pair("f817", "pizza"), new Pair("f7b6", "mug-hot"), new Pair("f804", "glass"), new Pair("f7a1", "whiskey-glass-ice"), new Pair("f561", "martini-glass-citrus"), new Pair("f79f", "champagne-glasses"), new Pair("f0fc", "beer-mug-empty"), new Pair("f811", "island-tropical"), new Pair("f5ca", "umbrella-beach"), new Pair("e29b", "tickets-airline"), new Pair("f5bb", "spa"), new Pair("f4d8", "seedling"), new Pair("e579", "staff-snake"), new Pair("f0fa", "suitcase-medical"), new Pair("f880", "snooze"), new Pair("f63e", "watch-fitness"), new Pair("f544", "robot"), new Pair("f8b2", "computer-speaker"), new Pair("f8bb", "game-console-handheld"), new Pair("f025", "headphones"), new Pair("f26c", "tv"), new Pair("f109", "laptop"), new Pair("f030", "camera"), new Pair("f10b", "mobile-button"), new Pair("f10a", "tablet-button"), new Pair("f1fd", "cake-candles"), new Pair("f7db", "tree-christmas"), new Pair("f7a7", "hat-santa"), new Pair("f7b2", "lights-holiday"), new Pair("f7d0", "snowman"), new Pair("f81b", "rings-wedding"), new Pair("f70b", "ring"), new Pair("f004", "heart"), new Pair("f630", "masks-theater"), new Pair("e3b7", "mask-snorkel"), new Pair("f3a5", "gem"), new Pair("f61c", "ruler-triangle"), new Pair("f530", "glasses"), new Pair("f4be", "hand-holding-heart"), new Pair("e3ce", "slot-machine"), new Pair("f48d", "smoking"), new Pair("f54c", "skull"), new Pair("e0ee", "circle-1"), new Pair("e0ef", "circle-2"), new Pair("e0f0", "circle-3"), new Pair("e603", "user-group-simple"));

    /**
     * Private and empty, so INSTANCE stays the only object of this type.
     */
    private FontAwesomeIconNames() {
    }
}
