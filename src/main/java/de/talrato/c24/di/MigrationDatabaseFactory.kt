/*
 * Creates the Room database stored in the file migration_database, using an open-helper factory
 * taken from the Koin scope and registering a chain of schema migrations. It then runs an
 * integrity check before handing the instance out. The two DAO factories in this package obtain
 * their DAOs from the MigrationDatabase resolved from the scope, so they share it when it is
 * registered as a single instance.
 */
package de.talrato.c24.di

import androidx.room.Room
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.database.MigrationDatabase
import de.talrato.c24.base.database.migrations.AddBankingAccountInterestMigration
import de.talrato.c24.base.database.migrations.AddBankingAccountLockReasonMigration
import de.talrato.c24.base.database.migrations.AddCurrentAccountPlanInterestsMigration
import de.talrato.c24.base.database.migrations.AddUserAccountLegitimationProviderMigration
import de.talrato.c24.base.database.migrations.AddUserAccountResidentPermitMigration
import de.talrato.c24.base.database.migrations.AccountProtectionMigration5To6
import de.talrato.c24.base.database.migrations.AddressMigrationPlaceholder
import de.talrato.c24.base.database.migrations.CreateInterestCenterMigration
import de.talrato.c24.base.database.migrations.CreateVideoStoryMigration
import de.talrato.c24.base.database.migrations.CurrentAccountPlanMigration7To8
import de.talrato.c24.base.database.migrations.DeleteOverdraftOnboardingMigration
import de.talrato.c24.base.database.migrations.Migration10To11
import de.talrato.c24.base.database.migrations.Migration11To12
import de.talrato.c24.base.database.migrations.Migration12To13
import de.talrato.c24.base.database.migrations.Migration13To14
import de.talrato.c24.base.database.migrations.Migration14To15
import de.talrato.c24.base.database.migrations.Migration15To16
import de.talrato.c24.base.database.migrations.Migration16To17
import de.talrato.c24.base.database.migrations.Migration17To18
import de.talrato.c24.base.database.migrations.Migration18To19
import de.talrato.c24.base.database.migrations.Migration19To20
import de.talrato.c24.base.database.migrations.Migration1To2
import de.talrato.c24.base.database.migrations.Migration20To21
import de.talrato.c24.base.database.migrations.Migration21To22
import de.talrato.c24.base.database.migrations.Migration22To23
import de.talrato.c24.base.database.migrations.Migration23To24
import de.talrato.c24.base.database.migrations.Migration24To25
import de.talrato.c24.base.database.migrations.OverdraftSettingsCleanupMigration49To50
import de.talrato.c24.base.database.migrations.RecreateCurrentAccountPlanMigration
import de.talrato.c24.base.database.migrations.RecreateUserAccountMigration
import de.talrato.c24.base.database.migrations.SharedAccountInvitationsMigration9To10
import de.talrato.c24.base.database.migrations.SmartHintsMigration4To5
import de.talrato.c24.base.database.migrations.UserAccountRenameMigration8To9
import de.talrato.c24.base.database.migrations.UserIdMigration6To7
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke runs the builder again and returns a new database object for the same file; nothing
 * here caches a previous result.
 */
object MigrationDatabaseFactory : Function2<Scope, ParametersHolder, MigrationDatabase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MigrationDatabase {
        // Room keys every migration by its start and end version and, when the stored version is
        // older than the one declared on MigrationDatabase, chains them to reach it: going from 3
        // to 5 needs 3→4 plus 4→5, or one 3→5. The order of the list does not decide the run
        // order. Two migrations with the same start and end replace each other. A gap in the path
        // makes opening fail, since no destructive fallback is set. The open-helper factory from
        // the scope replaces Room's default SQLite helper.
        val database = Room.databaseBuilder(
            scope.androidContext(),
            MigrationDatabase::class.java,
            "migration_database"
        ).openHelperFactory(scope.get()).addMigrations(
            Migration1To2(),
            RecreateUserAccountMigration(),
            AddUserAccountLegitimationProviderMigration(),
            SmartHintsMigration4To5(),
            AccountProtectionMigration5To6(),
            UserIdMigration6To7(),
            CurrentAccountPlanMigration7To8(),
            UserAccountRenameMigration8To9(),
            SharedAccountInvitationsMigration9To10(),
            Migration10To11(),
            Migration11To12(),
            Migration12To13(),
            Migration13To14(),
            Migration14To15(),
            Migration15To16(),
            Migration16To17(),
            Migration17To18(),
            Migration18To19(),
            Migration19To20(),
            Migration20To21(),
            Migration21To22(),
            Migration22To23(),
            Migration23To24(),
            Migration24To25(),
            AddressMigrationPlaceholder(),
            AddBankingAccountInterestMigration(),
            RecreateCurrentAccountPlanMigration(),
            AddCurrentAccountPlanInterestsMigration(),
            CreateInterestCenterMigration(),
            AddUserAccountResidentPermitMigration(),
            DeleteOverdraftOnboardingMigration(),
            CreateVideoStoryMigration(),
            AddBankingAccountLockReasonMigration(),
            OverdraftSettingsCleanupMigration49To50(),
        ).build()

        // Runs on the fresh instance before any caller gets it; build() opens nothing itself, so
        // migrations run here only if this check touches the database.
        AccountScreenUtils.checkDatabaseIntegrity(database)
        return database as MigrationDatabase
    }
}
