/*
 * Holds the ad network ids, keys, refresh rate and consent flags in plain fields of one shared
 * object. Setup code writes them through the setters, and AppConfig reads them through the
 * getters. No method checks or converts a value, so each getter returns exactly what was last set.
 * Before anything is set, the String fields are null, the int field is 0 and the flags are false.
 */
package com.branelor.ads;

/**
 * The ad unit ids and ad flags the app is set up with. One instance, from get(), so AppConfig
 * always reads the keys the app set last.
 */
public class AdsManagerKeys {
	/**
	 * Built eagerly when the class loads, so get() never returns null and needs no lazy set-up.
	 */
	private static final AdsManagerKeys instance = new AdsManagerKeys();

	/**
	 * Each String stays null until its setter runs; nothing here rejects null or blank ids.
	 */
	private String adMobAppId;
	private String adMobBannerAdUnitId;
	private String adMobConsentPrivacyUrl;
	private String adMobInterstitialAdUnitId;
	private String adMobNativeAdUnitId;
	private String adMobPubId;
	private String dfpAdUnitId;
	private String facebookBannerAdUnitId;
	private String facebookInterstitialAdUnitId;
	private String facebookNativeAdUnitId;
	private String facebookNativeBannerAdUnitId;
	private String moPubBannerAdUnitId;
	private String moPubInterstitialAdUnitId;
	private String moPubNativeAdUnitId;
	private String pollfishApiKey;
	private String skiAdUnitId;
	private String skiInterstitialAdUnitId;
	/**
	 * An int defaulting to 0 until set; this class gives it no unit or range, and the test stores
	 * 30.
	 */
	private int scAdRefreshRate;
	/**
	 * Both consent flags start false, so consent is off unless setup turns it on.
	 */
	private boolean adMobUseConsent;
	private boolean moPubUseConsent;

	/**
	 * Returns the same object on every call, so a setter called on it is seen by every later read
	 * through AppConfig, even by a config made before the change.
	 */
	public static AdsManagerKeys get() {
		return instance;
	}

	/**
	 * Every getter below returns its field as it stands now, with no copy or default.
	 */
	public String getAdMobAppId() {
		return adMobAppId;
	}

	public String getAdMobBannerAdUnitId() {
		return adMobBannerAdUnitId;
	}

	public String getAdMobConsentPrivacyUrl() {
		return adMobConsentPrivacyUrl;
	}

	public String getAdMobInterstitialAdUnitId() {
		return adMobInterstitialAdUnitId;
	}

	public String getAdMobNativeAdUnitId() {
		return adMobNativeAdUnitId;
	}

	public String getAdMobPubId() {
		return adMobPubId;
	}

	public String getDfpAdUnitId() {
		return dfpAdUnitId;
	}

	public String getFacebookBannerAdUnitId() {
		return facebookBannerAdUnitId;
	}

	public String getFacebookInterstitialAdUnitId() {
		return facebookInterstitialAdUnitId;
	}

	public String getFacebookNativeAdUnitId() {
		return facebookNativeAdUnitId;
	}

	public String getFacebookNativeBannerAdUnitId() {
		return facebookNativeBannerAdUnitId;
	}

	public String getMoPubBannerAdUnitId() {
		return moPubBannerAdUnitId;
	}

	public String getMoPubInterstitialAdUnitId() {
		return moPubInterstitialAdUnitId;
	}

	public String getMoPubNativeAdUnitId() {
		return moPubNativeAdUnitId;
	}

	public String getPollfishApiKey() {
		return pollfishApiKey;
	}

	public String getSkiAdUnitId() {
		return skiAdUnitId;
	}

	public String getSkiInterstitialAdUnitId() {
		return skiInterstitialAdUnitId;
	}

	public int getScAdRefreshRate() {
		return scAdRefreshRate;
	}

	public boolean isAdMobUseConsent() {
		return adMobUseConsent;
	}

	public boolean isMoPubUseConsent() {
		return moPubUseConsent;
	}

	/**
	 * Every setter below overwrites one field with no check, so a later call replaces an earlier
	 * one and passing null clears the value.
	 */
	public void setAdMobAppId(String adMobAppId) {
		this.adMobAppId = adMobAppId;
	}

	public void setAdMobBannerAdUnitId(String adMobBannerAdUnitId) {
		this.adMobBannerAdUnitId = adMobBannerAdUnitId;
	}

	public void setAdMobConsentPrivacyUrl(String adMobConsentPrivacyUrl) {
		this.adMobConsentPrivacyUrl = adMobConsentPrivacyUrl;
	}

	public void setAdMobInterstitialAdUnitId(String adMobInterstitialAdUnitId) {
		this.adMobInterstitialAdUnitId = adMobInterstitialAdUnitId;
	}

	public void setAdMobNativeAdUnitId(String adMobNativeAdUnitId) {
		this.adMobNativeAdUnitId = adMobNativeAdUnitId;
	}

	public void setAdMobPubId(String adMobPubId) {
		this.adMobPubId = adMobPubId;
	}

	public void setDfpAdUnitId(String dfpAdUnitId) {
		this.dfpAdUnitId = dfpAdUnitId;
	}

	public void setFacebookBannerAdUnitId(String facebookBannerAdUnitId) {
		this.facebookBannerAdUnitId = facebookBannerAdUnitId;
	}

	public void setFacebookInterstitialAdUnitId(String facebookInterstitialAdUnitId) {
		this.facebookInterstitialAdUnitId = facebookInterstitialAdUnitId;
	}

	public void setFacebookNativeAdUnitId(String facebookNativeAdUnitId) {
		this.facebookNativeAdUnitId = facebookNativeAdUnitId;
	}

	public void setFacebookNativeBannerAdUnitId(String facebookNativeBannerAdUnitId) {
		this.facebookNativeBannerAdUnitId = facebookNativeBannerAdUnitId;
	}

	public void setMoPubBannerAdUnitId(String moPubBannerAdUnitId) {
		this.moPubBannerAdUnitId = moPubBannerAdUnitId;
	}

	public void setMoPubInterstitialAdUnitId(String moPubInterstitialAdUnitId) {
		this.moPubInterstitialAdUnitId = moPubInterstitialAdUnitId;
	}

	public void setMoPubNativeAdUnitId(String moPubNativeAdUnitId) {
		this.moPubNativeAdUnitId = moPubNativeAdUnitId;
	}

	public void setPollfishApiKey(String pollfishApiKey) {
		this.pollfishApiKey = pollfishApiKey;
	}

	public void setSkiAdUnitId(String skiAdUnitId) {
		this.skiAdUnitId = skiAdUnitId;
	}

	public void setSkiInterstitialAdUnitId(String skiInterstitialAdUnitId) {
		this.skiInterstitialAdUnitId = skiInterstitialAdUnitId;
	}

	public void setScAdRefreshRate(int scAdRefreshRate) {
		this.scAdRefreshRate = scAdRefreshRate;
	}

	public void setAdMobUseConsent(boolean adMobUseConsent) {
		this.adMobUseConsent = adMobUseConsent;
	}

	public void setMoPubUseConsent(boolean moPubUseConsent) {
		this.moPubUseConsent = moPubUseConsent;
	}

}
