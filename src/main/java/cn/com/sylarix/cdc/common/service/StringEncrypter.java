/*
 * Encrypts a password as the Base64 form of its AES encryption under a key fixed in the class, so
 * a password can be checked by comparing its output with a stored one.
 */
package cn.com.sylarix.cdc.common.service;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 口令加密：同一口令总得到同一密文，与UAAMS保存的口令比对
 */
public class StringEncrypter {

	private static final String DEFAULT_KEY = "SecurityLogonKey";

	private final Cipher cipher;

	public StringEncrypter() throws EncryptionException {
		try {
			// ECB mode takes no IV, so the output depends only on the key and the text, which that
			// comparison needs.
			cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(DEFAULT_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
		} catch (GeneralSecurityException e) {
			throw new EncryptionException(e);
		}
	}

	public String encrypt(String text) throws EncryptionException {
		try {
			return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new EncryptionException(e);
		}
	}

	public static class EncryptionException extends Exception {
		public EncryptionException(Throwable cause) {
			super(cause);
		}
	}
}
