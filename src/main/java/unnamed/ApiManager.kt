package unnamed

import com.tool.baselib.BaseApplication
import com.tool.doodle.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit client of the app's backend. Its base URL is the setting R.string.api_base_url.
 * The signed-in user's token, which the app keeps in BaseApplication.channel, goes with every
 * call in the "token" header.
 */
class ApiManager private constructor(baseUrl: String) {
    private val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = BaseApplication.instance.channel
            val request = chain.request()
            chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    fun service(): ApiService = apiService

    fun getApi(): ApiService = apiService

    companion object {
        @Volatile
        private var manager: ApiManager? = null

        @JvmStatic
        fun instance(): ApiManager = manager ?: synchronized(this) {
            manager ?: ApiManager(BaseApplication.instance.getString(R.string.api_base_url)).also { manager = it }
        }

        @JvmStatic
        fun getInstance(): ApiManager = instance()
    }
}
