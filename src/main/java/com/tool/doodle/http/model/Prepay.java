package com.tool.doodle.http.model;

/** A WeChat Pay order made by the backend: the fields of the SDK's PayReq. */
public class Prepay {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
