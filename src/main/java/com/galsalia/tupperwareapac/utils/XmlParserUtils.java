package com.galsalia.tupperwareapac.utils;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the XML carried by an identity card QR code.
 */
public class XmlParserUtils {

    private XmlParserUtils() {
    }

    /**
     * The card's data are the attributes of the first element, e.g.
     * {@code <Data uid="1234" name="Asha" gender="F"/>} gives uid, name and
     * gender. Returns null when the text is not XML or holds no element.
     */
    public static Map<String, String> parse(CharSequence input) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(input.toString()));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    Map<String, String> attributes = new HashMap<>();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    return attributes;
                }
                event = parser.next();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
