package com.branelor;

import android.app.Application;
import android.content.Context;

/**
 * The app's start, named in the manifest. Keeps the application context and creates the
 * app-wide AppConfig that the rest of the app reads.
 */
public class App extends Application {
	public static AppConfig appConfig;

	private static Context appContext;

	public static Context getAppContext() {
		return appContext;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before AppConfig is built, so getAppContext is not null while its constructor runs.
		appContext = getApplicationContext();
		appConfig = new AppConfig();
	}

}
