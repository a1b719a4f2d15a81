// Stand-in for the obfuscated name of datetimepicker's TimePickerDialog.OnTimeSetListener
// (com.github.flavienlaurent.datetimepicker 0.0.2).
package com.sleepbot.datetimepicker.time;

public interface k {
    /** onTimeSet */
    void a(RadialPickerLayout view, int hourOfDay, int minute);
}
