// Stand-in for the unavailable WinDev Mobile runtime: Crypte/Décrypte, a symmetric cipher (AES, key from the password).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.apache.commons.codec.binary.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class WDAPICrypt {
    private static final int TAILLE_IV = 16;

    /** AES-128 key: the first 16 bytes of the SHA-256 of the password. */
    private static Cipher chiffre(int sens, String motDePasse, byte[] iv) throws GeneralSecurityException {
        byte[] cle = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(sens, new SecretKeySpec(cle, "AES"), new IvParameterSpec(iv));
        return c;
    }

    /** Encrypts the text (UTF-8) with a random IV put in front; the result is Base64 text when enAscii,
     *  else the raw bytes (one char per byte). The mode is the cipher family the code names; AES serves for all. */
    public static WDObjet crypte(WDObjet source, String motDePasse, int mode, boolean enAscii) {
        try {
            byte[] iv = new byte[TAILLE_IV];
            new SecureRandom().nextBytes(iv);
            byte[] chiffre = chiffre(Cipher.ENCRYPT_MODE, motDePasse, iv).doFinal(source.getValeur().getString().getBytes(StandardCharsets.UTF_8));
            byte[] r = new byte[TAILLE_IV + chiffre.length];
            System.arraycopy(iv, 0, r, 0, TAILLE_IV);
            System.arraycopy(chiffre, 0, r, TAILLE_IV, chiffre.length);
            if (enAscii) return new WDChaineA(new String(Base64.encodeBase64(r), StandardCharsets.US_ASCII));
            WDBuffer b = new WDBuffer();
            b.setValeur(new String(r, StandardCharsets.ISO_8859_1));
            return b;
        } catch (GeneralSecurityException e) {
            throw new WDException("Crypte : " + e.getMessage());
        }
    }

    /** Reverses crypte with the same password and format; "" when the data cannot be decrypted. */
    public static WDObjet decrypte(WDObjet source, String motDePasse, int mode, boolean enAscii) {
        String s = source.getValeur().getString();
        byte[] r = enAscii ? Base64.decodeBase64(s.getBytes(StandardCharsets.US_ASCII)) : s.getBytes(StandardCharsets.ISO_8859_1);
        if (r.length <= TAILLE_IV) return new WDChaineA("");
        try {
            byte[] clair = chiffre(Cipher.DECRYPT_MODE, motDePasse, Arrays.copyOf(r, TAILLE_IV)).doFinal(r, TAILLE_IV, r.length - TAILLE_IV);
            return new WDChaineA(new String(clair, StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            return new WDChaineA("");
        }
    }
}
