/*
 * Tests each AppConfig job through the config that App.onCreate builds, setting state on it and
 * then reading it back. Several tests assert default values first, so they rely on each test
 * getting a fresh config from start-up. The ad test writes to the AdsManagerKeys singleton and
 * then reads through AppConfig, which shows the getters pass the values through rather than
 * copying them.
 */
package com.branelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.branelor.ads.AdsManagerKeys;

import core.Page;

import navigation.NavigationItem;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The jobs of AppConfig, run on App.appConfig, the config the app itself creates at start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
	@Test
	public void findPageWithTypeGivesTheMatchingPageOrNull() {
		// Map keys play no part in the lookup; only each page's type is matched.
		Page news = new Page("news");
		Page quiz = new Page("quiz");
		App.appConfig.getPages().put("first", news);
		App.appConfig.getPages().put("second", quiz);

		assertSame(quiz, App.appConfig.findPageWithType("quiz"));
		assertSame(news, App.appConfig.findPageWithType("news"));
		// A blank type matches neither page, so null comes back, just as for the unknown "video".
		assertNull(App.appConfig.findPageWithType("  "));
		assertNull(App.appConfig.findPageWithType("video"));
	}

	@Test
	public void appSettingIsReadFromTheAppsConfig() {
		// The null value checks that an explicit null reads as disabled, not as an error.
		Map<String, Boolean> settings = new HashMap<String, Boolean>();
		settings.put("on", true);
		settings.put("unset", null);
		App.appConfig.setAppSettings(settings);
		// A second config sees the settings stored on App.appConfig, so settings are read from the
		// app's config, not from the instance asked.
		AppConfig other = new AppConfig();

		assertTrue(other.isAppSettingEnabled("on"));
		assertFalse(other.isAppSettingEnabled("unset"));
		assertFalse(other.isAppSettingEnabled("missing"));
	}

	@Test
	public void signOutAloneCountsOnlyWithAuthentication() {
		// With nothing set, a fresh config reports no setting enabled.
		assertFalse(App.appConfig.isAtLeastOneAppSettingEnabled());

		App.appConfig.getAppSettings().put("appUserSignOut", true);
		// Sign-out alone does not count while authentication is not required.
		assertFalse(App.appConfig.isAtLeastOneAppSettingEnabled());

		App.appConfig.setAppAuthenticationRequired(true);
		assertTrue(App.appConfig.isAtLeastOneAppSettingEnabled());
	}

	@Test
	public void adGettersReadTheCurrentKeys() {
		// Every key is set on the singleton before any read, so each AppConfig getter can be
		// matched to its own value.
		AdsManagerKeys keys = AdsManagerKeys.get();
		keys.setAdMobAppId("adMobApp");
		keys.setAdMobBannerAdUnitId("adMobBanner");
		keys.setAdMobConsentPrivacyUrl("adMobPrivacy");
		keys.setAdMobInterstitialAdUnitId("adMobInterstitial");
		keys.setAdMobNativeAdUnitId("adMobNative");
		keys.setAdMobPubId("adMobPub");
		keys.setDfpAdUnitId("dfp");
		keys.setFacebookBannerAdUnitId("facebookBanner");
		keys.setFacebookInterstitialAdUnitId("facebookInterstitial");
		keys.setFacebookNativeAdUnitId("facebookNative");
		keys.setFacebookNativeBannerAdUnitId("facebookNativeBanner");
		keys.setMoPubBannerAdUnitId("moPubBanner");
		keys.setMoPubInterstitialAdUnitId("moPubInterstitial");
		keys.setMoPubNativeAdUnitId("moPubNative");
		keys.setPollfishApiKey("pollfish");
		keys.setSkiAdUnitId("ski");
		keys.setSkiInterstitialAdUnitId("skiInterstitial");
		keys.setScAdRefreshRate(30);
		keys.setAdMobUseConsent(true);
		keys.setMoPubUseConsent(false);

		AppConfig config = App.appConfig;
		assertEquals("adMobApp", config.getAdMobAppId());
		assertEquals("adMobBanner", config.getAdMobBannerAdUnitId());
		assertEquals("adMobPrivacy", config.getAdMobConsentPrivacyUrl());
		assertEquals("adMobInterstitial", config.getAdMobInterstitialAdUnitId());
		assertEquals("adMobNative", config.getAdMobNativeAdUnitId());
		assertEquals("adMobPub", config.getAdMobPubId());
		assertEquals("dfp", config.getDfpAdUnitId());
		assertEquals("facebookBanner", config.getFacebookBannerAdUnitId());
		assertEquals("facebookInterstitial", config.getFacebookInterstitialAdUnitId());
		assertEquals("facebookNative", config.getFacebookNativeAdUnitId());
		assertEquals("facebookNativeBanner", config.getFacebookNativeBannerAdUnitId());
		assertEquals("moPubBanner", config.getMoPubBannerAdUnitId());
		assertEquals("moPubInterstitial", config.getMoPubInterstitialAdUnitId());
		assertEquals("moPubNative", config.getMoPubNativeAdUnitId());
		assertEquals("pollfish", config.getPollfishApiKey());
		assertEquals("ski", config.getSkiAdUnitId());
		assertEquals("skiInterstitial", config.getSkiInterstitialAdUnitId());
		assertEquals(30, config.getScAdRefreshRate());
		assertTrue(config.isAdMobUseConsent());
		assertFalse(config.isMoPubUseConsent());

		// Changing a key after the reads shows the config holds no copy.
		keys.setAdMobAppId("changed");
		assertEquals("changed", config.getAdMobAppId());
	}

	@Test
	public void facebookNativeHeightsFallBackUnlessNumeric() {
		// With nothing set, the heights fall back to 100 for the native banner and 300 for native.
		assertEquals(100, App.appConfig.getFacebookNativeBannerHeight());
		assertEquals(300, App.appConfig.getFacebookNativeHeight());

		App.appConfig.setFacebookNativeBannerHeight("120");
		// "120" parses to 120, but "120px" is not a plain number, so the native height keeps its
		// 300 fallback.
		App.appConfig.setFacebookNativeHeight("120px");
		assertEquals(120, App.appConfig.getFacebookNativeBannerHeight());
		assertEquals(300, App.appConfig.getFacebookNativeHeight());
	}

	@Test
	public void basicAuthHostsSplitOnSemicolonAndEmptyKeepsThem() {
		// The trailing semicolon yields no empty entry: three pieces give two hosts.
		App.appConfig.setAllowedHostsForBasicAuthFromString("a.com;b.com;");
		assertEquals(Arrays.asList("a.com", "b.com"), App.appConfig.getAllowedHostForBasicAuth());

		// The getter hands out the live list, and an empty string leaves it unchanged, so c.com is
		// still there.
		App.appConfig.getAllowedHostForBasicAuth().add("c.com");
		App.appConfig.setAllowedHostsForBasicAuthFromString("");
		assertEquals(Arrays.asList("a.com", "b.com", "c.com"), App.appConfig.getAllowedHostForBasicAuth());
	}

	@Test
	public void rssJsonIsKeptPerPageInTheCurrentContainer() {
		JSONObject news = new JSONObject();
		// JSON is stored per page name, and an unknown name gives null.
		App.appConfig.setRssJsonForPage("news", news);
		assertSame(news, App.appConfig.getRssJsonForPage("news"));
		assertNull(App.appConfig.getRssJsonForPage("other"));

		Map<String, JSONObject> container = new HashMap<String, JSONObject>();
		// Once the container is replaced, later writes go into the new map.
		App.appConfig.setRssItemsContainer(container);
		JSONObject quiz = new JSONObject();
		App.appConfig.setRssJsonForPage("quiz", quiz);
		assertSame(quiz, container.get("quiz"));
	}

	@Test
	public void loginRegisterFieldsConfigIsMadeOnce() {
		assertNotNull(App.appConfig.getLoginRegisterFieldsConfig());
		// Two calls return the same object, so it is made once and kept.
		assertSame(App.appConfig.getLoginRegisterFieldsConfig(), App.appConfig.getLoginRegisterFieldsConfig());
	}

	@Test
	public void defaultsHoldAndGettersGiveTheLiveCollections() {
		assertEquals(AppConfig.NAVIGATION_TYPE_UNKNOWN, App.appConfig.getNavigationType());
		assertEquals(AppConfig.DEFAULT_QUIZ_PAGES_NUM, App.appConfig.getQuizPagesNumber());

		// The navigation list is returned live, so an item added through the getter stays in the
		// config.
		NavigationItem item = new NavigationItem();
		App.appConfig.getNavigationItems().add(item);
		assertEquals(Arrays.asList(item), App.appConfig.getNavigationItems());
	}

}
