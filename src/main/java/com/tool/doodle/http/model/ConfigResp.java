/*
 * Holds configuration fields read from a response as public fields, with a toString that prints
 * all four and quotes the three strings.
 */
package com.tool.doodle.http.model;

public class ConfigResp {
    public String wx_appid;
    public boolean test;
    public String Config;
    public String ExtInfo;

    @Override
    public String toString() {
        return "ConfigResp{" +
                "wx_appid='" + wx_appid + '\'' +
                ", test=" + test +
                ", Config='" + Config + '\'' +
                ", ExtInfo='" + ExtInfo + '\'' +
                '}';
    }
}
