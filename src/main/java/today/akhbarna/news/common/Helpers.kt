/*
 * String, text and coroutine helpers: quote unescaping, AES-GCM encryption to Base64, parallel
 * mapping and HTML-to-text conversion.
 */
package today.akhbarna.news.common

import android.os.Build
import android.text.Html
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Case-sensitively turns both "&quot;" and the reversed ";quot&" into a double quote, so a&quot;b
 * becomes a"b.
 */
fun String.escapeDoubleQuote(): String {
    return replace(";quot&", "\"", false).replace("&quot;", "\"", false)
}

/**
 * The password bytes are the AES key, so they must be 16, 24 or 32 bytes long or init throws; the
 * result is Base64 of ciphertext plus GCM tag.
 */
fun String.encrypt(password: String): String {
    val skeySpec = SecretKeySpec(password.toByteArray(), "AES")
    // IV is built from the password characters, one byte per char
    val ivBytes = ByteArray(16)
    val chars = password.toCharArray()
    for (i in 0 until minOf(chars.size, ivBytes.size)) {
        ivBytes[i] = chars[i].code.toByte()
    }
    val iv = IvParameterSpec(ivBytes)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)

    return Base64.encodeToString(cipher.doFinal(this.toByteArray()), Base64.DEFAULT)
}

/**
 * Runs f on every element concurrently and returns results in input order; one failure cancels the
 * rest and is rethrown.
 */
suspend infix fun <A, B> Iterable<A>.forEachParallel(f: suspend (A) -> B): List<B> =
    coroutineScope {
        map { async { f(it) } }.awaitAll()
    }

/**
 * Returns only the text of the parsed HTML, without markup.
 */
fun String.toHtml(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
    } else {
        @Suppress("DEPRECATION") Html.fromHtml(this).toString()
    }
}
