package com.tool.doodle.http.model;

/**
 * The signed-in user's membership, as the backend returns it and as it is kept under
 * sp_key_member_info.
 */
public class MemberAuthorityResp {
    /** Whether the account holds a paid membership. */
    public boolean vip;
    /** End of the membership, in milliseconds since the epoch; 0 when there is none. */
    public long expireTime;
    /** Uses left of the metered features. */
    public int remainTimes;

    @Override
    public String toString() {
        return "MemberAuthorityResp{vip=" + vip + ", expireTime=" + expireTime + ", remainTimes=" + remainTimes + '}';
    }
}
