/*
 * Reads saved doodle JSON into AppMetadata, telling three layouts apart by which top-level keys
 * are present. parse sends boardId plus appMetadata to parseMetadataV1, sdkData plus appMetadata
 * to parseMetadataV0, and boardId plus boardList to parseDoodleData. The metadata readers read
 * each field on its own with its own fallback, so a missing, null or unreadable field takes a
 * default instead of failing the whole read. Every method catches its exceptions and returns null
 * or its input rather than throwing.
 */
package unnamed;

import android.text.TextUtils;

import com.tool.doodlesdk.bean.BoardInfo;
import com.tool.doodlesdk.bean.DoodleData;

import java.io.File;

public final class DoodleSaveParser {

    /**
     * Returns the key's int only when the key is present, not JSON null and convertible. A missing
     * key, JSON null, or any exception from has, get or getAsInt (a null root included) yields
     * defaultValue.
     */
    public static int getIntOrDefault(JsonMap root, String key, int defaultValue) {
        try {
            if (root.has(key)) {
                JsonValue el = root.get(key);
                if (!(el instanceof JsonNullValue)) {
                    return root.get(key).getAsInt();
                }
            }
        } catch (Exception e) {}
        return defaultValue;
    }

    /**
     * Matches parseMetadataV1 except that version defaults to 0. If the appMetadata lookup gives
     * null, each field falls back to its default through the caught exceptions. Only a failed cast
     * or a failing constructor reaches the outer catch and returns null.
     */
    public static AppMetadata parseMetadataV0(JsonMap root) {
        try {
            JsonMap appMetadata = (JsonMap) root.members.get("appMetadata");
            int     colour         = getIntOrDefault(appMetadata, "backgroundColor", -14736852);
            int     pageCount      = getIntOrDefault(appMetadata, "pageCount", 1);
            int     currentPage    = getIntOrDefault(appMetadata, "currentPageIndex", 0);
            // Stays at the current time when saveTime is missing, JSON null or not readable as a
            // long.
            long    savedAt        = System.currentTimeMillis();
            try {
                if (appMetadata.has("saveTime")) {
                    JsonValue el = appMetadata.get("saveTime");
                    if (!(el instanceof JsonNullValue)) savedAt = appMetadata.get("saveTime").getAsLong();
                }
            } catch (Exception e) {}
            int     version     = getIntOrDefault(appMetadata, "version", 0);
            String  appVersion  = null;
            try {
                if (appMetadata.has("appVersion")) {
                    JsonValue el = appMetadata.get("appVersion");
                    if (!(el instanceof JsonNullValue)) appVersion = appMetadata.get("appVersion").getAsString();
                }
            } catch (Exception e) {}
            return new AppMetadata(colour, pageCount, currentPage, savedAt, version, appVersion);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the same fields as parseMetadataV0, with version defaulting to 1 instead of 0.
     */
    public static AppMetadata parseMetadataV1(JsonMap root) {
        try {
            JsonMap appMetadata = (JsonMap) root.members.get("appMetadata");
            int     colour         = getIntOrDefault(appMetadata, "backgroundColor", -14736852);
            int     pageCount      = getIntOrDefault(appMetadata, "pageCount", 1);
            int     currentPage    = getIntOrDefault(appMetadata, "currentPageIndex", 0);
            long    savedAt        = System.currentTimeMillis();
            try {
                if (appMetadata.has("saveTime")) {
                    JsonValue el = appMetadata.get("saveTime");
                    if (!(el instanceof JsonNullValue)) savedAt = appMetadata.get("saveTime").getAsLong();
                }
            } catch (Exception e) {}
            int     version     = getIntOrDefault(appMetadata, "version", 1);
            String  appVersion  = null;
            try {
                if (appMetadata.has("appVersion")) {
                    JsonValue el = appMetadata.get("appVersion");
                    if (!(el instanceof JsonNullValue)) appVersion = appMetadata.get("appVersion").getAsString();
                }
            } catch (Exception e) {}
            return new AppMetadata(colour, pageCount, currentPage, savedAt, version, appVersion);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Handles a bare DoodleData document that has no appMetadata. The page count and current page
     * come from the board list, the save time comes from the file, and colour, version and
     * appVersion are fixed values.
     */
    public static AppMetadata parseDoodleData(JsonMap root, String filePath) {
        try {
            JsonMapper gson = new JsonMapper();
            Class<DoodleData> type = DoodleData.class;
            Object parsed = gson.fromJson(new JsonTreeSource(root), DoodleData.class);
            // Casts through the type BoxedTypes.wrapperTypes maps DoodleData to, or through
            // DoodleData itself when it has no entry.
            Class wrapped = BoxedTypes.wrapperTypes.get(DoodleData.class);
            DoodleData data = (DoodleData) (wrapped != null ? wrapped : type).cast(parsed);
            // Example: three boards whose second boardId equals data.boardId give pageCount 3 and
            // currentPage 1. A null list gives 1, an empty list gives 0, and no match leaves
            // currentPage at 0.
            int pageCount = (data.boardList != null) ? data.boardList.size() : 1;
            int currentPage = 0;
            if (data.boardList != null && !TextUtils.isEmpty(data.boardId)) {
                for (int i = 0; i < data.boardList.size(); i++) {
                    BoardInfo b = data.boardList.get(i);
                    if (b != null && data.boardId.equals(b.boardId)) { currentPage = i; break; }
                }
            }
            long savedAt = System.currentTimeMillis();
            // Uses the file's last-modified time only when the path is non-empty and the file
            // exists; otherwise the save time is the current time.
            if (filePath != null && !filePath.isEmpty()) {
                File f = new File(filePath);
                if (f.exists()) savedAt = f.lastModified();
            }
            return new AppMetadata(-14736852, pageCount, currentPage, savedAt, -1, "1.7.0");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unwraps a top-level sdkData that is a scalar and returns it as a string. Empty or null
     * input, JSON that fails to parse, a root that is not an object, or an sdkData that is not a
     * scalar all return json unchanged.
     */
    public String extractSdkData(String json) {
        if (json == null || json.isEmpty()) return json;
        try {
            JsonMap root = JsonTextParser.parse(json).getAsObject();
            if (root.has("sdkData")) {
                JsonValue el = root.get("sdkData");
                if (el instanceof JsonScalar) return root.get("sdkData").getAsString();
            }
            if (root.has("boardId")) return json;
        } catch (Exception e) {}
        return json;
    }

    /**
     * The order of checks matters: a document holding boardId, sdkData and appMetadata is read as
     * V1 because that test runs first. Null or empty input, parse failures and layouts that match
     * none of the tests return null.
     */
    public AppMetadata parse(String sdkData, String filePath) {
        if (sdkData == null || sdkData.isEmpty()) return null;
        try {
            JsonMap root = JsonTextParser.parse(sdkData).getAsObject();
            if (root.has("boardId") && root.has("appMetadata"))  return parseMetadataV1(root);
            if (root.has("sdkData")  && root.has("appMetadata")) return parseMetadataV0(root);
            if (root.has("boardId")  && root.has("boardList"))   return parseDoodleData(root, filePath);
        } catch (Exception e) {}
        return null;
    }
}
