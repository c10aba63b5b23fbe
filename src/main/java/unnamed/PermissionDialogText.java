package unnamed;

/**
 * Texts of the permission dialogs; type is the permission's name as shown to the user.
 */
public class PermissionDialogText {
    public static String getNeverAskMessage(String type) {
        return "您已禁止" + type + "权限，请到设置中开启，以便正常使用天气服务";
    }

    public static String getFailureMessage(String type) {
        return "需要" + type + "权限才能为您提供天气服务，请允许";
    }
}
