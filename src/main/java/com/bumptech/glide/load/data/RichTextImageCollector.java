package com.bumptech.glide.load.data;

import org.xml.sax.Attributes;

import java.util.Map;

import app.ui2.MediaTag;
import media.MediaUrls;

/**
 * Collects the size and cover of each rich-text image as the HTML is parsed: every img element
 * with a src puts a MediaTag under that src in the map the image loaders read. A video source
 * takes its cover from the poster attribute, or from src when there is none.
 */
public final class RichTextImageCollector {
    public final Map map;

    public RichTextImageCollector(Map map) {
        this.map = map;
    }

    /** Called for each start element with its attributes, and with null attributes at its end. */
    public final void onElement(String localName, Attributes attributes) {
        if (attributes == null || !"img".equalsIgnoreCase(localName)) {
            return;
        }
        String src = attributes.getValue("src");
        if (src == null) {
            return;
        }
        String cover = attributes.getValue("poster");
        // A missing or unreadable size is 0, which the loader treats as a square.
        this.map.put(src, new MediaTag(size(attributes.getValue("width")), size(attributes.getValue("height")),
                cover != null ? cover : src, MediaUrls.isVideo(src)));
    }

    private static int size(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim().replace("px", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
