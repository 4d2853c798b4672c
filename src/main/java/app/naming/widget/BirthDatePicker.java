/*
 * Shows a bottom dialog whose Wheel owns the date wheels and the solar/lunar mode, while the
 * dialog wires the toggles and buttons to it. The months list links fill, setDate and
 * getSolarDate: fill rebuilds it whenever the year or month wheel turns, and the other two map the
 * month wheel's index through it. Only the confirm button converts the pick back to solar and
 * calls the listener.
 */
package app.naming.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.contrarywind.view.WheelView;
import com.mf.qm.databinding.LayoutPickerTimeCustomBinding;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.core.lunar.LunarCalendar;

/**
 * The birth date picker: a bottom dialog over layout_picker_time_custom with the 公历/农历 toggles and
 * the year, month, day and hour wheels, whose first hour entry is 未知. 确定 hands the listener the
 * solar date and the hour entry as text such as "1990-3-8 5:00" (a lunar pick is turned back into
 * its solar date first); 取消 only closes.
 */
public class BirthDatePicker extends Dialog {
    public final LayoutPickerTimeCustomBinding binding;
    public final Wheel wheel;
    public final Options options = new Options();

    public BirthDatePicker(Context context, String title, final View.OnClickListener cancelListener, final TimeSelectListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = LayoutPickerTimeCustomBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvTitle.setText(title);
        // Minutes and seconds are not asked for.
        binding.min.setVisibility(View.GONE);
        binding.second.setVisibility(View.GONE);
        wheel = new Wheel(binding);
        // This first call styles the 公历/农历 toggles and fills the wheels; the initial indexes are
        // read as a solar date and shown again.
        wheel.setLunar(false);

        binding.solar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheel.setLunar(false);
            }
        });
        binding.lunar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheel.setLunar(true);
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // cancelListener is optional, unlike listener, which the confirm button calls
                // without a null check.
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                int[] date = wheel.getSolarDate();
                int hour = binding.hour.getCurrentItem();
                // GregorianCalendar months start at 0, hence date[1] - 1. The hour is the item
                // index minus one, floored at 0, so 未知 (index 0) and 0时 (index 1) both give hour
                // 0, and minutes are always 0.
                listener.onTimeSelect(new GregorianCalendar(date[0], date[1] - 1, date[2], Math.max(hour - 1, 0), 0).getTime(), v);
                // The text uses the raw hour item index with no zero padding, so 0 there stands
                // for 未知 and March 8 prints as 3-8.
                listener.onTimeTextSelect(date[0] + "-" + date[1] + "-" + date[2] + " " + hour + ":00", v);
            }
        });
    }

    /**
     * Moves the wheels to options.date.
     */
    public void applyOptions() {
        // options.date has no default and no null check, so it must be set before this call;
        // Calendar.MONTH counts from 0, hence the + 1.
        Calendar date = options.date;
        wheel.setDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
    }

    public static class Options {
        /**
         * The solar date the wheels show after applyOptions.
         */
        public Calendar date;
    }

    /**
     * The year, month and day wheels, solar or lunar. The month and day items are refilled when the
     * year or month turns, since a lunar year may hold a leap month and months differ in length.
     */
    public static class Wheel {
        /**
         * The year wheel has 201 items, and a year's index is year - START_YEAR, e.g. 1990 is item
         * 90.
         */
        public static final int START_YEAR = 1900;
        public static final int END_YEAR = 2100;
        public final LayoutPickerTimeCustomBinding binding;
        /**
         * setLunar sets this after reading the date under the old mode; fill and getSolarDate read
         * it to interpret the wheels, so setting it directly would misread the current items.
         */
        public boolean isLunar;
        /**
         * The month numbers of the month wheel's items; a lunar leap month is negative.
         */
        public final List<Integer> months = new ArrayList<>();

        public Wheel(LayoutPickerTimeCustomBinding binding) {
            this.binding = binding;
            List<String> years = new ArrayList<>();
            for (int year = START_YEAR; year <= END_YEAR; year++) {
                years.add(year + "年");
            }
            binding.year.setItems(years);
            List<String> hours = new ArrayList<>();
            // Item 0 is 未知, so item k stands for hour k - 1.
            hours.add("未知");
            for (int hour = 0; hour < 24; hour++) {
                hours.add(hour + "时");
            }
            binding.hour.setItems(hours);
            WheelView.OnItemSelectedListener refill = new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    fill();
                }
            };
            binding.year.setOnItemSelectedListener(refill);
            binding.month.setOnItemSelectedListener(refill);
            fill();
        }

        public void fill() {
            int year = START_YEAR + binding.year.getCurrentItem();
            months.clear();
            List<String> monthItems = new ArrayList<>();
            if (isLunar) {
                // The lunar library lists the year's months including any leap month, which
                // carries a negative number, so a year with a leap month yields 13 items.
                for (LunarMonth month : LunarYear.fromYear(year).getMonthsInYear()) {
                    months.add(month.getMonth());
                    monthItems.add((month.isLeap() ? "闰" : "") + Math.abs(month.getMonth()) + "月");
                }
            } else {
                for (int month = 1; month <= 12; month++) {
                    months.add(month);
                    monthItems.add(month + "月");
                }
            }
            binding.month.setItems(monthItems);
            // The month index is mapped through the just-rebuilt months list, so the day count
            // follows the month now shown; a negative lunar number selects the leap month.
            int month = months.get(binding.month.getCurrentItem());
            // Gregorian lengths come from the calendar, e.g. February 1900 has 28 days and
            // February 2000 has 29.
            int dayCount = isLunar ? LunarMonth.fromYm(year, month).getDayCount()
                    : new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            List<String> days = new ArrayList<>();
            for (int day = 1; day <= dayCount; day++) {
                days.add(day + "日");
            }
            binding.day.setItems(days);
        }

        /**
         * Shows a solar date, as its lunar date when the wheels are lunar.
         */
        public void setDate(int year, int month, int day) {
            if (isLunar) {
                int[] lunar = LunarCalendar.solarToLunar(year, month, day);
                year = lunar[0];
                // The leap flag becomes a negative month again so that months.indexOf finds the
                // leap item, e.g. {y, 4, d, 1} looks up -4.
                month = lunar[3] == 1 ? -lunar[1] : lunar[1];
                day = lunar[2];
            }
            binding.year.setCurrentItem(year - START_YEAR);
            // The first fill makes the month items match the new year before indexOf runs; the
            // second makes the day count match the new month before the day is set.
            fill();
            binding.month.setCurrentItem(months.indexOf(month));
            fill();
            binding.day.setCurrentItem(day - 1);
        }

        /**
         * The selected date as solar {year, month, day}.
         */
        public int[] getSolarDate() {
            int year = START_YEAR + binding.year.getCurrentItem();
            int month = months.get(binding.month.getCurrentItem());
            int day = binding.day.getCurrentItem() + 1;
            return isLunar ? LunarCalendar.lunarToSolar(year, Math.abs(month), day, month < 0) : new int[]{year, month, day};
        }

        /**
         * Switches the wheels between solar and lunar, keeping the selected date.
         */
        public void setLunar(boolean lunar) {
            // The date is read before isLunar changes, because getSolarDate interprets the wheels
            // by the current mode; reading it after the flip would take solar items as lunar ones.
            int[] date = getSolarDate();
            isLunar = lunar;
            binding.solar.setSelected(!lunar);
            binding.lunar.setSelected(lunar);
            binding.solar.setTextColor(lunar ? 0xFF999999 : 0xFFFF6686);
            binding.lunar.setTextColor(lunar ? 0xFFFF6686 : 0xFF999999);
            setDate(date[0], date[1], date[2]);
        }
    }
}
