/*
 * Mutable holder of the token answer and the saved session: every field has a getter and a setter.
 * The all-argument constructor takes the fields in declaration order, from access_token to
 * username. The no-arg constructor leaves each String null and expires_in at 0.
 */
package com.application.liangketuya.entity;

/**
 * Token answer of the login request, also the single row of the LOGIN table (column order as in
 * LoginDao).
 */
public class Login {

    private String access_token;
    private String token_type;
    private String refresh_token;
    /**
     * The only int field; it stays 0 when the data leaves it out.
     */
    private int expires_in;
    private String scope;
    private String custId;
    private String avatar;
    private String dept_id;
    private String userId;
    private String username;

    public Login() {
    }

    /**
     * Positional: ten parameters in field order. Swapping two String arguments still compiles but
     * stores each value in the wrong field.
     */
    public Login(String access_token, String token_type, String refresh_token, int expires_in, String scope, String custId, String avatar, String dept_id, String userId, String username) {
        this.access_token = access_token;
        this.token_type = token_type;
        this.refresh_token = refresh_token;
        this.expires_in = expires_in;
        this.scope = scope;
        this.custId = custId;
        this.avatar = avatar;
        this.dept_id = dept_id;
        this.userId = userId;
        this.username = username;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    /**
     * The lifetime as received; nothing here turns it into a moment of expiry.
     */
    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Writes all ten fields in declaration order, tokens included in full. A null field shows
        // as 'null' inside its quotes.
        return "Login{" +
                "access_token='" + access_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", expires_in=" + expires_in +
                ", scope='" + scope + '\'' +
                ", custId='" + custId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", dept_id='" + dept_id + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
