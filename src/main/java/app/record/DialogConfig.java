package app.record;

import java.util.List;

/**
 * What a regular dialog shows: texts, colours, backgrounds, icons, the permissions it asks for
 * and how it may be closed. FlashPermissionHelper fills it and the com.comm.regular dialogs read
 * it; a colour or background left 0 keeps the layout's own.
 */
public class DialogConfig {
    public String title;
    public String content;
    public String tips;
    public String positiveText;
    public String negativeText;
    /** The words formatted into the content text and the title. */
    public String[] permissionLabels;
    /** The permissions the dialog asks for once agreed. */
    public String[] permissionNames;
    public List<SimpleRecord> records;

    public int titleColor;
    public int contentColor;
    public int describeColor;
    public int hintColor;
    public int positiveTextColor;
    public int negativeTextColor;
    public int backgroundColor;
    public int bodyBackground;
    public int dialogBackground;
    public int rootViewBackground;
    public int containerBackground;
    public int imageContentBackground;
    public int iconRes;
    public int imageRes;
    public int startIconRes;
    public int endIconRes;

    public boolean showTips;
    public boolean showTitleIcon;
    public boolean titleWithArgs;
    public boolean highlightNegative;
    public boolean skipRootView;
    public boolean fullScreen;
    public boolean floatWindow;
    public boolean goToSettings;
    public boolean cancelable = true;
    public boolean touchOutsideCancelable = true;
}
