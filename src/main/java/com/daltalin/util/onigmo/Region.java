/*
 * Holds a native match-offset record behind the address handle. copy wraps a new handle returned
 * by native copy, and close frees the handle once, with finalize as a fallback.
 */
package com.daltalin.util.onigmo;

public class Region implements AutoCloseable {
	private static native long open();

	private static native long copy(long region);

	private static native void close(long region);

	private static native int start(long region, int index);

	private static native int end(long region, int index);

	private static native int groupCount(long region);

	long address;

	public Region() {
		this(open());
	}

	private Region(long address) {
		this.address = address;
	}
	
	@Override
	public void finalize() {
		close();
	}

	@Override
	public void close() {
		if (address  != 0) {
			close(address);
			address = 0;
		}
	}

	public Region copy() {
		return new Region(copy(address));
	}

	// Native offsets count two per char
	public int start(int index) {
		int rv = start(address, index);
		// -1 marks an unset group and is passed through, since -1 / 2 would give 0; a native
		// offset of 10 becomes char 5.
		if (rv == -1) {
			return -1;
		}

		return rv / 2;
	}

	public int end(int index) {
		int rv = end(address, index);
		if (rv == -1) {
			return -1;
		}

		return rv / 2;
	}

	public int groupCount() {
		return groupCount(address);
	}
}
