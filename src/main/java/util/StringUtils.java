package util;

public class StringUtils {
	/**
	 * True for null, an empty string, or one of only white space.
	 */
	public static boolean isBlank(String text) {
		// trim() only drops characters up to U+0020, so other Unicode spaces count as text.
		return text == null || text.trim().isEmpty();
	}

	/**
	 * True for null or an empty string. White space counts as text.
	 */
	public static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

}
