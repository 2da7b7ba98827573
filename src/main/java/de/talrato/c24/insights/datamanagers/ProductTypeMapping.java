/*
 * Gives INSURANCES, TELECOMMUNICATIONS, ENERGY, CREDIT and MONEY the case numbers 1 to 5. The
 * array is sized and indexed by ContractCategory ordinals and filled once, at class load.
 */
package de.talrato.c24.insights.datamanagers;

// Ordinal lookup table for switch statements over ProductType.
public abstract class ProductTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$insights$datamanagers$ProductType;

    static {
        int[] map = new int[ContractCategory.values().length];
        // A NoSuchFieldError for any one constant leaves its slot at 0. The remaining assignments
        // still run.
        try {
            map[ContractCategory.INSURANCES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ContractCategory.TELECOMMUNICATIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ContractCategory.ENERGY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ContractCategory.CREDIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ContractCategory.MONEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$insights$datamanagers$ProductType = map;
    }
}
