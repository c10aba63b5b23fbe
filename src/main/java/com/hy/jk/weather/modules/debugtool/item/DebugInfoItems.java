/*
 * Holds a list of debug items loaded from one category of an XML file and gives indexed access to
 * their tags. initFromXML opens the file at mInputXMLFile and streams it through XmlPullReader.
 * The callback turns recording on at the matching category tag and builds one item per item
 * element from its tag and content children. It stops the parse at that category's end tag. The
 * parse state lives in fields shared by the callback and the class, so a subclass sets
 * mInputXMLFile, calls initFromXML, and later calls selfDestroy to close the stream.
 */
package com.hy.jk.weather.modules.debugtool.item;

import com.hy.jk.weather.modules.debugtool.utils.XmlPullReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DebugInfoItems {
    public static final String TAG = "DebugInfoItems";

    /**
     * ArrayList,用来存单个item的debug数据
     **/
    public ArrayList<DebugInfoItem> mDebugInfoItems = new ArrayList<DebugInfoItem>();

    /**
     * items的总数量
     **/
    public int mItemsCount;

    public void addDebugInfoItem(DebugInfoItem item) {
        mDebugInfoItems.add(item);
    }

    public void clearDebugInfoItem() {
        mDebugInfoItems.clear();
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to size minus one.
     */
    public DebugInfoItem getDebugInfoGroupItemByPos(int pos) {
        return mDebugInfoItems.get(pos);
    }

    /**
     * Null until a matching category tag has been parsed; after that it holds the second attribute
     * of that tag.
     */
    public String getDefaultValue() {
        return mDefaultValue;
    }

    public int getItemsCount() {
        return mItemsCount;
    }

    public ArrayList<DebugInfoItem> getItemsList() {
        return mDebugInfoItems;
    }

    public String getTagByPos(int pos) {
        return mDebugInfoItems.get(pos).getTag();
    }

    /**
     * XML的标签
     **/
    public static final String DEBUG_XML_TAG = "tag";
    public static final String DEBUG_XML_ITEM = "item";
    public static final String DEBUG_XML_CATOGARY = "category";
    public static final String DEBUG_XML_CONTENT = "content";

    private DebugInfoItem mXmlItem;

    private String mCurrCatType;

    private boolean mStartRecord;

    public String mInputXMLFile;

    public InputStream mInputXML;

    private String mDefaultValue;

    /**
     * Returns false without parsing when the file is missing or a stream is already open, so a
     * repeated call needs selfDestroy first. Parse errors are only printed and still yield true.
     * Items are appended to the existing list rather than replacing it.
     */
    public boolean initFromXML(String catType) {
        mCurrCatType = catType;
        File file = new File(mInputXMLFile);
        if (file.exists() && mInputXML == null) {
            try {
                mInputXML = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            return false;
        }
        XmlPullReader.XmlParseCallback parseCallback = new XmlPullReader.XmlParseCallback() {
            @Override
            public void onStartTag(XmlPullParser parser) {
                String name = parser.getName();
                // Attributes are read by position: the first must be the category name and the
                // second its default value.
                if (name.equals(DEBUG_XML_CATOGARY)) {
                    String catString = parser.getAttributeValue(0);
                    if (catString.equals(mCurrCatType)) {
                        mDefaultValue = parser.getAttributeValue(1);
                        mStartRecord = true;
                    }
                }

                // Each item element starts a fresh DebugInfoItem, and its tag and content children
                // fill it in; nextText moves the parser onto their end tag.
                if (mStartRecord) {
                    if (name.equals(DEBUG_XML_ITEM)) {
                        mXmlItem = new DebugInfoItem();
                    }
                    if (name.equals(DEBUG_XML_TAG)) {
                        try {
                            String tag = parser.nextText();
                            mXmlItem.setTag(tag);
                        } catch (XmlPullParserException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (name.equals(DEBUG_XML_CONTENT)) {
                        try {
                            String content = parser.nextText();
                            mXmlItem.putString(DebugInfoItem.KEY.COMMENT, content);
                            // Content text is stored under the COMMENT key and marks the item as
                            // the common type.
                            mXmlItem.setType(DebugInfoItem.TYPE.COMMON);
                        } catch (XmlPullParserException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onDocumentStart() {
            }

            @Override
            public void onDocumentEnd() {
            }

            @Override
            public boolean onEndTag(XmlPullParser parser) {
                boolean finished = false;
                // Closing the recorded category saves the item count and returns true, which makes
                // XmlPullReader stop reading, so later categories are never visited. With two
                // items under the requested category, for example, mItemsCount becomes 2 here.
                if (parser.getName().equals(DEBUG_XML_CATOGARY)) {
                    if (mStartRecord) {
                        mItemsCount = mDebugInfoItems.size();
                        finished = true;
                        mStartRecord = false;
                    }
                } else if (parser.getName().equals(DEBUG_XML_ITEM)) {
                    if (mStartRecord) {
                        // An item is added only on its closing tag, so a half-read item never
                        // enters the list.
                        mDebugInfoItems.add(mXmlItem);
                        mXmlItem = null;
                    }
                }
                return finished;
            }
        };
        XmlPullReader reader = new XmlPullReader(mInputXML, parseCallback);
        try {
            reader.parse();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return true;
    }

    /**
     * Closing and nulling the stream lets initFromXML open the file again.
     */
    public void selfDestroy() {
        if (mInputXML != null) {
            try {
                mInputXML.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mInputXML = null;
        }
    }

    public void setItemsCount(int num) {
        mItemsCount = num;
    }

    public void setTagByPos(int pos, String tag) {
        mDebugInfoItems.get(pos).setTag(tag);
    }
}
