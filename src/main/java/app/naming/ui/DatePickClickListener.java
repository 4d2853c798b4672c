/*
 * Opens the naming fragment's birth date picker and turns each selection into request parameters
 * and the date field's text. The picker is built on the first tap, kept in the fragment's
 * datePicker field and reused on later taps. Its callback fills the fragment's params map, and the
 * submit button checks that map for emptiness before sending.
 */
package app.naming.ui;

import android.view.View;

import java.util.Calendar;
import java.util.Date;

import lib.common.log.AppLog;
import app.core.lunar.LunarCalendar;
import app.helper.CommonHelper;
import app.naming.widget.TimeSelectListener;
import app.naming.widget.picker.DatePickerBuilder;

public class DatePickClickListener implements View.OnClickListener {
    public final JieNameFragment fragment;

    public DatePickClickListener(JieNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard first so it is not left open over the picker.
        CommonHelper.hideSoftKeyboard(fragment.getContext());
        if (fragment.datePicker == null) {
            fragment.datePicker = DatePickerBuilder.INSTANCE.create(fragment.getContext(), "", null, new TimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View view) {
                }

                @Override
                public void onTimeTextSelect(String time, View view) {
                    AppLog.d("common", time);
                    // Expects text shaped as year-month-day, a space, then an hour part followed
                    // by a colon. Any other shape throws here or in the parses below. For example,
                    // an hour part of 05 gives hour 4.
                    String[] dateTime = time.split(" ");
                    String date = dateTime[0];
                    String[] dates = date.split("-");
                    String[] timeArr = dateTime[1].split(":");

                    int year = Integer.parseInt(dates[0]);
                    int month = Integer.parseInt(dates[1]);
                    int day = Integer.parseInt(dates[2]);
                    // the first hour entry stands for an unknown hour and yields -1
                    int hour = Integer.parseInt(timeArr[0]) - 1;
                    final String timeStr = "未知";
                    // Read when the selection arrives, so the solar or lunar mode last set on the
                    // wheel decides the branch.
                    boolean isLunar = fragment.datePicker.wheel.isLunar;
                    if (isLunar) {// 选择的是农历 时间
                        // The parsed numbers are treated as solar and converted. Entries 0 to 2 of
                        // the result fill year, month and day, entry 3 fills isyunyue, and
                        // datetype is 2 here against 1 in the solar branch.
                        int[] nongliInfo = LunarCalendar.solarToLunar(year, month, day);
                        fragment.params.put("year", String.valueOf(nongliInfo[0]));
                        fragment.params.put("month", String.valueOf(nongliInfo[1]));
                        fragment.params.put("day", String.valueOf(nongliInfo[2]));
                        fragment.params.put("hour", String.valueOf(hour));
                        fragment.params.put("isyunyue", String.valueOf(nongliInfo[3]));
                        fragment.params.put("datetype", String.valueOf(2));
                        fragment.binding.etDate.setRightText(String.format("%d年%d月%d日 %s", nongliInfo[0], nongliInfo[1], nongliInfo[2], hour != -1 ? hour + "时" : timeStr));
                    } else { // 选择的是公历 日期
                        AppLog.d("common", String.format("%d年%d月%d日 %d时", year, month, day, hour));
                        fragment.params.put("year", String.valueOf(year));
                        fragment.params.put("month", String.valueOf(month));
                        fragment.params.put("day", String.valueOf(day));
                        fragment.params.put("hour", String.valueOf(hour));
                        // Written as an empty string rather than removed, so the key is present
                        // after a selection in either mode.
                        fragment.params.put("isyunyue", "");
                        fragment.params.put("datetype", String.valueOf(1));
                        fragment.binding.etDate.setRightText(String.format("%d年%d月%d日 %s", year, month, day, hour == -1 ? timeStr : hour + "时"));
                    }
                }
            });

            // Only a newly built picker is positioned at the current time before applyOptions.
            // Later taps reuse the stored picker as it is.
            Calendar selectedDate = Calendar.getInstance();
            fragment.datePicker.options.date = selectedDate;
            fragment.datePicker.applyOptions();
        }
        fragment.datePicker.show();
    }
}
