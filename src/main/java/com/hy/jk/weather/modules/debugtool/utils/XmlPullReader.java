/*
 * Drives an XML pull parser over an input stream and reports the document start, element starts
 * and element ends to a callback; text and other events are skipped.
 */
package com.hy.jk.weather.modules.debugtool.utils;

import android.util.Xml;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class XmlPullReader {
    public final String TAG = "XmlPullReader";
    public InputStream inputStream;
    public XmlPullParser parser;
    public XmlParseCallback callback;

    public static interface XmlParseCallback {
        void onStartTag(XmlPullParser parser);

        boolean onEndTag(XmlPullParser parser);

        void onDocumentStart();

        void onDocumentEnd();
    }

    public XmlPullReader(InputStream in, XmlParseCallback cb) {
        inputStream = in;
        callback = cb;
        parser = Xml.newPullParser();
    }

    /**
     * Reads the stream as UTF-8 and lets any parser or stream error escape to the caller.
     */
    public void parse() throws Throwable {
        parser.setInput(inputStream, "UTF-8");

        int eventType = parser.getEventType();
        boolean exit = false;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT: {
                    callback.onDocumentStart();
                    break;
                }
                case XmlPullParser.START_TAG: {
                    callback.onStartTag(parser);
                    break;
                }
                case XmlPullParser.END_TAG: {
                    // A true result from onEndTag ends the loop before the next event is read.
                    exit = callback.onEndTag(parser);
                    break;
                }
            }
            if (exit) {
                break;
            }
            eventType = parser.next();
        }
        // onDocumentEnd runs only when the stream was read to its end, not after an early stop
        // from onEndTag.
        if (eventType == XmlPullParser.END_DOCUMENT) {
            callback.onDocumentEnd();
        }
    }
}
