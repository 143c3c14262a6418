package unnamed

import com.tool.doodle.http.model.GoodsResp

/** The goods the backend has sold this process, by id. */
class GoodsStore private constructor() {
    private val goods = HashMap<String, GoodsResp>()

    fun save(item: GoodsResp) {
        goods[item.id] = item
    }

    companion object {
        private val store = GoodsStore()

        @JvmStatic
        fun getInstance(): GoodsStore = store
    }
}
