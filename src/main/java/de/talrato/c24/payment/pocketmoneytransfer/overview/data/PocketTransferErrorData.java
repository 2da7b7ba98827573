/*
 * Value holder for a pair of ints, title and content, with equality and hashing over both fields.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.data;


public final class PocketTransferErrorData {

    public final int title;

    public final int content;

    public PocketTransferErrorData(int title, int content) {
        this.title = title;
        this.content = content;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PocketTransferErrorData(title=");
        sb.append(this.title);
        sb.append(", content=");
        // Yields for example PocketTransferErrorData(title=3, content=5).
        return sb.append(this.content).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PocketTransferErrorData)) {
            return false;
        }
        PocketTransferErrorData pocketTransferErrorData = (PocketTransferErrorData) obj;
        return this.title == pocketTransferErrorData.title && this.content == pocketTransferErrorData.content;
    }

    public final int hashCode() {
        // Combines both fields with multiplier 31: title 3 and content 5 give 3*31+5 = 98; large
        // values wrap around in int arithmetic without error.
        return (this.title * 31) + this.content;
    }
}
