/*
 * Encrypts a file id with DES/ECB/PKCS5Padding under the UTF-8 bytes of a key read once at class
 * load, and returns the ciphertext as uppercase hex.
 */
package com.velratix.ruleengine.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 附件文件号DES加密，用于文件服务器下载链接；密钥与文件服务器共用，见配置fileNoKey
 */
public class TaxDESUtil {

	private static final String KEY = UploadFileUtil.getFileNoKey();

	public static String getSecretUploadFileNo(String fileId) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec(KEY.getBytes("UTF-8"))));
		byte[] bytes = cipher.doFinal(fileId.getBytes("UTF-8"));
		StringBuffer hex = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// Masking each nibble with 0xF drops the sign bits, so a byte of -1 becomes "ff" and
			// then "FF".
			hex.append(Character.forDigit((bytes[i] >> 4) & 0xF, 16));
			hex.append(Character.forDigit(bytes[i] & 0xF, 16));
		}
		return hex.toString().toUpperCase();
	}
}
