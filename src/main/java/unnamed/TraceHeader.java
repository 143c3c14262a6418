/*
 * Formats a trace record as one comma-separated line that starts with the current local time and
 * ends with the trace, business and scene codes.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class TraceHeader {
	public final String appKey;//聚合标识appKey
	public final String deviceId;//采集appKey
	public final String traceId;//TRACE_ID
	public final String bizCode;//BIZ_CODE
	public final String sceneCode;//SCENE_CODE

	public TraceHeader(String appKey, String deviceId, String traceId, String bizCode, String sceneCode) {
		this.appKey = appKey;
		this.deviceId = deviceId;
		this.traceId = traceId;
		this.bizCode = bizCode;
		this.sceneCode = sceneCode;
	}

// 日期,聚合标识appKey,采集appKey,SDK标识,SDK版本,TRACE_ID,BIZ_CODE,SCENE_CODE

	@Override
	public final String toString() {
		// The pattern gives 17 digits, from year down to milliseconds, e.g. 20240101093005123.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		StringBuffer sb = new StringBuffer(format.format(Calendar.getInstance().getTime()));
		sb.append("," + appKey);
		sb.append("," + deviceId);
		// A fixed SDK label and version string fill the fourth and fifth columns.
		sb.append("," + "APPSecuritySDK-ALIPAYSDK");
		sb.append("," + "3.4.0" + "." + "202507280853");
		// Values of 20 characters or more are cut to their first 20, so a 25-character trace id
		// keeps 20; shorter ones pass unchanged.
		sb.append("," + (TextUtil.isEmpty(traceId) || traceId.length() < 20 ? traceId : traceId.substring(0, 20)));
		sb.append("," + (TextUtil.isEmpty(bizCode) || bizCode.length() < 20 ? bizCode : bizCode.substring(0, 20)));
		sb.append("," + (TextUtil.isEmpty(sceneCode) || sceneCode.length() < 20 ? sceneCode : sceneCode.substring(0, 20)));
		return sb.toString();
	}
}
