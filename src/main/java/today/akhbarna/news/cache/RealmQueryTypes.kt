/*
 * Lists the comparison kinds a QueryFilter can name when a Realm query is built.
 */
package today.akhbarna.news.cache

enum class RealmQueryTypes {
    EqualTo,
    NotEqualTo,
    In,
    Between,
    GreaterThan,
    LessThan,
    GreaterThanOrEqualTo,
    LessThanOrEqualTo,
    Contains,
    BeginsWith,
    EndsWith,
    Like
}
