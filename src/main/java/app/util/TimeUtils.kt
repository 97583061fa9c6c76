/*
 * Formats a count of seconds as HH:MM:SS, padding each part to two digits; zero or a negative
 * value gives 00:00:00.
 */
package app.util

fun formatDuration(duration1: Int): String {
    return if (duration1 <=0) "00:00:00"
    else if (duration1 < 60) {
        if (duration1 < 10) {
            "00:00:0$duration1"
        } else {
            "00:00:$duration1"
        }
    } else if (duration1 < 60 * 60) {
        var minute = (duration1 / 60).toString()
        minute = if (minute.toInt() < 10) "0$minute" else minute
        var second = (duration1 % 60).toString()
        second = if (second.toInt() < 10) "0$second" else second
        "00:$minute:$second"
    } else {
        // Hours are not capped: 360000 gives "100:00:00". For example, 3725 gives hour 1, minute
        // 125/60 = 2 and second 5, so "01:02:05".
        var hour = (duration1 / 60 / 60).toString()
        hour = if (hour.toInt() < 10) "0$hour" else hour
        var minute = (duration1 % (60 * 60) / 60).toString()
        minute = if (minute.toInt() < 10) "0$minute" else minute
        // Taking % 60 twice gives the same result as taking it once.
        var second = (duration1 % 60 % 60).toString()
        second = if (second.toInt() < 10) "0$second" else second
        "$hour:$minute:$second"
    }
}
