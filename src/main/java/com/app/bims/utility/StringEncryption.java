package com.app.bims.utility;

import java.security.MessageDigest;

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


}
