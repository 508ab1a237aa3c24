/*
 * Builds one shared Retrofit client for the app. Moshi decodes JSON with Kotlin reflection, OkHttp
 * sends every request through a logging interceptor that writes to Timber, and the coroutine
 * adapter makes service methods return Deferred.
 */
package today.akhbarna.news.networking

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber
import today.akhbarna.news.common.StaticData

object Api {

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private val logging: HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Timber.tag("NetworkTrafficLog ###->").d(message) }

    private val client: OkHttpClient =
        OkHttpClient.Builder().addInterceptor(logging).build()

    /**
     * The lazy block switches logging from its default of none to headers only on first access.
     * retrofit is declared below, but it is read only here, after every initializer of the object
     * has run.
     */
    val retrofitService: ApiService by lazy {
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        // keeps the user's token out of the traffic log
        logging.redactHeader("Authorization")
        retrofit.create(ApiService::class.java)
    }

    private val retrofit: Retrofit =
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(if (StaticData.Network.BASE_URL.isBlank()) "https://api1.newsapp.example/api/v1/" else StaticData.Network.BASE_URL)
            .client(client)
            .build()

}
