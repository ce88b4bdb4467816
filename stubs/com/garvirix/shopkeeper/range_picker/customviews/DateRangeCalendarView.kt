// Stand-in for the app's copy of a calendar date-range picker library (DateRangeCalendarView; the library is
// not served here): one month at a time with previous/next buttons. The first tap picks the start date, the
// second the end date (a tap before the start picks a new start), a third tap starts over.
package com.garvirix.shopkeeper.range_picker.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateRangeCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface CalendarListener {
        fun onFirstDateSelected(startDate: Calendar)
        fun onDateRangeSelected(startDate: Calendar, endDate: Calendar)
    }

    private var listener: CalendarListener? = null
    private val month: Calendar = startOfDay(Calendar.getInstance()).apply { set(Calendar.DAY_OF_MONTH, 1) }
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private val title = TextView(context)
    private val dayCells = ArrayList<TextView>()

    init {
        orientation = VERTICAL
        val header = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        header.addView(Button(context).apply { text = "<"; setOnClickListener { month.add(Calendar.MONTH, -1); render() } })
        header.addView(title.apply { gravity = Gravity.CENTER; textSize = 18f }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(Button(context).apply { text = ">"; setOnClickListener { month.add(Calendar.MONTH, 1); render() } })
        addView(header)

        val weekDays = LinearLayout(context)
        val names = DateFormatSymbols.getInstance().shortWeekdays
        for (i in 0 until 7) {
            val day = (month.firstDayOfWeek - 1 + i) % 7 + 1
            weekDays.addView(cell().apply { text = names[day] }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(weekDays)

        for (week in 0 until 6) {
            val row = LinearLayout(context)
            for (i in 0 until 7) {
                val dayCell = cell()
                dayCell.setOnClickListener { (it.tag as? Calendar)?.let { day -> onDayTapped(day) } }
                dayCells.add(dayCell)
                row.addView(dayCell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(row)
        }
        render()
    }

    fun setCalendarListener(calendarListener: CalendarListener?) {
        listener = calendarListener
    }

    fun resetAllSelectedViews() {
        startDate = null
        endDate = null
        render()
    }

    private fun onDayTapped(day: Calendar) {
        val start = startDate
        if (start == null || endDate != null || day.before(start)) {
            startDate = day
            endDate = null
            listener?.onFirstDateSelected(day.clone() as Calendar)
        } else {
            endDate = day
            listener?.onDateRangeSelected(start.clone() as Calendar, day.clone() as Calendar)
        }
        render()
    }

    private fun render() {
        title.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.time)
        val day = month.clone() as Calendar
        // Back up to the first day of the week that holds the 1st.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - day.firstDayOfWeek + 7) % 7))
        for (dayCell in dayCells) {
            val date = day.clone() as Calendar
            val inMonth = date.get(Calendar.MONTH) == month.get(Calendar.MONTH)
            dayCell.text = if (inMonth) date.get(Calendar.DAY_OF_MONTH).toString() else ""
            dayCell.tag = if (inMonth) date else null
            dayCell.isEnabled = inMonth
            val start = startDate
            val end = endDate
            val isEnd = inMonth && (sameDay(date, start) || sameDay(date, end))
            val inRange = inMonth && start != null && end != null && date.after(start) && date.before(end)
            dayCell.setBackgroundColor(if (isEnd) SELECTED else if (inRange) IN_RANGE else Color.TRANSPARENT)
            dayCell.setTextColor(if (isEnd) Color.WHITE else Color.BLACK)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    private fun cell() = TextView(context).apply {
        gravity = Gravity.CENTER
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
    }

    private companion object {
        const val SELECTED = 0xFF3F51B5.toInt()
        const val IN_RANGE = 0xFFC5CAE9.toInt()

        fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        fun sameDay(a: Calendar, b: Calendar?) = b != null &&
            a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
