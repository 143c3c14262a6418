/*
 * Holds the fields of a version check and is Serializable. getDownloadUrl resolves file in three
 * ways: empty text for no file, an http-prefixed value as is, and a relative path appended to the
 * fixed server base. toString leaves out forceUpdate and describe, and it prints the int version
 * fields inside quotes.
 */
package com.tool.doodle.http.model;

import android.text.TextUtils;

import java.io.Serializable;

public class VersionResp implements Serializable {

    public int version;
    public int min_version;
    public String file;
    public boolean enabled;
    public boolean forceUpdate;
    public String update;
    public String describe;

    public String getDownloadUrl() {
        if (TextUtils.isEmpty(file)) {
            return "";
        }
        if (file.startsWith("http")) {
            return file;
        }
        return "https://doodle.example:8000" + file;
    }

    @Override
    public String toString() {
        return "VersionResp{" +
                "version='" + version + '\'' +
                ", min_version='" + min_version + '\'' +
                ", file='" + file + '\'' +
                ", enabled=" + enabled +
                ", update='" + update + '\'' +
                '}';
    }
}
