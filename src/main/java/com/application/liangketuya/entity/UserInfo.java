/*
 * Read-only holder whose two classes have only getters, so a deserializer such as Gson fills them;
 * both are Serializable, so the whole answer can be put into an Intent.
 */
package com.application.liangketuya.entity;

import java.io.Serializable;

/**
 * Answer of the user info request.
 */
public class UserInfo implements Serializable {

    private SysUser sysUser;

    public SysUser getSysUser() {
        return sysUser;
    }

    /**
     * Account data of the user.
     */
    public static class SysUser implements Serializable {

        private String username;
        private String phone;
        private String avatar;

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
