package com.app.bims.utility;

import java.security.MessageDigest;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class StringEncryption {

    private static String convertToHex(byte[] hashValue) {
        StringBuilder stringBuilder = new StringBuilder();

        for (byte tempHashValue : hashValue) {
            int tempHashValue2 = (tempHashValue >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                if ((0 <= tempHashValue2) && (tempHashValue2 <= 9))
                    stringBuilder.append((char) ('0' + tempHashValue2));
                else
                    stringBuilder.append((char) ('a' + (tempHashValue2 - 10)));
                tempHashValue2 = tempHashValue & 0x0F;
            } while (two_halfs++ < 1);
        }
        return stringBuilder.toString();
    }


    public static String SHA1(String password) {
        // get SHA1 hash from string
        String sha1 = "";
        try {
            MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            crypt.update(password.getBytes("iso-8859-1"), 0, password.length());
            sha1 = convertToHex(crypt.digest());
        } catch (Exception e) {
        }
        return (sha1);
    }

    /**
     * Salted PBKDF2 hash of a password, stored in place of the password for signing in offline. The e-mail is the
     * salt. Null if the hash cannot be made, which matches no stored row.
     */
    public static String passwordHash(String password, String email) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), email.getBytes("UTF-8"), 10000, 256);
            return convertToHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            return null;
        }
    }


}
