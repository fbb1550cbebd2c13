/*
 * Builds three strings from the map an Alipay authorisation call returns, all in the constructor.
 * Any field stays null when the map, its result entry or the matching pair is missing.
 */
package com.application.liangketuya.aliPay;

import java.util.Map;

/**
 * Result map of an Alipay authorisation: resultStatus plus result_code and auth_code read from the
 * "key=value&key=value" result text; removeBrackets strips the quotes around the values.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first '=' splits a pair, so a value that holds '=' stays whole. A pair with
            // no '=' is skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // Example: with removeBrackets, the quoted text "abc" becomes abc. A lone quote
            // character is shorter than two characters, so it stays as it is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // A repeated key overwrites the earlier value, so the last pair wins. Keys other than
            // these two are ignored.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
