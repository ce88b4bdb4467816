/*
 * Lets the user pick a single day or a date range on a full-screen calendar and reports it as
 * start and end times in milliseconds. The calendar listener keeps selectedStartRange and
 * selectedEndRange current as dates are tapped. Reset clears both values and the calendar's marks,
 * and OK turns them into a range for RangeSelectListener.
 */
package com.garvirix.shopkeeper.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.interfaces.RangeSelectListener
import com.garvirix.shopkeeper.range_picker.customviews.DateRangeCalendarView
import java.util.Calendar

class DateRangePickerDialog(var c: Context, private val rangeSelectedListener: RangeSelectListener?) :
        Dialog(c, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {
    private var calendar: DateRangeCalendarView? = null
    private var selectedStartRange: Calendar? = null
    private var selectedEndRange: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.lyt_date_range_picker_dialog)
        calendar = findViewById<View>(R.id.calendar) as DateRangeCalendarView?
        calendar?.setCalendarListener(object : DateRangeCalendarView.CalendarListener {
            // A first tap starts a new selection, so any earlier end date is dropped.
            override fun onFirstDateSelected(startDate: Calendar) {
                selectedStartRange = startDate
                selectedEndRange = null
            }

            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                selectedStartRange = startDate
                selectedEndRange = endDate
            }
        })
        findViewById<View>(R.id.btnReset)?.setOnClickListener {
            calendar?.resetAllSelectedViews()
            selectedStartRange = null
            selectedEndRange = null
        }
        findViewById<View>(R.id.btnOk)?.setOnClickListener {
            if (rangeSelectedListener != null) {
                dismiss()
                // With only a start date, the range runs one day from the start's own time. For
                // example, a start of 1,000 ms gives an end of 86,401,000 ms.
                if (selectedEndRange == null && selectedStartRange != null) {
                    rangeSelectedListener.onDateRangeSelected(selectedStartRange!!.timeInMillis,
                            selectedStartRange!!.timeInMillis + ONE_DAY_MILLI_SECONDS)
                } else if (selectedStartRange != null) {
                    // The end date is moved to its last millisecond, 23:59:59.999, so the whole
                    // final day falls inside the range.
                    selectedEndRange!![Calendar.HOUR_OF_DAY] = 23
                    selectedEndRange!![Calendar.MINUTE] = 59
                    selectedEndRange!![Calendar.SECOND] = 59
                    selectedEndRange!![Calendar.MILLISECOND] = 999
                    rangeSelectedListener.onDateRangeSelected(selectedStartRange!!.timeInMillis,
                            selectedEndRange!!.timeInMillis)
                } else {
                    Toast.makeText(c, c.getString(R.string.please_select_two_dates),
                            Toast.LENGTH_SHORT).show()
                }
            }
            // The dialog closes whether or not a range was reported, including when no listener is
            // set.
            dismiss()
        }
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms.
         */
        const val ONE_DAY_MILLI_SECONDS = (24 * 60 * 60 * 1000).toLong()
    }
}
