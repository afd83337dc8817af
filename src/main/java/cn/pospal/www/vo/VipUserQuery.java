/*
 * Immutable reply built by ServiceApi from the pay-channel service. expired is 0 and endDatetime
 * is null when the reply omits them.
 */
package cn.pospal.www.vo;

public class VipUserQuery {
    private final int haveConfig;
    private final int expired;
    private final String endDatetime;

    public VipUserQuery(int haveConfig, int expired, String endDatetime) {
        this.haveConfig = haveConfig;
        this.expired = expired;
        this.endDatetime = endDatetime;
    }

    public int getHaveConfig() {
        return haveConfig;
    }

    public int getExpired() {
        return expired;
    }

    public String getEndDatetime() {
        return endDatetime;
    }
}
