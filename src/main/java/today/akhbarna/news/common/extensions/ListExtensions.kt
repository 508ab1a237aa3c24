/*
 * Joins any number of lists into one new list, in argument order.
 */
package today.akhbarna.news.common.extensions

fun <T> concatenate(vararg lists: List<T>) = listOf(*lists).flatten()
