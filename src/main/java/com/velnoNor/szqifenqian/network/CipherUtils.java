/*
 * Converts between byte arrays and uppercase hex strings, and builds on that for AES with a string
 * key, block-wise RSA with hex-encoded key bytes, MD5 digests and RSA key-pair generation. Each
 * RSA method decodes its hex key with parseHexStr2Byte and builds a key object through KeyFactory.
 * It then feeds the input to the cipher in fixed-size slices and joins the outputs. encryptMd5
 * renders its digest with parseByte2HexStr. The class keeps no state, so every call builds its own
 * Cipher.
 */
package com.velnoNor.szqifenqian.network;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang.ArrayUtils;

/*
类描述：加密工具类
*/
public class CipherUtils {

    /*
     * 描述：AES对称加密
     */
    public static byte[] encryptAes(String content, String key) {
        try {
            // The UTF-8 bytes of the key string are used directly as the AES key, so they must
            // come to 16, 24 or 32 bytes. Any other length makes init throw, which is caught, and
            // the method returns null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("utf-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] bytes = content.getBytes("utf-8");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * 描述：AES对称解密
     */
    public static byte[] decryptAes(byte[] content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("utf-8"), "AES"));
            // Decryption needs the same key string that encryptAes used. Ciphertext whose length
            // is not a multiple of 16 makes doFinal throw, and null is returned.
            return cipher.doFinal(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * 描述：RSA 私钥加密
     */
    public static byte[] encryptRsaPrivateKey(byte[] input, String priKey) throws Exception {
        byte[] decodeKey = parseHexStr2Byte(priKey);
        PKCS8EncodedKeySpec pkcs8 = new PKCS8EncodedKeySpec(decodeKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey key = keyFactory.generatePrivate(pkcs8);
        Cipher ch = Cipher.getInstance(keyFactory.getAlgorithm());
        ch.init(Cipher.ENCRYPT_MODE, key);
        byte[] bytes = null;
        int off = 0;
        // The input is cut into 100-byte slices, and each slice is encrypted on its own and
        // appended. For example, 250 bytes become slices of 100, 100 and 50. ArrayUtils.addAll
        // with a null first array starts the result from the second array. An empty input skips
        // the loop and returns null.
        while (off < input.length) {
            byte[] block = ArrayUtils.subarray(input, off, off + 100);
            bytes = ArrayUtils.addAll(bytes, ch.doFinal(block));
            off += 100;
        }
        return bytes;
    }

    /*
     * 描述：RSA 私钥解密
     */
    public static byte[] decryptRsaPrivateKey(byte[] input, String priKey) throws Exception {
        byte[] decodeKey = parseHexStr2Byte(priKey);
        PKCS8EncodedKeySpec pkcs8 = new PKCS8EncodedKeySpec(decodeKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey key = keyFactory.generatePrivate(pkcs8);
        Cipher ch = Cipher.getInstance(keyFactory.getAlgorithm());
        ch.init(Cipher.DECRYPT_MODE, key);
        byte[] bytes = null;
        int off = 0;
        // The 128-byte stride expects every ciphertext block to be 128 bytes long, which is the
        // block size of a 1024-bit RSA key. For example, 384 bytes decrypt as three blocks, and
        // the decrypted pieces are joined in order.
        while (off < input.length) {
            byte[] block = ArrayUtils.subarray(input, off, off + 128);
            bytes = ArrayUtils.addAll(bytes, ch.doFinal(block));
            off += 128;
        }
        return bytes;
    }

    /*
     * 描述：RSA 公钥加密
     */
    public static byte[] encryptRsaPublicKey(byte[] input, String pubKey) throws Exception {
        byte[] decodeKey = parseHexStr2Byte(pubKey);
        X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodeKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(x509);
        Cipher ch = Cipher.getInstance("RSA/None/PKCS1Padding");
        ch.init(Cipher.ENCRYPT_MODE, key);
        byte[] bytes = null;
        int off = 0;
        // The slicing matches encryptRsaPrivateKey. PKCS#1 padding adds 11 bytes to each block, so
        // a 100-byte slice needs a key of at least 111 bytes.
        while (off < input.length) {
            byte[] block = ArrayUtils.subarray(input, off, off + 100);
            bytes = ArrayUtils.addAll(bytes, ch.doFinal(block));
            off += 100;
        }
        return bytes;
    }

    /*
     * 描述：RSA 公钥解密
     */
    public static byte[] decryptRsaPublicKey(byte[] input, String pubKey) throws Exception {
        byte[] decodeKey = parseHexStr2Byte(pubKey);
        X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodeKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(x509);
        Cipher ch = Cipher.getInstance("RSA/None/PKCS1Padding");
        ch.init(Cipher.DECRYPT_MODE, key);
        byte[] bytes = null;
        int off = 0;
        // This uses the same 128-byte block stride as decryptRsaPrivateKey. An empty input returns
        // null.
        while (off < input.length) {
            byte[] block = ArrayUtils.subarray(input, off, off + 128);
            bytes = ArrayUtils.addAll(bytes, ch.doFinal(block));
            off += 128;
        }
        return bytes;
    }

    /*
     * 描述：md5加密
     */
    public static String encryptMd5(String content) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // The 16-byte digest becomes a 32-character uppercase hex string.
            byte[] digest = messageDigest.digest(content.getBytes("utf-8"));
            return parseByte2HexStr(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * 描述：字节转换为16进制字符串
     */
    public static String parseByte2HexStr(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255, so -1 gives "ff" rather than
            // "ffffffff". Single digits are left-padded, for example 10 gives "a" and then "0A".
            String s = Integer.toHexString(bytes[i] & 0xFF);
            if (s.length() == 1) {
                s = "0" + s;
            }
            stringBuffer.append(s.toUpperCase());
        }
        return stringBuffer.toString();
    }

    /*
     * 描述：16进制字符串转换为字节
     */
    public static byte[] parseHexStr2Byte(String hexStr) {
        // An empty string returns null. An odd-length string drops its last character because the
        // loop runs length/2 times, so "ABC" yields one byte. A non-hex character makes
        // Integer.parseInt throw.
        if (hexStr.length() < 1) {
            return null;
        }
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            int h = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16);
            int l = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16);
            // h*16+l lies in 0..255, and the byte cast wraps values above 127. For example, "FF"
            // gives 255, which is stored as -1.
            result[i] = (byte) (h * 16 + l);
        }
        return result;
    }

    /*
     * 描述：初始化密钥
     */
    public static Map<String, Object> initKey() throws Exception {
        // This returns the key objects, not hex strings, under the exact map keys "RSAPublicKey"
        // and "RSAPrivateKey". Callers must cast the values back to key types.
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        keyPairGenerator.initialize(4096);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        RSAPublicKey rsaPublicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) keyPair.getPrivate();
        Map<String, Object> map = new HashMap<>(2);
        map.put("RSAPublicKey", rsaPublicKey);
        map.put("RSAPrivateKey", rsaPrivateKey);
        return map;
    }
}
