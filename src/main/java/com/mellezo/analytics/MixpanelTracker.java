/*
 * Wraps one MixpanelAPI object behind named tracking calls for app events such as snoozes, welcome
 * pager use, invites and scheduled messages. Callers get the shared tracker through getInstance
 * and then call a track method. Each track method builds its own JSONObject of properties and
 * sends it with a fixed event name. People-profile data for the current user is set separately
 * through setUserPhone.
 */
package com.mellezo.analytics;

import android.content.Context;
import android.util.Log;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mellezo.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MixpanelTracker {

	private final MixpanelAPI mixpanel;
	/**
	 * Created by the first getInstance call and kept for the rest of the process.
	 */
	private static MixpanelTracker instance = null;

	/**
	 * Reads the project token from string resources. An empty token is only logged, and the API
	 * object is still created with it.
	 */
	private MixpanelTracker(Context ctx) {
		String token = ctx.getString(R.string.MIXPANEL_TOKEN);
		if (token.isEmpty()) {
			Log.e(getClass().getSimpleName(), "MIXPANEL_TOKEN is empty, no events will be tracked");
		}
		mixpanel = MixpanelAPI.getInstance(ctx, token);

	}

	/**
	 * Only the Context of the first call is used. Later calls return the existing tracker and
	 * ignore their argument.
	 */
	public static MixpanelTracker getInstance(Context ctx) {
		if (instance == null) {
			instance = new MixpanelTracker(ctx);
		}
		return instance;
	}

	public void trackSnooze(double durationHrs) {
		JSONObject props = new JSONObject();
		// Here and in the other track methods, the put and the track call share one try. If a
		// property cannot be added, the stack trace is printed and the event is not sent.
		try {
			props.put("Duration (Hrs)", durationHrs);
			mixpanel.track("Snooze", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void trackSkipWelcome(int pageNum) {
		JSONObject props = new JSONObject();
		try {
			props.put("Page Number", pageNum);
			mixpanel.track("Skip Welcome Pager", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void trackWelcomePagerScroll(int pageNum, boolean scrolled) {
		JSONObject props = new JSONObject();
		try {
			props.put("Page Number", pageNum);
			props.put("Scrolled", scrolled);
			mixpanel.track("Welcome Pager Scroll", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void trackInvites(boolean sent, boolean fromNewChat) {
		JSONObject props = new JSONObject();
		try {
			props.put("Sent", sent);
			props.put("From New Chat", fromNewChat);
            mixpanel.track("Invites", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Events without properties go straight to track with no JSONObject.
	 */
	public void trackAboutOpen() {
		mixpanel.track("About Open");
	}

	public void trackLicenseOpen() {
		mixpanel.track("Open Source License Open");
	}

	public void trackScheduleMsg(boolean fromInside) {
		JSONObject props = new JSONObject();
		try {
			props.put("From Inside", fromInside);
			mixpanel.track("Schedule Msg", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void trackCcActivityNull(int eventIdentifier, String payload) {
		JSONObject props = new JSONObject();
		try {
			props.put("Service Event", eventIdentifier);
			props.put("Payload", payload);
			mixpanel.track("CC Activity NULL", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void trackCountryCodeEmpty(String phone) {
		JSONObject props = new JSONObject();
		try {
			props.put("Mobile Number", phone);
			mixpanel.track("Country Code Empty", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the number as the people-profile identity and stores it with a leading plus as the
	 * reserved $phone property. A value that already starts with + would get a second one.
	 */
	public void setUserPhone(String mobNumber, String name) {
		mixpanel.getPeople().identify(mobNumber);
		mixpanel.getPeople().set("$phone", "+" + mobNumber);
		mixpanel.getPeople().set("", name);
	}
}
