/*
 * Task models one step of a multi-step banking flow as a type string, a status and a set of
 * nullable payload objects, and can be passed between Android components as a Parcelable. The
 * query methods read the import success payload to tell which import outcome the step reports.
 * getSafeLog builds a log line from each payload's safeLog rather than its toString. writeToParcel
 * and CREATOR share one layout: two strings, then a presence flag and payload for each nullable
 * field, so both must change together.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class Task(
    val taskId: String?,
    val type: String?,
    val status: TaskStatus?,
    val bankLogin: BankLogin?,
    val iban: Iban?,
    val importSuccess: ImportSuccess?,
    val loginSuccess: LoginSuccess?,
    val tanApproval: TanApproval?,
    val bankAppApproval: BankAppApproval?,
    val openRedirectWebview: OpenRedirectWebview?,
    val healDialog: HealDialog?,
    val error: MultiStepError?,
) : Parcelable, SafeLoggable {

    /**
     *  Decides if this task is an import success task carrying import success data
     */
    fun isImportSuccess(): Boolean =
        this.importSuccess != null &&
            TaskType.getTaskByName(this.type) == TaskType.IMPORT_SUCCESS

    /**
     * Decides, if all accounts were imported.
     */
    fun allAccountsImported(): Boolean {
        // Needs no separate null check: a missing importSuccess yields null, which never equals
        // the enum constant, so the result is false. Unlike isImportSuccess, the type string is
        // not consulted here.
        return this.importSuccess?.type == ImportSuccessType.ALL_ACCOUNTS_IMPORTED
    }

    /**
     * Decides, if no accounts are known to multibanking
     */
    fun noAccountKnown(): Boolean {
        // Same null handling as allAccountsImported: without an importSuccess payload this returns
        // false.
        return this.importSuccess?.type == ImportSuccessType.NO_ACCOUNTS_KNOWN
    }

    /**
     * Fields are appended in declaration order except iban, which has no entry here; taskId, type
     * and status are appended directly, while payloads go through their safeLog.
     */
    override fun getSafeLog(): String =
        buildString {
            append("Task(")
            append("taskId=").append(taskId)
            append(", type=").append(type)
            append(", status=").append(status)
            // When a payload is null the safe call yields null and the builder appends the text
            // null, so every call lists the same keys.
            append(", bankLogin=").append(bankLogin?.safeLog)
            append(", importSuccess=").append(importSuccess?.safeLog)
            append(", loginSuccess=").append(loginSuccess?.safeLog)
            append(", tanApproval=").append(tanApproval?.safeLog)
            append(", bankAppApproval=").append(bankAppApproval?.safeLog)
            append(", openRedirectWebview=").append(openRedirectWebview?.safeLog)
            append(", healDialog=").append(healDialog?.safeLog)
            append(", error=").append(error?.safeLog)
            append(")")
        }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Task, which is where the Android framework
         * looks for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = object : Parcelable.Creator<Task> {
            // Arguments are read in exactly the order writeToParcel writes them; reading one field
            // out of order shifts every later read onto the wrong data.
            override fun createFromParcel(inputParcel: Parcel) = Task(
                inputParcel.readString(), inputParcel.readString(),
                if (inputParcel.readInt() == 0) null else TaskStatus.CREATOR.createFromParcel(
                    inputParcel
                ),
                if (inputParcel.readInt() == 0) null else parcelableCreator<BankLogin>().createFromParcel(
                    inputParcel
                ),
                if (inputParcel.readInt() == 0) null else parcelableCreator<Iban>().createFromParcel(inputParcel),
                if (inputParcel.readInt() == 0) null else parcelableCreator<ImportSuccess>().createFromParcel(
                    inputParcel
                ),
                if (inputParcel.readInt() == 0) null else parcelableCreator<LoginSuccess>().createFromParcel(
                    inputParcel
                ),
                if (inputParcel.readInt() == 0) null else parcelableCreator<TanApproval>().createFromParcel(
                    inputParcel
                ),
                if (inputParcel.readInt() == 0) null else parcelableCreator<BankAppApproval>().createFromParcel(
                    inputParcel
                ),
                if (inputParcel.readInt() == 0) null else parcelableCreator<OpenRedirectWebview>().createFromParcel(
                    inputParcel
                ),
                if (inputParcel.readInt() == 0) null else parcelableCreator<HealDialog>().createFromParcel(
                    inputParcel
                ),
                if (inputParcel.readInt() == 0) null else parcelableCreator<MultiStepError>().createFromParcel(inputParcel)
            )

            override fun newArray(size: Int): Array<Task?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes taskId and type as plain strings, then for each nullable field an int flag: 0 when
     * absent, or 1 followed by the payload itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.taskId)
        out.writeString(this.type)
        if (status == null) out.writeInt(0) else {
            out.writeInt(1)
            this.status.writeToParcel(out, flags)
        }
        if (bankLogin == null) out.writeInt(0) else {
            out.writeInt(1)
            this.bankLogin.writeToParcel(out, flags)
        }
        if (iban == null) out.writeInt(0) else {
            out.writeInt(1)
            this.iban.writeToParcel(out, flags)
        }
        if (importSuccess == null) out.writeInt(0) else {
            out.writeInt(1)
            this.importSuccess.writeToParcel(out, flags)
        }
        if (loginSuccess == null) out.writeInt(0) else {
            out.writeInt(1)
            this.loginSuccess.writeToParcel(out, flags)
        }
        if (tanApproval == null) out.writeInt(0) else {
            out.writeInt(1)
            this.tanApproval.writeToParcel(out, flags)
        }
        if (bankAppApproval == null) out.writeInt(0) else {
            out.writeInt(1)
            this.bankAppApproval.writeToParcel(out, flags)
        }
        if (openRedirectWebview == null) out.writeInt(0) else {
            out.writeInt(1)
            this.openRedirectWebview.writeToParcel(out, flags)
        }
        if (healDialog == null) out.writeInt(0) else {
            out.writeInt(1)
            this.healDialog.writeToParcel(out, flags)
        }
        if (error == null) out.writeInt(0) else {
            out.writeInt(1)
            this.error.writeToParcel(out, flags)
        }
    }
}
