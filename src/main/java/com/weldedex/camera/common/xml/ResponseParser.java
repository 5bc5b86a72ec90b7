package com.weldedex.camera.common.xml;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 서버의 응답결과를 파싱한다.
 * 
 */
public final class ResponseParser {
	// 파싱노드로 간주할 비교 태그 집합
	private Collection<String> nodeTags = null;
	// 닫힐 때 상위 노드로 돌아갈 태그 집합
	private Collection<String> closingTags = null;

	private ParseState state = ParseState.READY;

	// 파싱진행 상태
	enum ParseState {
		// 파서 파싱 준비
		READY,
		// head영역을 파싱중임
		HEADER,
		// tag 안에 있음
		IN_TAG,
		// 처리오류 발생
		PARSE_EXCEPTION,
	}

	/**
	 * 파서를 초기화한다.
	 * 
	 * @param tags
	 *            파서가 분석할 대상 태그명 집합.
	 */
	public ResponseParser(String[] tags) {
		nodeTags = new ArrayList<String>(tags.length);
		Collections.addAll(nodeTags, tags);
		closingTags = nodeTags;
	}

	/**
	 * A null stream gives an empty root. Nodes for the configured tags hang below the root, and
	 * text outside them goes on the root, keyed by the enclosing tag name.
	 */
	public final TagNode parse(InputStream is) throws Exception {
		TagNode ret = null;
		if (is == null) {
			ret = new TagNode();
		} else {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			// With namespaces on, getName returns the local name, so tags are matched without
			// their prefix.
			factory.setNamespaceAware(true);

			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new InputStreamReader(is));

			int eventType = xpp.getEventType();
			String tag = null;
			ret = new TagNode();
			TagNode currentNode = ret;

			while (eventType != XmlPullParser.END_DOCUMENT && state != ParseState.PARSE_EXCEPTION) {
				String key = xpp.getName();
				String value = xpp.getText();

				switch (eventType) {
				case XmlPullParser.START_TAG:
					switch (state) {
					case READY:
						// The document element only moves the state to HEADER. It never becomes a
						// node.
						state = ParseState.HEADER;
						tag = key;
						break;
					case HEADER:
					case IN_TAG:
						if (nodeTags.contains(key)) {
							final TagNode newNode = new TagNode(key);

							if (currentNode.tag == null) {
								currentNode.addChild(newNode);
							} else {
								// A repeated tag ends the open one. With node tag item, an <item>
								// inside an open item finds it among its ancestors and is added
								// beside it under the root, not inside it.
								TagNode sameTagNode = currentNode.findByTag(key);
								if (sameTagNode == null) {
									currentNode.addChild(newNode);
								} else if (sameTagNode.parent == null) {
									// 이런 경우는 필요없겠지만 안전을 위해 처리해준다.
									state = ParseState.PARSE_EXCEPTION;
								} else {
									sameTagNode.parent.addChild(newNode);
								}
							}

							currentNode = newNode;
						}
						tag = key;
						break;
					default:
						tag = key;
						break;
					}
					break;
				case XmlPullParser.TEXT:
					if (tag != null) {
						switch (state) {
						case HEADER:
						case IN_TAG:
							// Text goes under the most recent start tag. Later text for the same
							// tag overwrites it.
							currentNode.put(tag, value);
							break;
						}
					}
					break;
				case XmlPullParser.END_TAG:
					/* 종료 */
					if (closingTags != null && closingTags.contains(key)) {
						if (currentNode.parent != null) {
							currentNode = currentNode.parent;
						}
					}
					// Clearing the tag means text after an end tag is not stored.
					tag = null;
					break;
				}

				eventType = xpp.next();
			}

			if (state == ParseState.PARSE_EXCEPTION) {
				// Parsing stops at the first error and reports it only after the loop.
				throw new XmlPullParserException("Response is not completed. state:" + state + " tag:" + tag);
			}
		}
		return ret;
	}
}
