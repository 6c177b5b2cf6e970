/*
 * Holds a char array with start, end and cursor positions plus a fixed mode byte. Length is end
 * minus start in every mode, and the text form is always empty.
 */
package unnamed;

public final class CharSpan {
	public final byte mode;
	public char[] chars;
	public int start;
	public int end;
	public int cursor;
	public CharSpan(byte mode){
		this.mode=mode;
	}

	public final int length() {
		switch (this.mode) {
			default:
				return this.end - this.start;
			case 0:
				return this.end - this.start;
		}
	}

	@Override
	public final String toString() {
		String result;
		switch (this.mode) {
			default:
				result = "";
				break;
			case 0:
				result = "";
		}

		return result;
	}
}
