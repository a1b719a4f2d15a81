/*
 * Sets up the process at start. It installs leak detection and Fabric with Twitter and Digits,
 * adding Crashlytics on production builds. It also starts MainService_, binds a MessengerClient to
 * it, loads stored preferences, initialises Parse and subscribes to a per-user push channel.
 * acquire and release count resumes: the client binds when the count leaves zero, and a
 * session-stop code is sent and the client unbound when it returns to zero. On connection it
 * forwards onConnected to the activity it holds weakly and sends session codes. A stored token of
 * "me" suppresses session codes and the push subscription.
 */
package com.mellezo;

import android.app.Application;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.digits.sdk.android.Digits;
import com.google.gson.Gson;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParsePush;
import com.parse.SaveCallback;
import com.squareup.leakcanary.LeakCanary;
import com.mellezo.service.AppServerConfig;
import com.mellezo.service.MainService_;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.views.BaseActivity;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;

import io.fabric.sdk.android.Fabric;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class MyApplication extends Application implements ConnectionListener {

    private final String tag = getClass().getSimpleName();
	private DefaultPreferences session;

    private WeakReference<BaseActivity> activityRef;


	/**
	 * Number of acquire calls not yet matched by a release.
	 */
	private final AtomicInteger resumeCount = new AtomicInteger(0);

	public AtomicBoolean connected = new AtomicBoolean(false);

	public MessengerClient serviceClient;


	private Gson gson;

	@Override
	public void onCreate() {
		super.onCreate();
		AppServerConfig.maxItems = 10;

		LeakCanary.install(this);
		TwitterAuthConfig authConfig =
				new TwitterAuthConfig(getString(R.string.twitter_consumer_key), getString(R.string.twitter_consumer_secret));
        if (DeviceUtils.isProdBuild()) {
			Fabric.with(this, new Crashlytics(), new TwitterCore(authConfig), new Digits());
		} else {
			Fabric.with(this, new TwitterCore(authConfig), new Digits());
		}

        MainService_.create(this).start();

		// Must precede the MessengerClient constructor, which reads getGson().
		gson = new Gson();
		serviceClient = new MessengerClient(this);
		serviceClient.bind(this);

		// Created after bind, which is safe because onConnected, the only path here that reads
		// session, arrives later through the connection callback on the main thread.
		session = new DefaultPreferences(this);

		if (DeviceUtils.isProdBuild()) Crashlytics.setUserIdentifier(session.getMobNumber().getValue());


		Parse.setLogLevel(Parse.LOG_LEVEL_VERBOSE);
		// A Parse initialisation failure is only printed; subscribeUserChannel still runs.
		try {
			Parse.initialize(this);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		subscribeUserChannel();
	}

	public BaseActivity getActivityRef() {
		// Null when no activity was ever set or the held one has been collected.
		return activityRef == null ? null : activityRef.get();
	}

	public void setActivityRef(BaseActivity activityRef) {
		this.activityRef = new WeakReference<>(activityRef);
	}

	public MessengerClient getServiceClient() {
		return serviceClient;
	}

	public void acquire() {
		// Only the first acquire binds. For example, acquire, acquire, release leaves the count at
		// 1 and the binding in place.
		if (resumeCount.get() == 0) {
			serviceClient.bind(this);
		}
		resumeCount.incrementAndGet();
	}

	public void release() {
		// A release at count zero still stops the session and unbinds without going negative.
		// Otherwise it acts only when the decrement reaches zero, e.g. 2 to 1 does nothing and 1
		// to 0 does. The stop code is sent before unbinding.
		if (resumeCount.get() == 0 || resumeCount.decrementAndGet() == 0) {
			sendSessionStop();
			serviceClient.unbind(this);
		}
	}

	@Override
	public void onConnected() {
		/**Called when the service is bound */
		if (activityRef != null && activityRef.get() != null) {
			Log.d(tag, "calling Activity's onConnected");
			activityRef.get().onConnected();
			sendSessionStart();
            serviceClient.sendCode(33);
		}
	}

	protected void sendSessionStart() {

		if (!session.getToken().getValue().equals("me")) {
			serviceClient.sendCode(27);
		}
	}

	protected void sendSessionStop() {

		if (!session.getToken().getValue().equals("me")) {
			serviceClient.sendCode(34);
		}
	}

	public Gson getGson() {
		return gson;
	}


	public void subscribeUserChannel() {
		final String uid = session.getToken().getValue();
		if (!uid.equals("me")) {
			// For example, a token of abc gives channel user_abc; the outcome is only logged.
			final String channel = "user_" + uid;
			ParsePush.subscribeInBackground(channel, new SaveCallback() {
				@Override
				public void done(ParseException e) {
					if (e == null) {
						Log.v("ParsePush", "successfully subscribed to channel : " + channel);
					} else Log.e("ParsePush", "failed to subscribe to channel : " + channel, e);
				}
			});
		}
	}

}
