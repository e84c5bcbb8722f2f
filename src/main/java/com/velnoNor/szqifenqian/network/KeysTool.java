/*
 * Supplies an AES key and a fixed RSA public key string. The AES key is created once, when the
 * class loads, and every getAESKey call then returns that same value for the rest of the process.
 */
package com.velnoNor.szqifenqian.network;

import android.util.Base64;

import java.security.SecureRandom;

/*
类描述：密钥工具类
*/
public class KeysTool {
    /* aes密钥：不写在应用里，每次运行随机生成16位 */
    private static final String AES_KEY = newAESKey();

    /*
      * 描述:获取aes密钥key
      */
    public static String getAESKey() {
        return AES_KEY;
    }

    private static String newAESKey() {
        // Twelve random bytes Base64-encode to exactly 16 characters with no padding, and those
        // characters are 16 bytes in UTF-8.
        byte[] bytes = new byte[12];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /*
    * 描述:获取rsa公钥
    */
    public static String getRSAPublicKey() {
        return "30819F300D06092A864886F70D010101050003818D0030818902818100C16FF6A80C1BFFA6DFF858B910A37BDC019F220BA3B8342CDB3376350EA08B8EF5999A653AC98BB11916004DAD621BEFBFE124908B07092DD23A06ABE747F4F9BEEBDFB4B49FCECA84DC5698F276EF4F7C0DE802FA23B028B3A64C9517E4474F6096F7FA24DB32EA77389F811786375D26AC8DFFFCAD2E3D47458CD0BFCCC8C90203010001";
    }


}
