// Stand-in for the LiveSwitch SDK (served by no registry here): a certificate for DTLS; the SDK's own self-signed kind is not rebuilt, only the members that certificates implement.
package fm.liveswitch;

import java.util.Date;

public abstract class DtlsCertificate {
    @Override
    public abstract DtlsCertificate clone();

    public abstract DtlsCertificate createCertificate();

    public abstract boolean getAutoRegenerate();

    public abstract void setAutoRegenerate(boolean value);

    /**
     * The certificate in DER form.
     */
    public abstract byte[] getBytes();

    public abstract Date getEffectiveDate();

    public abstract Date getExpirationDate();

    public abstract boolean getIsExpired();

    public abstract boolean getIsExpiring();

    public abstract String getIssuerName();

    public abstract byte[] getSerialNumber();

    public abstract String getSubjectName();

    public abstract void regenerate();

    public abstract void regenerate(Date expiration);
}
