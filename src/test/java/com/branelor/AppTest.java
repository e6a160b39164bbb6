/*
 * Checks that start-up sets App.appConfig and the app context, that pyze_app_key resolves through
 * StringRes to the text "%pyze_app_key%", and that with that value isPyzeEnabled is false.
 */
package com.branelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import core.StringRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric creates App from the manifest, as a phone would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void startCreatesConfigAndReadsShippedPyzeKey() {
		assertNotNull(App.appConfig);
		assertEquals("%pyze_app_key%", App.getAppContext().getResources().getString(StringRes.pyze_app_key));
		assertFalse(App.appConfig.isPyzeEnabled());
	}

}
