/*
 * Checks AuthHandler's request signing. sign joins the non-null key=value pairs in sorted key
 * order with & and returns the uppercase MD5 hex of that string. signVerify recomputes the
 * signature from every pair except "sign" and compares it with the given sign, ignoring case.
 */
package com.application.liangketuya.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The signing rules: sorted key=value pairs joined by &, MD5 hex uppercased, null values skipped,
 * "sign" left out when verifying, case ignored.
 */
public class AuthHandlerTest {

    /**
     * Reference digest: BigInteger with signum 1 reads the 16 bytes as unsigned, and %032x puts
     * back any leading zeros, so the hex is always 32 characters.
     */
    private static String md5Upper(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest)).toUpperCase();
    }

    @Test
    public void signSortsPairsSkipsNullsAndUppercasesTheMd5() throws Exception {
        // A LinkedHashMap keeps the insertion order phone, code, empty, appId, so a matching
        // digest shows that sign sorts the keys itself instead of following the map's order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("phone", "13800000000");
        params.put("code", "123456");
        params.put("empty", null);
        params.put("appId", "a1");
        assertEquals(md5Upper("appId=a1&code=123456&phone=13800000000"), new AuthHandler().sign(params));
    }

    @Test
    public void signVerifyLeavesSignOutAndIgnoresCase() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        params.put("sign", md5Upper("a=1&b=2").toLowerCase());
        assertTrue(new AuthHandler().signVerify(params));

        // Once a value changes after signing, verification fails, and it also fails when no sign
        // is present at all.
        params.put("b", "3");
        assertFalse(new AuthHandler().signVerify(params));

        params.remove("sign");
        assertFalse(new AuthHandler().signVerify(params));
    }
}
