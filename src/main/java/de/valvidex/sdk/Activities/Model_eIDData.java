/*
 * Mutable holder for three strings, an end point, a company ID and a transaction token, exposed
 * both as public fields and through getters and setters.
 */
package de.valvidex.sdk.Activities;

public class Model_eIDData {

    public String endPoint;
    public String companyID;
    public String transactionToken;

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    @Override
    public String toString() {
        // The text contains all three values, the token included; a null field prints as null in
        // quotes, for example endPoint='null'.
        return "Model_eIDData{" +
                "endPoint='" + endPoint + '\'' +
                ", companyID='" + companyID + '\'' +
                ", transactionToken='" + transactionToken + '\'' +
                '}';
    }
}
