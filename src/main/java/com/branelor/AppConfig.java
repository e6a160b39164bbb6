/*
 * Holds the app-wide configuration: navigation, pages, styles, ad placement, quiz state, welcome
 * and agreement pages, basic-auth hosts and tracking flags. Most members are a plain field with a
 * getter and setter. The ad unit ids, consent flags and refresh rate are not stored here; each
 * getter asks AdsManagerKeys.get() on every call. Getters for maps and lists return the field
 * itself, so callers that change the result change this configuration. Setters store the given
 * reference without copying it. The initialized flag only changes through setInitialized, and no
 * method here checks it before answering.
 */
package com.branelor;

import login.LoginRegisterFieldsConfig;

import util.StringUtils;

import navigation.NavigationItem;
import navigation.NavigationSettings;

import core.StringRes;
import core.Page;

import android.text.TextUtils;

import com.branelor.ads.AdsManagerKeys;
import com.branelor.modules.gcmtopics.GCMTopic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AppConfig {
	/**
	 * Codes stored in navigationType; UNKNOWN (0) is the value until setNavigationType is called.
	 */
	public static final int NAVIGATION_TYPE_UNKNOWN = 0;
	public static final int NAVIGATION_TYPE_TABS = 1;
	public static final int NAVIGATION_TYPE_SIMPLE = 2;
	public static final int NAVIGATION_TYPE_WHEEL = 3;
	public static final int NAVIGATION_TYPE_CUSTOM_TABS = 4;
	public static final int NAVIGATION_TYPE_LEGACY_TABS = 5;
	public static final int NAVIGATION_TYPE_SIDE_MENU = 6;
	public static final int NAVIGATION_TYPE_FLOATING = 7;

	/**
	 * Limits and default for the number of tabs; nothing in this class checks navigationItems
	 * against them.
	 */
	public static final int MIN_TABS_NUMBER = 2;
	public static final int DEFAULT_TABS_NUMBER = 4;
	public static final int MAX_TABS_NUMBER = 5;

	/**
	 * Starting value of quizPagesNumber, kept until setQuizPagesNumber replaces it.
	 */
	public static final int DEFAULT_QUIZ_PAGES_NUM = 20;

	private boolean initialized = false;

	private int navigationType = NAVIGATION_TYPE_UNKNOWN;
	/**
	 * Raw List; getNavigationItems hands it out as List<NavigationItem> through an unchecked
	 * conversion, so the element type rests on what setNavigationItems was given.
	 */
	private List navigationItems = new ArrayList();
	private NavigationSettings navigationSettings = new NavigationSettings();

	private boolean scaleWebPagesToBaseResolution = true;

	/**
	 * Pages keyed by string; findPageWithType scans the values of this map.
	 */
	private Map<String, Page> pages = new HashMap<String, Page>();

	/**
	 * A key that is missing or maps to null reads as disabled in both isAppSettingEnabled and
	 * isAtLeastOneAppSettingEnabled.
	 */
	private Map<String, Boolean> appSettings = new HashMap<String, Boolean>(); // Application
																				// settings
	private boolean appAuthenticationRequired;
	private boolean appAuthenticationRequiredForPage; // Settings for
														// application
														// authentication page

	private String googleAnalyticsTrackingId;
	private boolean externalSiteZoomEnabled;

	private int spareCounter = 0;

	private int globalTopAdType = 0;
	private int globalBottomAdType = 0;
	private int globalInterstitialAdType = 0;

	private String globalDynamicLink;

	private String pollfishPosition;
	private int  pollfishPadding;
	/**
	 * Heights are kept as raw strings and parsed on every get, with a fallback when parsing fails.
	 */
	private String facebookNativeHeight;
	private String facebookNativeBannerHeight;
	private String nativeAdType;
	private int nativeAdRowNumber;

	/**
	 * Raw Map; getProps returns it as Map<String, String> unchecked, so entries come from whatever
	 * setProps supplied.
	 */
	private Map props = new HashMap();
	private Map<String, R.Style> styles = new HashMap<String, R.Style>();
	
	/**
	 * Per-page RSS JSON keyed by page name, read by getRssJsonForPage and written by
	 * setRssJsonForPage.
	 */
	private Map<String, JSONObject> rssItemsContainer = new HashMap<String, JSONObject>(); // For RSS items
	
	private int quizPagesNumber = DEFAULT_QUIZ_PAGES_NUM;
	private boolean quizRandomize;
	private ArrayList<String> quizPages = new ArrayList<String>();
	/**
	 * HashSet of integers per key, so the same integer added twice is kept once.
	 */
	private Map<String, HashSet<Integer>> passedQuizCategoryQuestions = new HashMap<String, HashSet<Integer>>();

	private ArrayList<GCMTopic> gcmTopics = new ArrayList<GCMTopic>();

	private boolean geofencingEnabled = false;
	private boolean geofencingBaiduEnabled = false;

	private String messengerNotificationPageId = null;

	private boolean appUsedAsBillboard = false;

	private boolean optimizeWebViewOrientationChange = true;
	private boolean optimizeWebViewAppearance = true;

	/**
	 * Null until getLoginRegisterFieldsConfig first runs and creates it.
	 */
	private LoginRegisterFieldsConfig loginRegisterFieldsConfig = null;

	private String agrementPageId = null;
	private String agrementDeclinePageId = null;

	private String welcomePageId = null;
	private int welcomePageSecondsToShow = 0;
	private boolean welcomePageShowEveryTime = false;


	private boolean basicAuthAllowed = false;
	/**
	 * Replaced as a whole by setAllowedHostsForBasicAuthFromString; starts empty.
	 */
	private ArrayList<String> allowedHostsForBasicAuth = new ArrayList<String>();

	private boolean useGlobalDynamicLink = false;
	private String globalLogoImage;

	/**
	 * True by default, but isPyzeEnabled also needs a usable key string resource before it answers
	 * true.
	 */
	private boolean pyzeEnabled = true;

	private boolean trackCustomEventsEnabled = false;
	private boolean scQrDataAttrEnabled = false;
	private boolean trackTimeOnScreenEnabled = false;

	private String sentPageId;

	/**
	 * Not cached: every call goes through AdsManagerKeys.get(), so a later change there shows up
	 * on the next call.
	 */
	public String getAdMobAppId() {
		return AdsManagerKeys.get().getAdMobAppId();
	}

	public String getAdMobBannerAdUnitId() {
		return AdsManagerKeys.get().getAdMobBannerAdUnitId();
	}

	public String getAdMobConsentPrivacyUrl() {
		return AdsManagerKeys.get().getAdMobConsentPrivacyUrl();
	}

	public String getAdMobInterstitialAdUnitId() {
		return AdsManagerKeys.get().getAdMobInterstitialAdUnitId();
	}

	public String getAdMobNativeAdUnitId() {
		return AdsManagerKeys.get().getAdMobNativeAdUnitId();
	}

	public String getAdMobPubId() {
		return AdsManagerKeys.get().getAdMobPubId();
	}

	public String getAgrementDeclinePageId() {
		return agrementDeclinePageId;
	}

	public String getAgrementPageId() {
		return agrementPageId;
	}

	public ArrayList<String> getAllowedHostForBasicAuth() {
		return allowedHostsForBasicAuth;
	}

	public Map<String, Boolean> getAppSettings() {
		return appSettings;
	}

	public String getDfpAdUnitId() {
		return AdsManagerKeys.get().getDfpAdUnitId();
	}

	public String getFacebookBannerAdUnitId() {
		return AdsManagerKeys.get().getFacebookBannerAdUnitId();
	}

	public String getFacebookInterstitialAdUnitId() {
		return AdsManagerKeys.get().getFacebookInterstitialAdUnitId();
	}

	public String getFacebookNativeAdUnitId() {
		return AdsManagerKeys.get().getFacebookNativeAdUnitId();
	}

	public String getFacebookNativeBannerAdUnitId() {
		return AdsManagerKeys.get().getFacebookNativeBannerAdUnitId();
	}

	/**
	 * Parses the stored string on each call and keeps 100 when parsing throws
	 * NumberFormatException, which Integer.parseInt also throws for null; "250" gives 250, "250px"
	 * or an unset value gives 100.
	 */
	public int getFacebookNativeBannerHeight(){
		int result = 100;
		try{
			result = Integer.parseInt(facebookNativeBannerHeight);
		}
		catch (NumberFormatException ex){

		}

		return result;
	}

	/**
	 * Same scheme as the banner height with a default of 300: "480" gives 480, "abc" or an unset
	 * value gives 300.
	 */
	public int getFacebookNativeHeight(){
		int result = 300;
		try{
			result = Integer.parseInt(facebookNativeHeight);
		}
		catch (NumberFormatException ex){
			
		}


		return result;
	}

	public ArrayList<GCMTopic> getGcmTopics() {
		return gcmTopics;
	}

	public int getGlobalBottomAdType() {
		return globalBottomAdType;
	}

	public String getGlobalDynamicLink() {
		return globalDynamicLink;
	}

	public int getGlobalInterstitialAdType() {
		return globalInterstitialAdType;
	}

	public String getGlobalLogoImage() {
		return globalLogoImage;
	}

	public int getGlobalTopAdType() {
		return globalTopAdType;
	}

	public String getGoogleAnalyticsTrackingId() {
		return googleAnalyticsTrackingId;
	}

	/**
	 * The first call creates a default LoginRegisterFieldsConfig; there is no setter, so every
	 * later call returns that same instance.
	 */
	public LoginRegisterFieldsConfig getLoginRegisterFieldsConfig() {
		if (loginRegisterFieldsConfig == null) {
			loginRegisterFieldsConfig = new LoginRegisterFieldsConfig();
		}
		return loginRegisterFieldsConfig;
	}

	public String getMessengerNotificationPageId() {
		return messengerNotificationPageId;
	}

	public String getMoPubBannerAdUnitId() {
		return AdsManagerKeys.get().getMoPubBannerAdUnitId();
	}

	public String getMoPubInterstitialAdUnitId() {
		return AdsManagerKeys.get().getMoPubInterstitialAdUnitId();
	}

	public String getMoPubNativeAdUnitId() {
		return AdsManagerKeys.get().getMoPubNativeAdUnitId();
	}

	public int getNativeAdRowNumber() {
		return nativeAdRowNumber;
	}

	public String getNativeAdType() {
		return nativeAdType;
	}

	public List<NavigationItem> getNavigationItems() {
		return navigationItems;
	}

	public NavigationSettings getNavigationSettings() {
		return navigationSettings;
	}

	public int getNavigationType() {
		return navigationType;
	}

	public Map<String, Page> getPages() {
		return pages;
	}

	public Map<String, HashSet<Integer>> getPassedCategoryQuestions() {
		return passedQuizCategoryQuestions;
	}

	public String getPollfishApiKey() {
		return AdsManagerKeys.get().getPollfishApiKey();
	}

	public int getPollfishPadding() {
		return pollfishPadding;
	}

	public String getPollfishPosition() {
		return pollfishPosition;
	}

	public Map<String, String> getProps() {
		return props;
	}

	public ArrayList<String> getQuizPages() {
		return quizPages;
	}

	public int getQuizPagesNumber() {
		return quizPagesNumber;
	}

	public Map<String, JSONObject> getRssItemsContainer() {
		return rssItemsContainer;
	}

	/**
	 * Returns null both when the page has no entry and when its entry maps to null.
	 */
	public JSONObject getRssJsonForPage(String pageName) {
		if(rssItemsContainer.containsKey(pageName)) {
			return rssItemsContainer.get(pageName);
		} else {
			return null;
		}
	}

	public int getScAdRefreshRate() {
		return AdsManagerKeys.get().getScAdRefreshRate();
	}

	public boolean getScaleWebPagesToBaseResolution() {
		return scaleWebPagesToBaseResolution;
	}

	public String getSentPageId() {
		return sentPageId;
	}

	public String getSkiAdUnitId() {
		return AdsManagerKeys.get().getSkiAdUnitId();
	}

	public String getSkiInterstitialAdUnitId() {
		return AdsManagerKeys.get().getSkiInterstitialAdUnitId();
	}

	public Map<String, R.Style> getStyles() {
		return styles;
	}

	public String getWelcomePageId() {
		return welcomePageId;
	}

	public int getWelcomePageSecondsToShow() {
		return welcomePageSecondsToShow;
	}

	public boolean isAdMobUseConsent() {
		return AdsManagerKeys.get().isAdMobUseConsent();
	}

	public boolean isAppAuthenticationRequired() {
		return appAuthenticationRequired;
	}

	public boolean isAppAuthenticationRequiredForPage() {
		return appAuthenticationRequiredForPage;
	}

	/**
	 * Reads the settings of the shared App.appConfig instance, not of this object, so the answer
	 * matches this instance only when it is App.appConfig; a missing key or a null value gives
	 * false.
	 */
	public boolean isAppSettingEnabled(String key) {
		Boolean value = App.appConfig.getAppSettings().get(key);
		if (value != null && value) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isAppUsedAsBillboard() {
		return appUsedAsBillboard;
	}

	/**
	 * Returns true on the first setting that is true, skipping appUserSignOut while authentication
	 * is not required; with {appUserSignOut: true} the result is false when authentication is off
	 * and true when it is on, and an empty map gives false.
	 */
	public boolean isAtLeastOneAppSettingEnabled() {
		Set<String> keys = appSettings.keySet();
		for (String key : keys) {
			if ("appUserSignOut".equals(key) && !isAppAuthenticationRequired()) {
				continue;
			}
			Boolean value = appSettings.get(key);
			if (value != null && value) {
				return true;
			}
		}
		return false;
	}

	public boolean isBasicAuthAllowed() {
		return basicAuthAllowed;
	}

	public boolean isExternalSiteZoomEnabled() {
		return externalSiteZoomEnabled;
	}

	public boolean isGeofencingBaiduEnabled() {
		return geofencingBaiduEnabled;
	}

	public boolean isGeofencingEnabled() {
		return geofencingEnabled;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public boolean isMoPubUseConsent() {
		return AdsManagerKeys.get().isMoPubUseConsent();
	}

	public boolean isPyzeEnabled() {
		// disable PYZE until a valid app key is set in strings file
		if (!pyzeEnabled) return false;
        // Needs App.getAppContext() to be available; the resource is read on every call, so the
        // result follows the current string resource.
        String resultString = App.getAppContext().getResources().getString(StringRes.pyze_app_key);
        // Both an empty string and the literal unreplaced template token count as "no key".
        return
                !TextUtils.isEmpty(resultString) &&
                !resultString.equals("%pyze_app_key%");
	}

	public boolean isQuizRandomize() {
		return quizRandomize;
	}

	public boolean isScQrDataAttrEnabled() {
		return scQrDataAttrEnabled;
	}

	public boolean isTrackCustomEventsEnabled() {
		return trackCustomEventsEnabled;
	}

	public boolean isTrackTimeOnScreenEnabled() {
		return trackTimeOnScreenEnabled;
	}

	public boolean isUseGlobalDynamicLink(){return useGlobalDynamicLink;}

	public boolean isWelcomePageShowEveryTime() {
		return welcomePageShowEveryTime;
	}

	public boolean optimizeWebViewAppearance() { return optimizeWebViewAppearance; }

	public boolean optimizeWebViewOrientationChange() {
		return optimizeWebViewOrientationChange;
	}

	/**
	 * A blank type gives null without scanning; otherwise the first page in HashMap iteration
	 * order whose isOfType matches is returned, so when several pages match, which one comes back
	 * is not fixed.
	 */
	public Page findPageWithType( String page_type) {
		if (StringUtils.isBlank(page_type))
			return null;
		for (Iterator<Page> j = getPages().values().iterator(); j.hasNext();) {
			Page page = j.next();
			if (page.isOfType(page_type))
				return page;
		}
		return null;
	}

	public void setAgrementDeclinePageId(String agrementDeclinePageId) {
		this.agrementDeclinePageId = agrementDeclinePageId;
	}

	public void setAgrementPageId(String agrementPageId) {
		this.agrementPageId = agrementPageId;
	}

	/**
	 * Splits on ";", so "a.com;b.com" becomes [a.com, b.com]; String.split drops trailing empty
	 * pieces, so "a.com;" gives [a.com], while "a.com;;b.com" keeps an empty middle entry. An
	 * empty input leaves the earlier list in place, and wrapping the result in a new ArrayList
	 * keeps the list resizable.
	 */
	public void setAllowedHostsForBasicAuthFromString(String allowedHostsForBasicAuthString) {
		if (!StringUtils.isEmpty(allowedHostsForBasicAuthString)) {
			String[] hosts = allowedHostsForBasicAuthString.split(";");
			allowedHostsForBasicAuth = new ArrayList<String>(Arrays.asList(hosts));
		}
	}

	public void setAppAuthenticationRequired(boolean appAuthenticationRequired) {
		this.appAuthenticationRequired = appAuthenticationRequired;
	}

	public void setAppAuthenticationRequiredForPage(boolean appAuthenticationRequiredForPage) {
		this.appAuthenticationRequiredForPage = appAuthenticationRequiredForPage;
	}

	/**
	 * Replaces the map that isAppSettingEnabled (through App.appConfig) and
	 * isAtLeastOneAppSettingEnabled read; the caller's map is kept, not copied.
	 */
	public void setAppSettings(Map<String, Boolean> appSettings) {
		this.appSettings = appSettings;
	}

	public void setAppUsageAsBillboard(boolean flag) {
		appUsedAsBillboard = flag;
	}

	public void setBasicAuthAllowed(boolean basicAuthAllowed) {
		this.basicAuthAllowed = basicAuthAllowed;
	}

	public void setExternalSiteZoomEnabled(boolean flag) {
		externalSiteZoomEnabled = flag;
	}

	/**
	 * Stored unparsed; getFacebookNativeBannerHeight does the parsing and falls back to 100.
	 */
	public void setFacebookNativeBannerHeight(String height){
		this.facebookNativeBannerHeight = height;
	}

	public void setFacebookNativeHeight(String height){
		this.facebookNativeHeight = height;
	}

	/**
	 * Keeps the caller's list, so later changes to it show through getGcmTopics.
	 */
	public void setGcmTopics(ArrayList<GCMTopic> gcmTopics) {
		this.gcmTopics = gcmTopics;
	}

	public void setGeofencingBaiduEnabled(boolean geofencingBaiduEnabled) {
		this.geofencingBaiduEnabled = geofencingBaiduEnabled;
	}

	public void setGeofencingEnabled(boolean geofencingEnabled) {
		this.geofencingEnabled = geofencingEnabled;
	}

	public void setGlobalBottomAdType(int globalBottomAdType) {
		this.globalBottomAdType = globalBottomAdType;
	}

	public void setGlobalDynamicLink(String link){
		globalDynamicLink = link;
	}

	public void setGlobalInterstitialAdType(int globalInterstitialAdType) {
		this.globalInterstitialAdType = globalInterstitialAdType;
	}

	public void setGlobalLogoImage(String logoImage){
		this.globalLogoImage = logoImage;
	}

	public void setGlobalTopAdType(int globalTopAdType) {
		this.globalTopAdType = globalTopAdType;
	}

	public void setGoogleAnalyticsTrackingId(String googleAnalyticsTrackingId) {
		this.googleAnalyticsTrackingId = googleAnalyticsTrackingId;
	}

	/**
	 * Only records the flag; no other method here reads it.
	 */
	public void setInitialized(boolean flag) {
		this.initialized = flag;
	}

	public void setMessengerNotificationPageId(String messengerNotificationPageId) {
		this.messengerNotificationPageId = messengerNotificationPageId;
	}

	public void setNativeAdRowNumber(int nativeAdRowNumber) {
		this.nativeAdRowNumber = nativeAdRowNumber;
	}

	public void setNativeAdType(String nativeAdType) {
		this.nativeAdType = nativeAdType;
	}

	/**
	 * Replaces the list returned by getNavigationItems; no size check against the tab limits
	 * happens here.
	 */
	public void setNavigationItems(List<NavigationItem> list) {
		navigationItems = list;
	}

	public void setNavigationSettings(NavigationSettings navigationSettings) {
		this.navigationSettings = navigationSettings;
	}

	public void setNavigationType(int navigationType) {
		this.navigationType = navigationType;
	}

	public void setOptimizeWebViewAppearance(boolean optimizeWebViewAppearance) {
		this.optimizeWebViewAppearance = optimizeWebViewAppearance;
	}

	public void setOptimizeWebViewOrientationChange(boolean optimizeWebViewOrientationChange) {
		this.optimizeWebViewOrientationChange = optimizeWebViewOrientationChange;
	}

	/**
	 * The given map becomes the one getPassedCategoryQuestions returns, so both sides share later
	 * changes.
	 */
	public void setPassedQuizCategoryQuestions(Map<String, HashSet<Integer>> passedQuizCategoryQuestions) {
		this.passedQuizCategoryQuestions = passedQuizCategoryQuestions;
	}

	public void setPollfishPadding(int pollfishPadding) {
		this.pollfishPadding = pollfishPadding;
	}

	public void setPollfishPosition(String pollfishPosition) {
		this.pollfishPosition = pollfishPosition;
	}

	/**
	 * Stored in the raw props field, so the Map<String, String> type is not kept past this point.
	 */
	public void setProps(Map<String, String> props) {
		this.props = props;
	}

	/**
	 * Only the first gate of isPyzeEnabled; the key resource check still applies after setting
	 * true.
	 */
	public void setPyzeEnabled(boolean pyzeEnabled) {
		this.pyzeEnabled = pyzeEnabled;
	}

	public void setQuizPages(ArrayList<String> quizPages) {
		this.quizPages = quizPages;
	}

	/**
	 * Taken as given, with no range check against zero or negative counts.
	 */
	public void setQuizPagesNumber(int quizPagesNumber) {
		this.quizPagesNumber = quizPagesNumber;
	}

	public void setQuizRandomize(boolean value) {
		quizRandomize = value;
	}

	/**
	 * Replaces the whole map; entries added earlier through setRssJsonForPage are no longer
	 * reachable.
	 */
	public void setRssItemsContainer(Map<String, JSONObject> rssItemsMap) {
		this.rssItemsContainer = rssItemsMap;
	}

	/**
	 * Writes into the current map, so a second call for the same page name overwrites the first
	 * JSON.
	 */
	public void setRssJsonForPage(String pageName, JSONObject jsonObject) {
		this.rssItemsContainer.put(pageName, jsonObject);
	}

	public void setScQrDataAttrEnabled(boolean scQrDataAttrEnabled) {
		this.scQrDataAttrEnabled = scQrDataAttrEnabled;
	}

	public void setScaleWebPagesToBaseResolution(boolean scaleWebPagesToBaseResolution) {
		this.scaleWebPagesToBaseResolution = scaleWebPagesToBaseResolution;
	}

	/**
	 * Stored as given and returned unchanged by getSentPageId.
	 */
	public void setSentPageId(String pageId) {
		this.sentPageId = pageId;
	}

	public void setStyles(Map<String, R.Style> styles) {
		this.styles = styles;
	}

	public void setTrackCustomEventsEnabled(boolean trackCustomEventsEnabled) {
		this.trackCustomEventsEnabled = trackCustomEventsEnabled;
	}

	public void setTrackTimeOnScreenEnabled(boolean trackTimeOnScreenEnabled) {
		this.trackTimeOnScreenEnabled = trackTimeOnScreenEnabled;
	}

	/**
	 * Read back by isUseGlobalDynamicLink; separate from the link string held by
	 * setGlobalDynamicLink.
	 */
	public void setUseGlobalDynamicLink(boolean useGlobalDynamicLink){this.useGlobalDynamicLink = useGlobalDynamicLink;}

	public void setWelcomePageId(String welcomePageId) {
		this.welcomePageId = welcomePageId;
	}

	/**
	 * Stored as given, with no check that the count is positive.
	 */
	public void setWelcomePageSecondsToShow(int welcomePageSecondsToShow) {
		this.welcomePageSecondsToShow = welcomePageSecondsToShow;
	}

	public void setWelcomePageShowEveryTime(boolean welcomePageShowEveryTime) {
		this.welcomePageShowEveryTime = welcomePageShowEveryTime;
	}

}
