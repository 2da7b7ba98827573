/*
 * Wraps an externally supplied X.509 certificate and RSA private key as a DtlsCertificate, either
 * set directly or parsed from DER bytes. The accessors read straight from the held certificate, so
 * one must be set before any of them is called. Generation and regeneration are not supported:
 * they throw UnsupportedOperationException, and createCertificate returns null.
 */
package fm.liveswitch;

import de.valvidex.sdk.util.Util_Log;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateCrtKey;
import java.util.Date;
import java.util.Formatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents an Idnow certificate object.
 */
public class IdnowCertificate extends DtlsCertificate {
  protected RSAPrivateCrtKey keyFromKeystore;
  protected X509Certificate certFromKeystore;
  private final String LOGTAG = "IDNOW_IDNOW_CERTIFICATE";

  /**
   * Writes two lowercase hex digits per byte, so the bytes {0x0a, (byte) 0xff} become "0aff";
   * Formatter maps a negative byte into 0–255 for %x.
   */
  private String byteArray2Hex(final byte[] hash) {
    Formatter formatter = new Formatter();
    for (byte b : hash) {
      formatter.format("%02x", b);
    }
    return formatter.toString();
  }

  /**
   * Hashes the DER encoding of the held certificate, giving a 32-byte digest.
   */
  private byte[] getSha256Fingerprint() throws CertificateEncodingException, NoSuchAlgorithmException {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    return md.digest(certFromKeystore.getEncoded());
  }

  @Override
  public DtlsCertificate clone() {
    // The copy references the same certificate and key objects rather than duplicates of them.
    IdnowCertificate newC = new IdnowCertificate();
    newC.setCertFromKeystore(certFromKeystore);
    newC.setKeyFromKeystore(keyFromKeystore);
    return newC;
  }

  @Override
  public DtlsCertificate createCertificate() {
    return null;
  }

  @Override
  public boolean getAutoRegenerate() {
    throw new UnsupportedOperationException();
  }

  @Override
  public byte[] getBytes() {
    try {
      return certFromKeystore.getEncoded();
    } catch (CertificateEncodingException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public Date getEffectiveDate() {
    return certFromKeystore.getNotBefore();
  }

  @Override
  public Date getExpirationDate() {
    return certFromKeystore.getNotAfter();
  }

  @Override
  public boolean getIsExpired() {
    // Always false, whatever the certificate's notAfter date; getIsExpiring below behaves the same
    // way.
    return false;
  }

  @Override
  public boolean getIsExpiring() {
    return false;
  }

  @Override
  public String getIssuerName() {
    // The issuer is rendered as an RFC 1779 string, and only its CN value is returned.
    return getCnFromDn(certFromKeystore.getIssuerX500Principal().getName("RFC1779"));
  }

  @Override
  public byte[] getSerialNumber() {
    // BigInteger.toByteArray is big-endian two's complement, so a serial of 128 gives {0x00,
    // 0x80}, with a leading zero byte.
    return certFromKeystore.getSerialNumber().toByteArray();
  }

  @Override
  public String getSubjectName() {
    return this.getCnFromDn(certFromKeystore.getSubjectX500Principal().getName("RFC1779"));
  }

  @Override
  public void regenerate() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setAutoRegenerate(boolean value) {
    throw new UnsupportedOperationException();
  }

  public void setCertFromDER(byte[] bytes){
    try {
      // Parsing happens before assignment, so if the bytes fail to parse the previously held
      // certificate stays in place.
      X509Certificate x509cert = (X509Certificate)
          CertificateFactory.getInstance("X.509")
              .generateCertificate(new ByteArrayInputStream(bytes));

      setCertFromKeystore(x509cert);
      Util_Log.d(LOGTAG, "Using fixed X509 certificate with fingerprint SHA256: " + byteArray2Hex(getSha256Fingerprint()));
    } catch (Exception e){
      e.getMessage();
      Util_Log.e(LOGTAG, "Problem parsing X509 from DER representation", e);
      throw new RuntimeException(e);
    }

  }

  public void setCertFromKeystore(X509Certificate x509Cert){

    this.certFromKeystore = x509Cert;
    return;
  }

  public void setKeyFromKeystore (RSAPrivateCrtKey rsaKeyPair){
    this.keyFromKeystore = rsaKeyPair;
  }


  @Override
  public void regenerate(Date expiration) {
    throw new UnsupportedOperationException();
  }

  public String getCnFromDn(String dn) {
    // The capture runs from the first "CN=" to the first comma or the end of the string, so
    // "CN=a.b,O=c" gives "a.b" and "CN=a,O=c" gives "a". A DN without "CN=" throws.
    final Pattern cnPattern = Pattern.compile("CN=([^,]+)");
    Matcher m = cnPattern.matcher(dn);
    if(m.find()) {
      return m.group(1);
    } else {
      throw new RuntimeException("Unable to retrieve CN from " + dn);
    }
  }
}
