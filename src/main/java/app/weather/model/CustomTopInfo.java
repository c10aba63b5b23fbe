/*
 * Serializable holder for a customized top-section style; toString prints all four fields under
 * the label CustomTopBean for logging.
 */
package app.weather.model;

import java.io.Serializable;

//顶部样式自定义
public class CustomTopInfo implements Serializable {
    //标题
    public String title;
    //图片Id
    public String imgId;
    //子标题
    public String subTitle;
    public String btnNote;

    @Override
    public String toString() {
        return "CustomTopBean{" +
                "title='" + title + '\'' +
                ", imgId='" + imgId + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", btnNote='" + btnNote + '\'' +
                '}';
    }
}
