/*
 * Five named int constants kept as static finals, so referencing code inlines each value when it
 * is compiled; the constructor does nothing.
 */
package com.mellezo.emojilib;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131558402;
    public static final int abc_config_activityShortDur = 2131558403;
    public static final int abc_max_action_buttons = 2131558400;
    public static final int cancel_button_image_alpha = 2131558404;
    public static final int status_bar_notification_info_maxnum = 2131558406;

    public R$integer() {
    }
}
