/*
 * Room AutoMigrationSpec with no overrides, so its automatic migration runs without extra steps.
 */
package de.talrato.c24.base.database.automigrationSpecs;

import androidx.room.migration.AutoMigrationSpec;

public final class NoOpAutoMigrationSpec2 implements AutoMigrationSpec {
}
