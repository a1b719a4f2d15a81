/*
 * CheckBoxPreference whose widget area is inflated from switch_layout; its checked-state handling
 * is inherited unchanged.
 */
package com.mellezo.settings;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

import com.mellezo.R;

public class SwitchCompatPreference extends CheckBoxPreference {

    public SwitchCompatPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(R.layout.switch_layout);
    }
}
