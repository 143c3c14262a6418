/*
 * Retrofit interface whose configRequest issues a GET for api/config and parses the reply as
 * ConfigResp.
 */
package unnamed

import com.tool.doodle.http.model.ConfigResp
import retrofit2.Call
import retrofit2.http.GET

/** The backend's remote-config endpoint. */
interface ConfigApi {
    @GET("api/config")
    fun configRequest(): Call<ConfigResp>
}
