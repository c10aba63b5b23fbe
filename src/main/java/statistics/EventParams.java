/*
 * Public fields for one statistics event, turned into a map either for page events or for
 * permission events.
 */
package statistics;

import java.util.HashMap;

public class EventParams {
    /**
     * 页面id
     */
    public String pageId;
    /**
     * 页面标题
     */
    public String pageTitle;
    /**
     * 事件code
     */
    public String eventCode;
    /**
     * 事件名称
     */
    public String eventName;
    /**
     * 元素位置
     */
    public String elementPosition;
    /**
     * 元素名称
     */
    public String elementContent;
    /**
     * 元素类型
     */
    public String elementType;
    /**
     * 应用权限
     */
    public String permission;
    /**
     * 权限结果
     */
    public String permissionResult;
    /**
     * One map per instance, reused: both methods write into it and return it, so calling both
     * leaves all ten keys, and later calls replace earlier values.
     */
    private HashMap<String, Object> params = new HashMap<>(5);

    public HashMap<String, Object> toPageParams() {
        params.put("page_id", pageId);
        params.put("page_title", pageTitle);
        params.put("element_position", elementPosition);
        params.put("event_name", eventName);
        params.put("element_content", elementContent);
        params.put("element_type", elementType);
        return params;
    }

    /**
     * Uses camelCase eventCode and eventName keys, unlike the snake_case keys of toPageParams;
     * fields left unset go in as null.
     */
    public HashMap<String, Object> toPermissionParams() {
        params.put("eventCode", eventCode);
        params.put("eventName", eventName);
        params.put("permission", permission);
        params.put("permission_result", permissionResult);
        return params;
    }
}
