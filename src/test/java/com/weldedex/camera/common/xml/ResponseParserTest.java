/*
 * Checks that ResponseParser, given the tag names that open child nodes, turns an XML stream into
 * a TagNode tree. Plain tags become values on the current node, and each listed tag starts a new
 * child under the root.
 */
package com.weldedex.camera.common.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {
    @Test
    public void parsesNodeTagsIntoSiblingsUnderRoot() throws Exception {
        String xml = "<response><code>0</code><item><name>a</name></item><item><name>b</name><size>2</size></item><total>2</total></response>";
        TagNode root = new ResponseParser(new String[]{"item"}).parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));

        assertEquals("0", root.get("code"));
        assertEquals(2, root.children.size());
        assertEquals("a", root.children.get(0).get("name"));
        assertEquals("b", root.children.get(1).get("name"));
        assertEquals("2", root.children.get(1).get("size"));
        // total follows the last item yet lands on root, so closing an item tag must return
        // parsing to the root.
        assertEquals("2", root.get("total"));
        assertNull(root.children.get(0).children);
    }

    @Test
    public void nullStreamGivesEmptyRoot() throws Exception {
        TagNode root = new ResponseParser(new String[]{"item"}).parse(null);
        assertTrue(root.isEmpty());
        assertNull(root.children);
    }
}
