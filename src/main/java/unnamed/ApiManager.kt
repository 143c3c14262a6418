package unnamed

import com.tool.baselib.BaseApplication
import com.tool.doodle.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit client of the app's backend. Its base URL is the setting R.string.api_base_url.
 */
class ApiManager private constructor(baseUrl: String) {
    private val configApi: ConfigApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ConfigApi::class.java)

    fun service(): ConfigApi = configApi

    companion object {
        @Volatile
        private var manager: ApiManager? = null

        @JvmStatic
        fun instance(): ApiManager = manager ?: synchronized(this) {
            manager ?: ApiManager(BaseApplication.instance.getString(R.string.api_base_url)).also { manager = it }
        }
    }
}
