/*
 * Signs nothing itself: it rebuilds an RSA key from the base64 string, then checks a SHA1withRSA
 * signature over the UTF-8 bytes of the signed data.
 */
package security;

import android.util.Base64;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature against the store's public key (base64 X.509; here the billing
 * stand-in's, which signs only the purchases a test makes).
 */
public class PurchaseVerifier {

    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        // Only an empty signature is refused here; empty signed data still goes through the check.
        if (signedData == null || signature == null || signature.isEmpty()) {
            return false;
        }
        try {
            String key = billing.StoreClient.publicKey();
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            return false;
        } catch (java.security.GeneralSecurityException e) {
            // Provider failures, such as a key that does not parse, leave as IOException, which
            // callers must catch.
            throw new IOException(e);
        }
    }
}
