/*
 * Carries the login result: a token and profile data. getHeadImageUrl returns empty text when no
 * image is set, keeps values that already start with http, and otherwise prefixes the fixed server
 * base to a relative path.
 */
package com.tool.doodle.http.model;

import android.text.TextUtils;

public class LoginResp {
    public String token;
    public String name;
    public String nick;
    public String headimg;
    public int sex;

    public String getHeadImageUrl() {
        if (TextUtils.isEmpty(headimg)) {
            return "";
        }
        if (headimg.startsWith("http")) {
            return headimg;
        }
        return "https://doodle.example:8000" + headimg;
    }

    @Override
    public String toString() {
        return "LoginResp{" +
                "token='" + token + '\'' +
                ", name='" + name + '\'' +
                ", nick='" + nick + '\'' +
                ", headimg='" + headimg + '\'' +
                ", sex=" + sex +
                '}';
    }
}
