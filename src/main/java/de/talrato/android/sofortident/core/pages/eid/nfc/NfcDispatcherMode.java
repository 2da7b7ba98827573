/*
 * Two modes modelled as singleton classes, Full and Ignore, under a common interface. Each class
 * has a private constructor and exposes its only object as INSTANCE. equals reduces to a type
 * check, so any object of the same class compares equal. hashCode returns a fixed constant per
 * class, which keeps the hashes of equal objects equal. $stable and @StabilityInferred carry
 * Compose's stability information for these classes.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public abstract interface NfcDispatcherMode {

    @Metadata
    @StabilityInferred(parameters = 0)
    public static final class Full implements NfcDispatcherMode {

        public static final int $stable = 0;
        @NotNull
        public static final de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcherMode.Full INSTANCE = new Full();

        private Full() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Full)) {
                return false;
            }
            // Reached only for another object of class Full; the private constructor leaves
            // INSTANCE as the only one normally created.
            return true;
        }

        @Override
        public int hashCode() {
            return -557262339;
        }

        @Override
        @NotNull
        public String toString() {
            return "Full";
        }
    }

    @Metadata
    @StabilityInferred(parameters = 0)
    public static final class Ignore implements NfcDispatcherMode {

        public static final int $stable = 0;
        @NotNull
        public static final de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcherMode.Ignore INSTANCE = new Ignore();

        private Ignore() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Ignore)) {
                return false;
            }
            // Same rule as Full: an object of class Ignore equals INSTANCE.
            return true;
        }

        @Override
        public int hashCode() {
            return 1414828480;
        }

        @Override
        @NotNull
        public String toString() {
            return "Ignore";
        }
    }
}
