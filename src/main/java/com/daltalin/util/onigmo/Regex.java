/*
 * Owns a native compiled regex behind the address handle; the class loads the native library and
 * calls init when it is first initialized. The constructor compiles the pattern, reads its group
 * count and fills name-to-index and index-to-name maps through native callbacks into addGroup.
 * search forwards its arguments together with the regex and region handles.
 */
package com.daltalin.util.onigmo;

import collection.IndexToNameMap;

import hash.NameToIndexMap;

import util.SpanUtils;

public class Regex implements AutoCloseable {
	static {
		System.loadLibrary("onigmo-binding");
		init();
	}

	private static native void init();

	private static native long open(String pattern);

	private static native void close(long regex);

	private static native int groupCount(long regex);

	private static native int search(long regex, long region, String str, int strFrom, int strTo, int from, int to, int option);

	private final NameToIndexMap nameToIndexMap;
	private final IndexToNameMap indexToNameMap;

	long address;
	final int groupCount;

	public Regex(String pattern) {
		// Set up the hash table with room for 16 entries at load factor 0.75
		NameToIndexMap map = new NameToIndexMap();
		int capacity = SpanUtils.arraySize(16, 0.75F);
		map.capacity = capacity;
		map.mask = capacity - 1;
		map.maxFill = SpanUtils.maxFill(capacity);
		int length = map.capacity + 1;
		map.keys = new Object[length];
		map.values = new int[length];
		nameToIndexMap = map;
		indexToNameMap = new IndexToNameMap();

		this.address = open(pattern);
		this.groupCount = groupCount(address);

		groupData(address);
		// Set after the maps are filled, so a name that native code never reported looks up as -1.
		nameToIndexMap.defaultValue = -1;
	}

	private native void groupData(long address);

	// Called from native code for each named group
	private void addGroup(String name, int index) {
		nameToIndexMap.put(index, name);
		indexToNameMap.put(index, name);
	}

	@Override
	public void finalize() {
		close();
	}
	
	@Override
	public void close() {
		// Zeroing the handle makes a second close, such as finalize after an explicit close, do
		// nothing.
		if (address != 0) {
			close(address);
			address = 0;
		}
	}

	public int groupCount() {
		return groupCount;
	}

	public int groupIndex(String group) {
		return nameToIndexMap.get(group);
	}

	public String groupName(int index) {
		return (String) indexToNameMap.get(index);
	}

	public int search(Region region, String str, int strSt, int strEnd, int searchSt, int searchEnd, int option) {
		return search(address, region.address, str, strSt, strEnd, searchSt, searchEnd, option);
	}
}
