/*
 * Lets Html.fromHtml report every element, with its attributes, to a RichTextImageCollector. The
 * first custom tag that Html hands to handleTag makes this object swap itself in as the
 * XMLReader's content handler, keeping the original handler as its delegate. From then on each SAX
 * event is forwarded to that delegate, so Html still builds its spans. startElement and endElement
 * also pass the element name to the collector, with attributes on a start and null on an end.
 * elementStack holds one flag for each element whose end is still expected.
 */
package app.ui2;

import android.text.Editable;
import android.text.Html;

import java.util.ArrayDeque;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class HtmlTagHandler implements Html.TagHandler, ContentHandler {

    /**
     * Receives (name, attributes) for each start handled here and (name, null) for each end.
     */
    public final com.bumptech.glide.load.data.RichTextImageCollector attributeHandler;
    public final ArrayDeque elementStack;

    /**
     * Null until handleTag runs. While it is null, every callback forwards nothing, so events
     * before takeover reach only the original handler.
     */
    public ContentHandler delegate;

    public HtmlTagHandler(com.bumptech.glide.load.data.RichTextImageCollector attributeHandler) {
        this.attributeHandler = attributeHandler;
        this.elementStack = new ArrayDeque();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        ContentHandler del = this.delegate;
        if(del != null) {
            del.characters(ch, start, length);
        }
    }

    @Override
    public void endDocument() throws SAXException {
        ContentHandler del = this.delegate;
        if(del != null) {
            del.endDocument();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Each end pops the flag pushed for its start, if any; ends of elements opened before
        // takeover find none and are forwarded. The tag that triggered takeover was started
        // under the original handler, so handleTag pushes its flag instead. A true flag would keep
        // the end from being forwarded.
        boolean consumed = Boolean.TRUE.equals(this.elementStack.pollLast());
        if(!consumed) {
            ContentHandler del = this.delegate;
            if(del != null) {
                del.endElement(uri, localName, qName);
            }
        }
        // Runs after forwarding, whatever flag was popped, so the collector gets an end call for
        // every end handled here, even one whose start it never saw.
        this.attributeHandler.onElement(localName, null);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        ContentHandler del = this.delegate;
        if(del != null) {
            del.endPrefixMapping(prefix);
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // On the first custom tag, take over the parser's content handler and forward to the original one.
        if(this.delegate == null) {
            // The current handler must be read before it is replaced; reversing these two lines
            // would store this object as its own delegate, and every forwarded call would recurse
            // into itself.
            this.delegate = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
            this.elementStack.addLast(false);
        }
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        ContentHandler del = this.delegate;
        if(del != null) {
            del.ignorableWhitespace(ch, start, length);
        }
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        ContentHandler del = this.delegate;
        if(del != null) {
            del.processingInstruction(target, data);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        ContentHandler del = this.delegate;
        if(del != null) {
            del.setDocumentLocator(locator);
        }
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        ContentHandler del = this.delegate;
        if(del != null) {
            del.skippedEntity(name);
        }
    }

    @Override
    public void startDocument() throws SAXException {
        ContentHandler del = this.delegate;
        if(del != null) {
            del.startDocument();
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // The collector sees the start before the delegate does, and gets the same Attributes
        // object the parser passed in.
        this.attributeHandler.onElement(localName, attributes);
        this.elementStack.addLast(false);
        ContentHandler del = this.delegate;
        if(del != null) {
            del.startElement(uri, localName, qName, attributes);
        }
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        ContentHandler del = this.delegate;
        if(del != null) {
            del.startPrefixMapping(prefix, uri);
        }
    }

}
