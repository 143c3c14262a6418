/*
 * Takes the server config response and passes its Config string to
 * VipConfigManager.parseAndUpdateConfig, swallowing any exception so a bad payload leaves the
 * current settings as they were.
 */
package com.tool.doodle.vip.config

import com.tool.doodle.http.model.ConfigResp
import unnamed.ApiCallback

/**
 * 配置拉取回调
 *
 * 处理配置拉取成功/失败的回调逻辑
 */
class ConfigFetchCallback() : ApiCallback<ConfigResp>() {
    override fun onSuccess(resp: ConfigResp) {
        try {
            val startTime = System.currentTimeMillis()
            val jsonText = resp.Config
            val jsonLength = jsonText.length
            VipConfigManager.parseAndUpdateConfig(jsonText)
        } catch (_: Exception) {
            // Ignore parse errors
        }
    }

    override fun onError(message: String?) {
        val currentVersion = VipConfigManager.currentConfig.version
    }
}
