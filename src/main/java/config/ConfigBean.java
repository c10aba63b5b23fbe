/*
 * Gson-mapped config record; the list is read from JSON key configVOList, and pageSize starts at 5
 * until a parsed value replaces it.
 */
package config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigBean {

    /**
     * 名称
     */
    public String name;
    /**
     * 版本
     */
    public int version;
    /**
     * 每页显示数量
     */
    public int pageSize = 5;
    /**
     * 类型
     */
    public int type;
    /**
     * 描述
     */
    public String description;
    /**
     * 桌面推送信息
     */
    @SerializedName("configVOList")
    public List<JalneNiaInfo> configs;
}
