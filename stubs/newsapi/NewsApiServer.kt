// Stand-in for the news API server behind networking/ApiService.kt (its host can't be had here): an
// HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver, JSON with Moshi) serving every endpoint of
// ApiService under /api/v1/ from the data files in stubs/newsapi/data, and keeping subscriptions,
// favourites, reads, learn actions and device-to-user links in memory, and the web pages under /web/
// (terms, privacy) from the same folder. The paths are the ones
// src/main/res/xml/remote_config_defaults.xml gives the app.
package newsapi

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors

/**
 * GET endpoints (paths under /api/v1/; [x] is optional, uid a signed-in user, ts epoch seconds):
 * sections · geo · channels/all · sources/all/dev[/uid] · sources/profile/id ·
 * news/home/type[/uid][/ts] (type 1 latest, 2 breaking, 3 video) · news/home-updates/type[/uid]/ts ·
 * news/section/id[/ts] · news/section-updates/id/ts · news/trending/[country] ·
 * news/section-top/id[/uid] · news/details/newsId · news/user-related/0/newsId/dev[/uid] ·
 * news/favorites/dev[/uid]/0 · news/search/ALL|USER|VIDEO/keyword[/uid][/ts].
 * POST endpoints (JSON bodies; Authorization header required, as the app sends it on each):
 * users/assign-device · news/favorites/toggle · news/favorites/sync · news/reads · actions/learn ·
 * sources/subscribe · sources/subscribe-many.
 * A trailing ts pages backwards (items older than ts); an "updates" ts asks for items newer than it.
 */
object NewsApiServer {
    private const val DEFAULT_PORT = 18080
    private const val BASE_PATH = "/api/v1/"
    /** webBaseUrl: the HTML pages among the data files. */
    private const val WEB_PATH = "/web/"
    private const val PAGE_SIZE = 20
    /** Items in a trending or section-top block, and related items of a news item. */
    private const val BLOCK_SIZE = 5
    private const val NEWS_TTL = 300
    private const val TREE_TTL = 3600
    private const val CHANNELS_TTL = 600
    /**
     * The running server is also kept in the system properties, which all class loaders share, so
     * a copy of this object in another Robolectric sandbox takes the port over instead of failing.
     */
    private const val RUNNING_KEY = "newsapi.running"

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val json = moshi.adapter(Any::class.java).serializeNulls()

    private val sections: List<SectionData> = loadList("sections.json")
    private val news: List<NewsData> = loadList("news.json")
    private val channels: List<ChannelData> = loadList("channels.json")
    private val geo: GeoData = moshi.adapter(GeoData::class.java).fromJson(read("geo.json"))!!

    private val sources: Map<Int, SourceData> =
        sections.flatMap { section -> section.categories.flatMap { it.sources } }.associateBy { it.sourceId }
    private val sectionOfSource: Map<Int, Int> = sections.flatMap { section ->
        section.categories.flatMap { category -> category.sources.map { it.sourceId to section.sectionId } }
    }.toMap()
    private val newsById: Map<String, NewsData> = news.associateBy { it.id }

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * What the clients did; clock is the time the news items' minutesAgo count back from. A
     * principal is "user:<uid>", or "device:<id>" for a device linked to no user.
     */
    private class State(val clock: Long) {
        val subscriptions = HashMap<String, MutableSet<Int>>()
        /** Newest favourite first. */
        val favourites = HashMap<String, MutableList<String>>()
        val deviceUser = HashMap<String, String>()
        /** newsId → location (country code or GLOBAL) → reads. */
        val reads = HashMap<String, MutableMap<String, Int>>()
        val actions = ArrayList<Map<*, *>>()
    }

    private var state = State(nowSeconds())
    private var server: HttpServer? = null

    private class ApiError(val status: Int, message: String) : Exception(message)

    /** Starts the server unless it runs already; returns its base URL. */
    @Synchronized
    fun start(port: Int = Integer.getInteger("newsapi.port", DEFAULT_PORT)): String {
        // Another sandbox's copy may have taken the port over since: take it back.
        val running: HttpServer = server?.takeIf { System.getProperties()[RUNNING_KEY] === it } ?: run {
            (System.getProperties()[RUNNING_KEY] as? HttpServer)?.stop(0)
            HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
                createContext("/") { exchange -> handle(exchange) }
                executor = Executors.newCachedThreadPool { task -> Thread(task, "newsapi").apply { isDaemon = true } }
                start()
                System.getProperties()[RUNNING_KEY] = this
            }
        }
        server = running
        return "http://127.0.0.1:${running.address.port}$BASE_PATH"
    }

    @Synchronized
    fun stop() {
        server?.let {
            it.stop(0)
            if (System.getProperties()[RUNNING_KEY] === it) System.getProperties().remove(RUNNING_KEY)
        }
        server = null
    }

    /** Forgets every subscription, favourite, read, action and device link, and restarts the clock. */
    @Synchronized
    fun reset() {
        state = State(nowSeconds())
    }

    /** The learn actions posted since the last reset, oldest first. */
    @Synchronized
    fun learnActions(): List<Map<*, *>> = state.actions.toList()

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val webPage = path.removePrefix(WEB_PATH).takeIf { path.startsWith(WEB_PATH) && it.endsWith(".html") }
            ?.let { NewsApiServer::class.java.classLoader.getResource("newsapi/data/$it") }
        if (webPage != null) return respond(exchange, 200, "text/html; charset=utf-8", webPage.readBytes())
        val (status, body) = try {
            synchronized(this) { route(exchange) }
        } catch (e: ApiError) {
            e.status to failure(e.message)
        } catch (e: Exception) {
            500 to failure(e.toString())
        }
        respond(exchange, status, "application/json; charset=utf-8", json.toJson(body).toByteArray(Charsets.UTF_8))
    }

    private fun respond(exchange: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Pair<Int, Any> {
        val path = exchange.requestURI.rawPath
        if (!path.startsWith(BASE_PATH)) throw ApiError(404, "not found: $path")
        // Empty segments are kept: "sources/all//u1" is a user with no device.
        val segments = path.removePrefix(BASE_PATH).split("/").map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        val args = segments.drop(if (segments[0] == "sections" || segments[0] == "geo") 1 else 2)
        val endpoint = segments.dropLast(args.size).joinToString("/")
        return when (exchange.requestMethod) {
            "GET" -> 200 to get(endpoint, args, exchange)
            "POST" -> {
                // ApiService sends SecurityHelpers.generateApiToken() ?: "" on every POST
                if (exchange.requestHeaders.getFirst("Authorization").isNullOrBlank()) {
                    throw ApiError(401, "Authorization header missing or empty")
                }
                val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val body = runCatching { json.fromJson(text) }.getOrNull() as? Map<*, *>
                    ?: throw ApiError(400, "a JSON object body is expected")
                200 to post(endpoint, args, body)
            }
            else -> throw ApiError(405, "method ${exchange.requestMethod} not allowed")
        }
    }

    private fun get(endpoint: String, args: List<String>, exchange: HttpExchange): Any = when (endpoint) {
        "sections" -> obj(
            "TTL" to TREE_TTL, "lastUpdate" to state.clock,
            "sections" to sections.map {
                obj("sectionId" to it.sectionId, "sectionDesc" to it.sectionDesc, "isMainSection" to it.isMainSection,
                    "sectionName" to it.sectionName, "countryCode" to it.countryCode)
            })
        "geo" -> obj("ip" to exchange.remoteAddress.address.hostAddress, "country_code2" to geo.country_code2,
            "country_code3" to geo.country_code3, "country_name" to geo.country_name)
        "channels/all" -> obj("TTL" to CHANNELS_TTL, "lastUpdate" to state.clock, "data" to channels.sortedBy { it.display_order })
        "sources/all" -> sourcesTree(args.getOrNull(0), args.getOrNull(1))
        "sources/profile" -> sourceProfile(intArg(args, 0))
        "news/home" -> userAndTime(args.drop(1)).let { (uid, ts) -> page(homeFeed(intArg(args, 0), uid), ts) }
        "news/home-updates" -> userAndTime(args.drop(1)).let { (uid, ts) ->
            updates(homeFeed(intArg(args, 0), uid), ts ?: throw ApiError(400, "time missing"))
        }
        "news/section" -> page(sectionFeed(intArg(args, 0)), args.getOrNull(1)?.toLongOrNull())
        "news/section-updates" -> updates(sectionFeed(intArg(args, 0)), args.getOrNull(1)?.toLongOrNull() ?: throw ApiError(400, "time missing"))
        "news/trending" -> block(trending(args.getOrNull(0).orEmpty()))
        "news/section-top" -> block(sectionTop(intArg(args, 0), args.getOrNull(1)))
        "news/details" -> details(args.getOrNull(0))
        "news/user-related" -> userRelated(args.getOrNull(1), args.getOrNull(2), args.getOrNull(3))
        "news/favorites" -> favouriteNews(args.getOrNull(0), if (args.size >= 3) args[1] else null)
        "news/search" -> search(args)
        else -> throw ApiError(404, "no endpoint GET $endpoint")
    }

    private fun post(endpoint: String, args: List<String>, body: Map<*, *>): Any = when ("$endpoint/${args.joinToString("/")}".trimEnd('/')) {
        "users/assign-device" -> assignDevice(body.text("userId", "user"), body.text("deviceId", "device"))
        "news/favorites/toggle" -> toggleFavourite(body)
        "news/favorites/sync" -> syncFavourites(body)
        "news/reads" -> countRead(body.text("newsId", "news"), body.text("location"))
        "actions/learn" -> {
            if (body["actionType"] !is Number) throw ApiError(400, "actionType missing")
            state.actions += body
            ok()
        }
        "sources/subscribe" -> subscribe(body, listOf((body["source"] as? Number)?.toInt()?.toString().orEmpty()))
        "sources/subscribe-many" -> subscribe(body, body.text("sources").split(",").filter { it.isNotBlank() })
        else -> throw ApiError(404, "no endpoint POST $endpoint")
    }

    // ---- feeds

    private fun homeFeed(type: Int, uid: String?): List<NewsData> {
        val ofType: (NewsData) -> Boolean = when (type) {
            1 -> { _ -> true }
            2 -> { n -> n.isBreaking == 1 }
            3 -> { n -> n.hasVideo == 1 }
            else -> throw ApiError(404, "no content type $type")
        }
        // A user who follows sources sees only theirs
        val followed = followedBy(null, uid)
        return byTime(news.filter { ofType(it) && (followed.isEmpty() || it.sourceId in followed) })
    }

    private fun sectionFeed(sectionId: Int?): List<NewsData> {
        if (sections.none { it.sectionId == sectionId }) throw ApiError(404, "no section $sectionId")
        return byTime(news.filter { sectionOfSource[it.sourceId] == sectionId })
    }

    /** Most read in the country (all countries when none is given), then the country's own section, then the latest. */
    private fun trending(country: String): List<NewsData> {
        val readsHere = { n: NewsData -> state.reads[n.id].orEmpty().filterKeys { country.isEmpty() || it == country }.values.sum() }
        val mostRead = news.filter { readsHere(it) > 0 }
            .sortedWith(compareByDescending<NewsData> { readsHere(it) }.thenByDescending { timeRef(it) })
        val countrySections = sections.filter { country.isNotEmpty() && it.countryCode == country }.map { it.sectionId }
        val countryLatest = byTime(news.filter { sectionOfSource[it.sourceId] in countrySections })
        return (mostRead + countryLatest + byTime(news)).distinct().take(BLOCK_SIZE)
    }

    /** The latest of a section, those of the user's sources first. */
    private fun sectionTop(sectionId: Int, uid: String?): List<NewsData> {
        val followed = followedBy(null, uid)
        return sectionFeed(sectionId).sortedByDescending { it.sourceId in followed }.take(BLOCK_SIZE)
    }

    private fun search(args: List<String>): Any {
        val type = args.getOrNull(0)
        val keyword = args.getOrNull(1).orEmpty().trim()
        val rest = args.drop(2)
        val (uid, before) = if (type == "ALL") null to rest.firstOrNull()?.toLongOrNull() else userAndTime(rest)
        val candidates = when (type) {
            "ALL" -> news
            "VIDEO" -> news.filter { it.hasVideo == 1 }
            // Only the sources the user follows; without a user there are none
            "USER" -> followedBy(null, uid).let { followed -> news.filter { it.sourceId in followed } }
            else -> throw ApiError(404, "no search type $type")
        }
        val matches = candidates.filter {
            keyword.isNotEmpty() && (it.title.contains(keyword, ignoreCase = true) || it.body.contains(keyword, ignoreCase = true))
        }
        return page(byTime(matches), before)
    }

    private fun details(newsId: String?): Any {
        val n = newsById[newsId] ?: throw ApiError(404, "no news $newsId")
        val source = sources.getValue(n.sourceId)
        val related = sectionFeed(sectionOfSource[n.sourceId]).filter { it.id != n.id }.take(BLOCK_SIZE)
        // The URL names no user or device, so isFavorite is left to user-related
        return obj("id" to n.id, "body" to n.body, "rVideo" to n.rVideo, "sourceId" to n.sourceId,
            "sourceTitle" to source.sourceName, "sourceImageUrl" to source.logoImageUrl.orEmpty(), "title" to n.title,
            "date" to date(n), "imageUrl" to n.imageUrl, "url" to n.url, "timeRef" to timeRef(n), "rImages" to n.rImages,
            "imagesCaptions" to n.imagesCaptions, "isFavorite" to null, "related" to related.map(::item),
            "socialMFrames" to n.socialMFrames, "isBreaking" to n.isBreaking)
    }

    private fun userRelated(newsId: String?, deviceId: String?, uid: String?): Any {
        val n = newsById[newsId] ?: throw ApiError(404, "no news $newsId")
        val favourite = principal(deviceId, uid)?.let { state.favourites[it] }.orEmpty().contains(n.id)
        return obj("id" to n.id, "userCredibility" to 0.0,
            "credibilityAvg" to (sources.getValue(n.sourceId).credibility?.toDoubleOrNull() ?: 0.0),
            "isFavorite" to if (favourite) 1 else 0, "numOfLikes" to 0, "numOfDislikes" to 0, "userFeedback" to 0)
    }

    private fun favouriteNews(deviceId: String?, uid: String?): Any {
        val items = principal(deviceId, uid)?.let { state.favourites[it] }.orEmpty().mapNotNull { newsById[it] }
        return obj("TTL" to NEWS_TTL, "lastUpdate" to lastUpdate(items), "pageCount" to pageCount(items.size), "data" to items.map(::item))
    }

    private fun sourcesTree(deviceId: String?, uid: String?): Any {
        val followed = followedBy(deviceId, uid)
        return obj("TTL" to TREE_TTL, "lastUpdate" to state.clock, "sections" to sections.map { section ->
            obj("sectionId" to section.sectionId, "sectionName" to section.sectionName, "isMainSection" to section.isMainSection,
                "sectionDesc" to section.sectionDesc, "countryCode" to section.countryCode,
                "categories" to section.categories.map { category ->
                    obj("categoryId" to category.categoryId, "categoryName" to category.categoryName,
                        "sources" to category.sources.map { source(it, it.sourceId in followed) })
                })
        })
    }

    private fun sourceProfile(sourceId: Int): Any {
        val source = sources[sourceId] ?: throw ApiError(404, "no source $sourceId")
        val feed = byTime(news.filter { it.sourceId == sourceId })
        return obj("TTL" to NEWS_TTL, "lastUpdate" to lastUpdate(feed), "currentPage" to 1, "pageCount" to pageCount(feed.size),
            "followers" to followers(source), "sourceId" to sourceId, "sourceDescription" to source.sourceDescription,
            "sourceImageUrl" to source.logoImageUrl, "sourceProfileUrl" to source.profileImageUrl,
            "sourceTitle" to source.sourceName, "siteUrl" to source.sourceUrl, "data" to feed.take(PAGE_SIZE).map(::item))
    }

    // ---- what clients send

    /** Links the device to the user and hands the device's subscriptions and favourites to the user. */
    private fun assignDevice(uid: String, deviceId: String): Any {
        if (uid.isEmpty() || deviceId.isEmpty()) throw ApiError(400, "userId and deviceId are required")
        state.deviceUser[deviceId] = uid
        val user = "user:$uid"
        state.subscriptions.remove("device:$deviceId")?.let { state.subscriptions.getOrPut(user) { linkedSetOf() } += it }
        state.favourites.remove("device:$deviceId")?.let { deviceFavourites ->
            val favourites = state.favourites.getOrPut(user) { mutableListOf() }
            favourites.addAll(0, deviceFavourites.filter { it !in favourites })
        }
        return ok()
    }

    private fun toggleFavourite(body: Map<*, *>): Any {
        val owner = owner(body)
        val newsId = body.text("newsId", "news")
        if (newsId !in newsById) return failure("unknown news id $newsId")
        val favourites = state.favourites.getOrPut(owner) { mutableListOf() }
        favourites.remove(newsId)
        when ((body["action"] as? Number)?.toInt()) {
            1 -> favourites.add(0, newsId)
            0 -> {}
            else -> throw ApiError(400, "action must be 1 (add) or 0 (remove)")
        }
        return ok()
    }

    private fun syncFavourites(body: Map<*, *>): Any {
        val owner = owner(body)
        val newsIds = (body["newsIds"] as? List<*>)?.map { it.toString() } ?: throw ApiError(400, "newsIds missing")
        newsIds.filter { it !in newsById }.takeIf { it.isNotEmpty() }?.let { return failure("unknown news ids ${it.joinToString(",")}") }
        val favourites = state.favourites.getOrPut(owner) { mutableListOf() }
        favourites.addAll(0, newsIds.distinct().filter { it !in favourites })
        return ok()
    }

    private fun countRead(newsId: String, location: String): Any {
        if (newsId !in newsById) return failure("unknown news id $newsId")
        val counts = state.reads.getOrPut(newsId) { HashMap() }
        val place = location.ifEmpty { "GLOBAL" }
        counts[place] = (counts[place] ?: 0) + 1
        return ok()
    }

    private fun subscribe(body: Map<*, *>, ids: List<String>): Any {
        val owner = owner(body)
        val subscribing = body["is_subscribe"] as? Boolean ?: throw ApiError(400, "is_subscribe missing")
        val unknown = ids.filter { it.trim().toIntOrNull() !in sources }
        if (unknown.isNotEmpty()) return failure("unknown source ids ${unknown.joinToString(",")}")
        val subscriptions = state.subscriptions.getOrPut(owner) { linkedSetOf() }
        val sourceIds = ids.map { it.trim().toInt() }
        if (subscribing) subscriptions += sourceIds else subscriptions -= sourceIds.toSet()
        return ok()
    }

    // ---- helpers

    /** The user, else the user the device is linked to, else the device; null when neither is given. */
    private fun principal(deviceId: String?, uid: String?): String? {
        val user = uid?.takeIf { it.isNotEmpty() } ?: deviceId?.let { state.deviceUser[it] }
        return user?.let { "user:$it" } ?: deviceId?.takeIf { it.isNotEmpty() }?.let { "device:$it" }
    }

    private fun owner(body: Map<*, *>): String =
        principal(body.text("deviceId", "device"), body.text("userId", "user")) ?: throw ApiError(400, "user or device is required")

    private fun followedBy(deviceId: String?, uid: String?): Set<Int> =
        principal(deviceId, uid)?.let { state.subscriptions[it] }.orEmpty()

    private fun followers(source: SourceData) = source.followers + state.subscriptions.values.count { source.sourceId in it }

    private fun source(source: SourceData, selected: Boolean) = obj(
        "sourceId" to source.sourceId, "sourceName" to source.sourceName, "shortName" to source.shortName,
        "sourceDescription" to source.sourceDescription, "logoImageUrl" to source.logoImageUrl,
        "profileImageUrl" to source.profileImageUrl, "sourceUrl" to source.sourceUrl, "twitterId" to source.twitterId,
        "followers" to followers(source), "selected" to if (selected) 1 else 0, "credibility" to source.credibility,
        "reputation" to source.reputation, "notificationEnabled" to source.notificationEnabled)

    private fun item(n: NewsData): Map<String, Any?> {
        val source = sources.getValue(n.sourceId)
        return obj("id" to n.id, "templateType" to n.templateType, "title" to n.title, "date" to date(n),
            "imageUrl" to n.imageUrl, "url" to n.url, "sourceId" to n.sourceId, "sourceTitle" to source.sourceName,
            "sourceImageUrl" to source.logoImageUrl.orEmpty(), "timeRef" to timeRef(n), "hasVideo" to n.hasVideo,
            "relatedVideos" to n.rVideo.ifEmpty { null }, "rImages" to n.rImages.ifEmpty { null }, "isBreaking" to n.isBreaking)
    }

    /** One page of a feed, older than [before] when it is given (0 is the first page). */
    private fun page(feed: List<NewsData>, before: Long?): Any = obj(
        "TTL" to NEWS_TTL, "lastUpdate" to lastUpdate(feed), "pageCount" to pageCount(feed.size),
        "data" to feed.filter { before == null || before <= 0 || timeRef(it) < before }.take(PAGE_SIZE).map(::item))

    private fun updates(feed: List<NewsData>, since: Long): Any =
        obj("TTL" to NEWS_TTL, "lastUpdate" to lastUpdate(feed), "data" to feed.filter { timeRef(it) > since }.map(::item))

    private fun block(items: List<NewsData>): Any =
        obj("TTL" to NEWS_TTL, "lastUpdate" to lastUpdate(items), "data" to items.map(::item))

    /** A last part that is all digits is a time; the part before it, if any, the user. */
    private fun userAndTime(parts: List<String>): Pair<String?, Long?> {
        val given = parts.filter { it.isNotEmpty() }
        val time = given.lastOrNull()?.takeIf { part -> part.all { it.isDigit() } }?.toLong()
        return (if (time != null) given.dropLast(1) else given).firstOrNull() to time
    }

    private fun intArg(args: List<String>, index: Int): Int =
        args.getOrNull(index)?.toIntOrNull() ?: throw ApiError(400, "a number is expected at ${args.getOrNull(index)}")

    private fun Map<*, *>.text(vararg names: String): String = names.firstNotNullOfOrNull { this[it] as? String }.orEmpty()

    private fun timeRef(n: NewsData) = state.clock - n.minutesAgo * 60

    private fun date(n: NewsData): String = dateFormat.format(Date(timeRef(n) * 1000))

    private fun byTime(items: List<NewsData>) = items.sortedByDescending { timeRef(it) }

    private fun lastUpdate(items: List<NewsData>) = items.maxOfOrNull { timeRef(it) } ?: state.clock

    private fun pageCount(total: Int) = (total + PAGE_SIZE - 1) / PAGE_SIZE

    private fun ok() = obj("success" to true, "error" to null)

    private fun failure(message: String?) = obj("success" to false, "error" to message)

    private fun obj(vararg fields: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*fields)

    private fun nowSeconds() = System.currentTimeMillis() / 1000

    private inline fun <reified T> loadList(name: String): List<T> =
        moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java)).fromJson(read(name))!!

    private fun read(name: String): String =
        (NewsApiServer::class.java.classLoader.getResourceAsStream("newsapi/data/$name")
            ?: error("newsapi/data/$name is not on the classpath")).use { it.readBytes().toString(Charsets.UTF_8) }
}

/** Runs the server alone until the process is stopped. */
fun main() {
    val baseUrl = NewsApiServer.start()
    println("News API stand-in serving $baseUrl")
    Runtime.getRuntime().addShutdownHook(Thread { NewsApiServer.stop() })
    Thread.currentThread().join()
}
