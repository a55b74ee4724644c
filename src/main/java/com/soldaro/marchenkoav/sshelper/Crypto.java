/*
 * Encrypts and decrypts password strings with Blowfish under one shared key, passing the
 * ciphertext around as Base64 text. onEnCod turns a plain string into Base64 ciphertext and
 * onDeCod reverses it. Both derive the cipher key the same way from the static key field, so a
 * stored value decrypts correctly only while that field is unchanged.
 */
package com.soldaro.marchenkoav.sshelper;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
    /**
     * Treated as Base64 text rather than raw key material: both methods decode it and use the
     * resulting bytes as the Blowfish key.
     */
    static String key = "KeyPlaceholder00";

    protected String onEnCod(String password) {
        Cipher cipher = null;
        SecretKeySpec secretKeySpec;
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance("Blowfish");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] decodedKey = Base64.decode(key, Base64.DEFAULT);
        secretKeySpec = new SecretKeySpec(decodedKey, 0, decodedKey.length, "Blowfish");
        try {
            // Only the algorithm name is given, so the provider's default mode and padding apply.
            // onDeCod requests the same transformation, so the two match.
            cipher = Cipher.getInstance("Blowfish");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        try {
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        byte[] encrypted = null;
        try {
            // getBytes uses the platform default charset, which matches the new String call in
            // onDeCod on the same device.
            encrypted = cipher.doFinal(password.getBytes());
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        // Base64.DEFAULT inserts line terminators into the output; the Base64.decode call in
        // onDeCod ignores them.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    protected String onDeCod(String encryptedString) {
        Cipher cipher = null;
        SecretKeySpec secretKeySpec;
        String decryptedText;

        try {
            KeyGenerator keyGen = KeyGenerator.getInstance("Blowfish");

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] decodedKey = Base64.decode(key, Base64.DEFAULT);
        secretKeySpec = new SecretKeySpec(decodedKey, 0, decodedKey.length, "Blowfish");
        try {
            cipher = Cipher.getInstance("Blowfish");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        byte[] encryptedPwdBytes = Base64.decode(encryptedString, Base64.DEFAULT);
        byte[] decryptedPwdBytes = null;
        try {
            decryptedPwdBytes = cipher.doFinal(encryptedPwdBytes);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }


        decryptedText = new String(decryptedPwdBytes);

        return decryptedText;
    }
}
