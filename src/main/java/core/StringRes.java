package core;

/**
 * String resource ids read by code outside the resources' own package.
 */
public class StringRes {
	/**
	 * R here is core.R in this package, not com.branelor.R.
	 */
	public static final int pyze_app_key = R.string.pyze_app_key;

}
