package unnamed;

/**
 * One block of the user center page, as the operate config lists them; templateStyle names its
 * look (e.g. "user_center_info", "user_center_vip").
 */
public class TemplateItem {
    public String templateStyle;
    /** the page's last block */
    public boolean isLastItem;
}
