/*
 * Debug items for one server category, built only through getServerItemsFromXML, which sets the
 * XML path and parses the given category at once.
 */
package com.hy.jk.weather.modules.debugtool.item;

public class ServerItems extends DebugInfoItems {
    public final String TAG = "ServerItems";
    public static final String DEBUG_CATEGORY_API = "api_server";
    public static final String DEBUG_CATEGORY_H5 = "h5_server";
    public static final String DEBUG_CATEGORY_LOGIN = "login_serve";

    private ServerItems(String xmlFile) {
        mInputXMLFile = xmlFile;
    }

    /**
     * The parse result is ignored, so a missing file gives an instance with no items.
     */
    public static ServerItems getServerItemsFromXML(String category, String xmlFile) {
        ServerItems infoItem = new ServerItems(xmlFile);
        infoItem.initFromXML(category);
        return infoItem;
    }
}
