package com.zaldanor.app.common.util

import com.zaldanor.app.R
import com.zaldanor.utils.app.ResUtils

object DateUtils {

    /**
     * Ordered January to December so the index equals Calendar's month; for example, 11 gives
     * month_december. A value outside 0..11 throws.
     */
    private val MONTHS = intArrayOf(
        R.string.month_january, R.string.month_february, R.string.month_march, R.string.month_april,
        R.string.month_may, R.string.month_june, R.string.month_july, R.string.month_august,
        R.string.month_september, R.string.month_october, R.string.month_november, R.string.month_december
    )

    /** The month's name in the app's language; month0 counts from 0 (January), as Calendar does. */
    fun getMonthString(month0: Int): String = ResUtils.getString(MONTHS[month0])

}
