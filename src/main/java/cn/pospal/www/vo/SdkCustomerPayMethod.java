/*
 * Mutable pay method record holding a name, a label resource id, an API name, a code and an enable
 * flag. PayMethodTable stores each field in its own column, with code as the unique key. The class
 * is Serializable so that lists of methods can go into a Bundle. A negative code marks a device
 * channel, and a displayNameId of 0 means the name is shown.
 */
package cn.pospal.www.vo;

import java.io.Serializable;

public class SdkCustomerPayMethod implements Serializable {
    private String name;
    private int displayNameId;
    private String apiName;
    private int code;
    private int enable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDisplayNameId() {
        return displayNameId;
    }

    public void setDisplayNameId(int displayNameId) {
        this.displayNameId = displayNameId;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
