/*
 * Declares the HTTP endpoints reached through Api.retrofitService. No method puts a path in its
 * annotation; each takes an @Url, so callers build the address, query string included. Each
 * returns a Deferred from the coroutine call adapter, and awaiting it yields the Moshi-decoded
 * model or throws on a failed call. Every POST sends a JSON body plus the caller's token in the
 * Authorization header.
 */
package today.akhbarna.news.networking

import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import today.akhbarna.news.common.PostUserActionRequestBody
import today.akhbarna.news.common.RequestBodyFavSync
import today.akhbarna.news.common.RequestBodyFavToggle
import today.akhbarna.news.common.RequestBodyRegisterDeviceToUser
import today.akhbarna.news.common.RequestBodyUpdateNewsReads
import today.akhbarna.news.networking.models.ApiResponse
import today.akhbarna.news.networking.models.FetchLatestNews
import today.akhbarna.news.networking.models.GeoLocation
import today.akhbarna.news.networking.models.LatestNews
import today.akhbarna.news.networking.models.ListOfSections
import today.akhbarna.news.networking.models.LiveChannels
import today.akhbarna.news.networking.models.NewsDetails
import today.akhbarna.news.networking.models.NewsDetailsUserRelated
import today.akhbarna.news.networking.models.SearchResult
import today.akhbarna.news.networking.models.SourceProfile
import today.akhbarna.news.networking.models.SourcesFeed
import today.akhbarna.news.networking.models.SubscribeSource
import today.akhbarna.news.networking.models.SubscribeSources
import today.akhbarna.news.networking.models.TopTrendingArticles

interface ApiService {

    /**
     * Like every GET here, it sends no Authorization header, so the response depends only on the
     * URL the caller builds.
     */
    @GET
    fun getTopTrendingAsync(@Url url: String): Deferred<TopTrendingArticles>

    @GET
    fun fetchNewArticlesAsync(@Url url: String): Deferred<FetchLatestNews>

    @GET
    fun getLatestNewsAsync(@Url url: String): Deferred<LatestNews>

    /**
     * Favourites decode into the same LatestNews model as the general feed.
     */
    @GET
    fun getFavNewsAsync(@Url url: String): Deferred<LatestNews>

    /**
     * Unlike the other writes, the URL comes before the token; Retrofit matches parameters by
     * annotation, so only positional callers must mind the order.
     */
    @POST
    fun registerDeviceDataToUserAsync(@Body body: RequestBodyRegisterDeviceToUser, @Url url: String, @Header("Authorization") token: String): Deferred<ApiResponse>

    @HTTP(hasBody = true, method = "POST")
    fun toggleFavouriteNewsAsync(
        @Body body: RequestBodyFavToggle,
        @Header("Authorization") token: String,
        @Url url: String
    ): Deferred<ApiResponse>

    @HTTP(hasBody = true, method = "POST")
    fun syncFavouriteNewsAsync(
        @Body body: RequestBodyFavSync,
        @Header("Authorization") token: String,
        @Url url: String
    ): Deferred<ApiResponse>

    @HTTP(hasBody = true, method = "POST")
    fun updateNewsReadsAsync(
        @Body body: RequestBodyUpdateNewsReads,
        @Header("Authorization") token: String,
        @Url url: String
    ): Deferred<ApiResponse>

    @GET
    fun getNewsDetailsAsync(@Url url: String): Deferred<NewsDetails>

    /**
     * Despite the user-related model, it sends no Authorization header; only the URL and result
     * type differ from getNewsDetailsAsync.
     */
    @GET
    fun getNewsDetailsUserRelatedAsync(@Url url: String): Deferred<NewsDetailsUserRelated>

    @GET
    fun getSectionsAsync(@Url url: String): Deferred<ListOfSections>

    @GET
    fun searchNewsAsync(@Url url: String): Deferred<SearchResult>

    @HTTP(hasBody = true, method = "POST")
    fun postLearnActionAsync(
        @Body body: PostUserActionRequestBody,
        @Header("Authorization") token: String,
        @Url url: String
    ): Deferred<ApiResponse>

    @GET
    fun getSourcesAsync(@Url url: String): Deferred<SourcesFeed>

    @GET
    fun getSourceProfileAsync(@Url url: String): Deferred<SourceProfile>

    @POST
    fun subscribeInSourceAsync(
        @Body body: SubscribeSource,
        @Header("Authorization") token: String,
        @Url url: String
    ): Deferred<ApiResponse>

    /**
     * Takes SubscribeSources, where subscribeInSourceAsync takes SubscribeSource; both post to
     * whatever URL the caller passes.
     */
    @POST
    fun subscribeInSourcesAsync(
        @Body body: SubscribeSources,
        @Header("Authorization") token: String,
        @Url url: String
    ): Deferred<ApiResponse>

    @GET
    fun getLiveChannelsAsync(@Url url: String): Deferred<LiveChannels>

    @GET
    fun getGeoLocationAsync(@Url url: String): Deferred<GeoLocation>
}
