package unnamed;

/**
 * One VIP plan of the pay page. periodType and type: "1" hour, "2" day, "3" month, "4" quarter,
 * "5" year; defaultFlag "1" marks the plan chosen at first. Plans of one typeKey are chosen together.
 */
public class PayTypeItem {
    private int specsId;
    private String typeKey;
    private String type;
    private String periodType;
    private String price;
    private String originalPrice;
    private String monthPrice;
    private String discountPrice;
    private String vipDesc;
    private String recommend;
    private String defaultFlag;
    private boolean selected;

    public int getSpecsId() {
        return specsId;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public String getType() {
        return type;
    }

    public String getPeriodType() {
        return periodType;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getMonthPrice() {
        return monthPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getVipDesc() {
        return vipDesc;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
