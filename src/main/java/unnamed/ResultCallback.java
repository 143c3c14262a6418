package unnamed;

/**
 * 接口的回调（请求成功和请求失败都会回调）
 */
public interface ResultCallback<T> {

    /**
     * 请求成功的回调
     * @param response 返回服务器请求成功的所有数据
     */
    void onSuccess(ApiResponse response);

    /**
     * 请求失败的回调
     * @param call 当前请求的所有信息
     * @param e 失败的异常信息
     */
    void onFailure(ApiCall<T> call, Throwable e);
}
