/*
 * Builds and checks MD5 request signatures. sign joins the non-null entries as key=value pairs
 * sorted by key and separated by '&', hashes the UTF-8 bytes, and returns the hex digest in upper
 * case. signVerify recomputes the signature over every entry except "sign" and compares it with
 * that entry. getRandomString yields random letters and digits of a given length.
 */
package com.application.liangketuya.net;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AuthHandler {

    /**
     * 校验签名
     *
     * @return false-不同，true-相等
     */
    public boolean signVerify(Map<String, String> params) {
        // Every key but "sign" is copied, so the signature covers the same fields the sender
        // signed.
        Map<String, String> map = new HashMap<String, String>();
        for (String key : params.keySet()) {
            if (!key.equals("sign")) {
                map.put(key, params.get(key));
            }
        }
        String sign = sign(map);
        // The comparison ignores case; params without a sign entry do not match.
        if (params.get("sign") != null && sign.toUpperCase().equals(params.get("sign").toUpperCase())) {
            return true;
        }
        return false;
    }

    /**
     * 产生签名：按键排序拼接后取MD5，失败时返回null
     */
    public String sign(Map<String, String> params) {
        List<String> keys = new ArrayList<String>(params.keySet());
        // Sorting makes the result independent of map order: {b=2, a=1} signs "a=1&b=2".
        Collections.sort(keys);
        String result = "";
        for (String key : keys) {
            // A null value drops the whole pair, key included.
            if (params.get(key) != null)
                result += key+"="+params.get(key) + "&";
        }
        String sign = null;
        // Drops the trailing '&'. An empty map, or one whose values are all null, signs the empty
        // string.
        if (!result.isEmpty())
            result = result.substring(0,result.length()-1);
        try {
            sign = toStrValue(encryptMD5(result.getBytes(Charset.forName("utf-8"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    private static String toStrValue(byte[] b) {
        if (b == null) {
            return "";
        }
        return new String(b).toUpperCase();
    }

    /**
     * MD5加密，返回十六进制字符串的字节
     */
    private byte[] encryptMD5(byte[] data) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(data);
        StringBuffer buf = new StringBuffer();
        byte[] digest = md5.digest();
        for (byte b : digest) {
            // Masking with 0xff keeps negative bytes positive, and %02x pads to two digits, so the
            // 16-byte digest becomes 32 hex characters.
            String hex = String.format("%02x", b & 0xff);
            buf.append(hex);
        }
        return buf.toString().getBytes();
    }

    public static String getRandomString(int length) {
        String str = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }
}
