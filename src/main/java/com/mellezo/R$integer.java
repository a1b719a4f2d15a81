/*
 * Holds identifiers for integer resources rather than the integers themselves:
 * abc_max_action_buttons is 2131558400, an id to resolve, for example through
 * Resources.getInteger, not a button count.
 */
package com.mellezo;

public final class R$integer {
	public static final int abc_config_activityDefaultDur = 2131558402;
	public static final int abc_config_activityShortDur = 2131558403;
	public static final int abc_max_action_buttons = 2131558400;
	public static final int cancel_button_image_alpha = 2131558404;
	public static final int google_play_services_version = 2131558405;
	public static final int snackbar_text_max_lines = 2131558401;
	public static final int status_bar_notification_info_maxnum = 2131558406;

	public R$integer() {
	}

}
