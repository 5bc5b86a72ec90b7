package com.weldedex.camera.common.xml;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * xml 트리의 한 태그를 나타낸다.
 *
 */
public final class TagNode extends ConcurrentHashMap<String, String> {
	// 이 노드의 tag이면서 key.
	String tag = null;
	// 아래의 자식들.
	public ArrayList<TagNode> children = null;
	// 상위 tag
	TagNode parent = null;

	/**
	 * Creates the root node. It has no tag, so findByTag never matches it.
	 */
	public TagNode() {
		this(null);
	}

	/**
	 * The tag may be null. Values for child tags are stored in this map, and ConcurrentHashMap
	 * rejects null keys and values.
	 */
	public TagNode(String tag) {
		this.tag = tag;
	}

	/**
	 * 자신의 최하단에 자식 노드를 추가한다.
	 * 
	 * @param newNode
	 */
	public final void addChild(TagNode newNode) {
		if (children == null) {
			children = new ArrayList<TagNode>();
		}

		children.add(newNode);
		// findByTag walks this parent link upward.
		newNode.parent = this;
	}

	/**
	 * 자신과 상위 노드 중에 tag키로 검색한다.
	 * 
	 * @param tag
	 * @return 찾은 노드, 없으면 null
	 */
	public final TagNode findByTag(String tag) {
		// A null tag finds nothing. The search covers this node and then each ancestor.
		if (tag != null) {
			TagNode ret = this;

			while (ret != null) {
				if (tag.equals(ret.tag)) {
					return ret;
				}

				ret = ret.parent;
			}
		}

		return null;
	}
}
