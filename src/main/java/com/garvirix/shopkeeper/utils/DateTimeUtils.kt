/*
 * Formats epoch-millisecond timestamps into display, file-name, sync and server strings, parses
 * strings back to Date, and shows a combined date-and-time picker dialog. The display and
 * file-name helpers return an empty string for a zero timestamp. Formatting uses the device's
 * default time zone, and only some helpers fix Locale.ENGLISH. Each call creates its own
 * SimpleDateFormat, so no formatter is shared.
 */
package com.garvirix.shopkeeper.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

@SuppressLint("SimpleDateFormat")
object DateTimeUtils {

    const val FORMAT_DAY_MONTH_YEAR = "dd MMM yy"
    const val FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_SYNC_DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    const val SERVER_DATETIME_FORMAT = "yyyy-MM-ddTHH:mm:ss.000Z"

    /**
     * The quoted T is a literal and there is no zone field, so results are local wall-clock time
     * with no offset.
     */
    const val FORMAT_DATE_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss"

    @JvmStatic
    fun toReadableDate(timeStamp: String?): String {
        // NumberParser decides how the text converts; the Long overload then blanks zero, negative
        // or null values.
        return toReadableDate(NumberParser.toLong(timeStamp))
    }

    @JvmStatic
    fun toReadableDate(timeStamp: Long?): String {
        return if (timeStamp == null || timeStamp <= 0)
            ""
        else DateFormat.format(FORMAT_DAY_MONTH_YEAR, timeStamp).toString()
    }

    @JvmStatic
    fun toInAppPurchaseDateTime(timeStamp: Long?): String {
        return if (timeStamp == null || timeStamp <= 0)
            ""
        else DateFormat.format(FORMAT_DATETIME, timeStamp).toString()
    }

    @JvmStatic
    fun convertMilliToString(timeStamp: Long, outputDateTimeFormat: String): String {
        return if (timeStamp <= 0)
            ""
        else DateFormat.format(outputDateTimeFormat, timeStamp).toString()
    }

    @JvmStatic
    fun toReadableDateAndTime(timeStamp: Long): String {
        return if (timeStamp <= 0)
            ""
        else DateFormat.format("dd/MMM/yy HH:mm", timeStamp).toString()
    }

    @JvmStatic
    fun toReadableDateAndTime(timeStamp: String?): String {
        // Unlike the NumberParser-based overload, toLong throws NumberFormatException on
        // non-numeric text; only null maps to 0 and so to "".
        val timestamp = timeStamp?.toLong() ?: 0L
        return if (timestamp <= 0)
            ""
        else DateFormat.format("dd/MMM/yy HH:mm", timestamp).toString()
    }

    @JvmStatic
    fun toFileNameDateTime(timeStamp: Long): String {
        return if (timeStamp <= 0)
            ""
        else DateFormat.format("yyyyMMddHHmmss", timeStamp).toString()
    }

    /**
     * Shows a dialog preset to initialDatetime. Tapping date_time_set reports the chosen local
     * date, hour and minute as epoch millis, with seconds zeroed, then dismisses the dialog.
     * Nothing is reported if the dialog is closed any other way.
     */
    fun pickDateAndTime(context: Context, initialDatetime: Long, onDateSetListener: OnDateTimeSetListener) {
        val view = View.inflate(context, R.layout.date_time_input_layout, null);
        val datePicker = view.findViewById<DatePicker>(R.id.date_picker)
        val timePicker = view.findViewById<TimePicker>(R.id.time_picker)
        // Created before the click listener is attached, so the listener can dismiss it.
        val alertDialog = AlertDialog.Builder(context).create()

        view.findViewById<View>(R.id.date_time_set).setOnClickListener {
            val day = datePicker.year
            val month = datePicker.month
            val year = datePicker.dayOfMonth
            val hour: Int = timePicker.currentHour
            val minute: Int = timePicker.currentMinute
            // DatePicker's month is zero-based, as GregorianCalendar expects, so it needs no
            // adjustment.
            onDateSetListener.onDateSelected(GregorianCalendar(day, month, year, hour, minute).timeInMillis)
            alertDialog.dismiss()
        }

        val cal = Calendar.getInstance()
        cal.timeInMillis = initialDatetime

        datePicker.init(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], null)
        // The hour and minute setters exist only from API 23; below that the time picker keeps its
        // own initial time instead of initialDatetime's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.hour = cal[Calendar.HOUR_OF_DAY]
            timePicker.minute = cal[Calendar.MINUTE]
        }

        alertDialog.setView(view)
        alertDialog.show()
    }

    @JvmStatic
    fun convertStringTODate(pDate: String?, format: String?): Date? {
        // Any exception, such as a null or invalid pattern or unparsable text, is printed, and
        // null is returned.
        try {
            val df = SimpleDateFormat(format)
            return df.parse(pDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @SuppressLint("SimpleDateFormat")
    fun convertInReadableFormat(selectedTimeInLong: Long): String {
        if (selectedTimeInLong == 0L) {
            return ""
        }
        // Uses a 12-hour clock with an AM/PM marker and English month names whatever the device
        // locale.
        val format = SimpleDateFormat("dd/MMM/yy hh:mm a", Locale.ENGLISH)
        val date = Date(selectedTimeInLong)
        return format.format(date)
    }


    @SuppressLint("SimpleDateFormat")
    fun convertInReadableDateFormat(selectedTimeInLong: Long): String {
        if (selectedTimeInLong == 0L) {
            return ""
        }
        val format = SimpleDateFormat("dd/MMM/yy", Locale.ENGLISH)
        val date = Date(selectedTimeInLong)
        return format.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun convertInReadableFormat(selectedTimeInLong: String?): String {
        // Non-numeric text throws NumberFormatException from toLong.
        return if (selectedTimeInLong== null) {
            ""
        } else
            convertInReadableFormat(selectedTimeInLong.toLong())
    }

    fun convertToDatabaseDateTimeFormat(timeInMilliseconds: String): String {
        // Non-numeric text throws from toLong before the zero check is reached.
        if (timeInMilliseconds.toLong() == 0L) {
            return ""
        }
        val format = SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.ENGLISH)
        val date = Date(timeInMilliseconds.toLong())
        return format.format(date)
    }

    fun getCurrentDateTime(): String {
        val format = SimpleDateFormat(FORMAT_DATETIME)
        // Returns a time 100,000 ms (100 s) before now, in FORMAT_DATETIME.
        val date = Date(System.currentTimeMillis() - 100000)
        return format.format(date)
    }

    fun getInitialDataTime(): String {
        val c = Calendar.getInstance()
        c[Calendar.YEAR] = 2022
        // Calendar is lenient, so day-of-year 0 rolls back to the last day of the previous year
        // while the current time of day is kept.
        c[Calendar.DAY_OF_YEAR] = 0
        val format = SimpleDateFormat(FORMAT_DATETIME)
        val date = Date(c.timeInMillis)
        return format.format(date)
    }

    fun convertToSyncDateTime(date: Date?): String {
        if (date == null) {
            // A null sync date falls back to that fixed initial time instead of failing.
            return getInitialDataTime()
        }
        val format = SimpleDateFormat(FORMAT_DATETIME)
        return format.format(date)
    }

    /**
     * Format used for saving the date to server
     */
    fun getCurrentDateTimeServerFormat(): String {
        val format = SimpleDateFormat(FORMAT_DATE_TIME_ZONE, Locale.ENGLISH)
        val date = Date()
        return format.format(date)
    }

    fun convertToServerDateFormat(timeStamp: Long): String {
        val format = SimpleDateFormat(FORMAT_DATE_TIME_ZONE, Locale.ENGLISH)
        val date = Date(timeStamp)
        return format.format(date)
    }
}
