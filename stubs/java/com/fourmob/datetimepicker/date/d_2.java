// Stand-in for the obfuscated name of datetimepicker's DatePickerDialog.OnDateSetListener
// (com.github.flavienlaurent.datetimepicker 0.0.2).
package com.fourmob.datetimepicker.date;

public interface d_2 {
    /** onDateSet */
    void a(b_2 dialog, int year, int month, int day);
}
