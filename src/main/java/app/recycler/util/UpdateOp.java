/*
 * Describes one adapter update on a range of positions. Its equality and hash treat a move between
 * two adjacent positions as the same in either direction, and toString gives a short debug form
 * that starts with the identity hash.
 */
package app.recycler.util;

import strings.StringFormatter;

/**
 * An update operation on a range of items.
 */
public final class UpdateOp {

	/**
	 * One of add (1), remove (2), update (4) or move (8).
	 */
	public int type;
	public int positionStart;
	public int itemCount;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UpdateOp)) {
			return false;
		}

		UpdateOp op = (UpdateOp) o;

		if (type != op.type) {
			return false;
		}
		// For moves, positionStart and itemCount act as the two ends, so a move with start 3 and
		// count 4 equals one with start 4 and count 3.
		if (type == 8 && Math.abs(itemCount - positionStart) == 1) {
			if (itemCount == op.positionStart
			  && positionStart == op.itemCount) {
				return true;
			}
		}
		if (itemCount != op.itemCount) {
			return false;
		}
		return positionStart == op.positionStart;
	}

	@Override
	public final int hashCode() {
		int result = type;
		// Such pairs are put in ascending order before hashing, so equal moves also hash alike.
		boolean swapped = type == 8 && Math.abs(itemCount - positionStart) == 1 && positionStart > itemCount;
		result = 31 * result + (swapped ? itemCount : positionStart);
		result = 31 * result + (swapped ? positionStart : itemCount);
		return result;
	}


	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this)))
				.append("[");
		return StringFormatter.appendAndBuild(builder.append(
				type == 1 ? "add" : type == 2 ? "rm" : type == 4 ? "up" : type == 8 ? "mv" : "??")
				.append(",s:").append(positionStart).append("c:"), itemCount, ",p:null]");
	}
}
