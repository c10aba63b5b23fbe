package unnamed;

import java.util.List;

/**
 * The VIP page's offer: the VIP type, where the purchase comes from, the privileges and the
 * payment plans.
 */
public class ListBean {
    private String vipTypeCode;
    private String sourceType;
    private List<PrivilegeItem> privilegeList;
    private List<PayTypeItem> payTypeList;

    public String getVipTypeCode() {
        return vipTypeCode;
    }

    public String getSourceType() {
        return sourceType;
    }

    public List<PrivilegeItem> getPrivilegeList() {
        return privilegeList;
    }

    public List<PayTypeItem> getPayTypeList() {
        return payTypeList;
    }
}
