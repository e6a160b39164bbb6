package com.branelor;

/**
 * The app's own classes for its config. Resource ids are in core.R, made by aapt.
 */
public class R {
	/**
	 * A page style, kept by name in AppConfig.
	 */
	public static class Style {
	}

}
