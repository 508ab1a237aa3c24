package today.akhbarna.news.common.extensions

// L O N G

/** returns true if now, in seconds, is higher than this timestamp. */
fun Long?.expired(): Boolean {
    // A missing timestamp counts as never expired.
    if (this == null) return false
    // Compares in seconds, so the receiver must be epoch seconds, not milliseconds.
    return System.currentTimeMillis() / 1000 > this
}

// B O O L E A N

// gets 0 or 1 as integers.
fun Boolean.toInt() = if (this) 1 else 0
