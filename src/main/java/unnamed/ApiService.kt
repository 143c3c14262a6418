package unnamed

import com.tool.doodle.http.model.GoodsResp
import com.tool.doodle.http.model.LoginResp
import com.tool.doodle.http.model.MemberAuthorityResp
import com.tool.doodle.http.model.Prepay
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The backend's calls, on the one Retrofit client of ApiManager. The signed-in user's token goes
 * with every call in the "token" header (see ApiManager).
 */
interface ApiService : ConfigApi {
    /** Signs in with the authorization code that WeChat gave. */
    @FormUrlEncoded
    @POST("api/login/wx")
    fun wxLogin(@Field("code") code: String): Call<LoginResp>

    /** The signed-in user's membership. */
    @GET("api/member/info")
    fun getMemberInfo(): Call<MemberAuthorityResp>

    /** Sends the user's feedback: its text and the contact that the user may leave. */
    @FormUrlEncoded
    @POST("api/feedback")
    fun submitFeedback(@Field("content") content: String, @Field("contact") contact: String): Call<Any>

    /** The VIP goods on sale. */
    @GET("api/goods")
    fun getGoodsList(): Call<List<GoodsResp>>

    /** One goods item, by id (a discount goods that the VIP screen is opened with). */
    @GET("api/goods/{id}")
    fun getGoods(@Path("id") id: String): Call<GoodsResp>

    /** Makes the signed-in user's WeChat Pay order of the goods: the fields of its PayReq. */
    @FormUrlEncoded
    @POST("api/order")
    fun createOrder(@Field("goodsId") goodsId: String): Call<Prepay>

    /** Makes the signed-in user's Alipay order of the goods: the order string for the Alipay SDK. */
    @FormUrlEncoded
    @POST("api/order/alipay")
    fun createAliPayOrder(@Field("goodsId") goodsId: String): Call<String>

    /** Whether the signed-in user's last order is paid. */
    @GET("api/pay/result")
    fun checkPayResult(): Call<Boolean>
}
