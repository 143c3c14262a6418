/*
 * Base record for one board item that is stored and exchanged as JSON; subclasses set type and add
 * content. An item is built from a drawing through buildFromShape, read from JSON through the
 * (type, json) constructor, or made from type, seq and board id. buildJsonData writes type, seq
 * and boardId at the top level plus a content object that holds boardId, which subclasses extend.
 * convertToMotionEvent lets subclasses replay the item as touch events. The two trans methods move
 * colors between Android ARGB and JSON RGBA.
 */
package com.tool.doodlesdk.board.data;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import unnamed.DrawOperation;
import unnamed.MotionEvent;
import unnamed.Persisted;
import unnamed.TimeUtil;

public class DataBase {

    @Persisted
    protected int type;
    /**
     * Parsed content object. Only the JSON constructor sets it, and subclass constructors read it.
     */
    JSONObject jsonContent;
    @Persisted
    protected long seq;

    /**
     * "0" is used when an item has no board.
     */
    @Persisted
    protected String boardId = "0";

    @Persisted
    protected String content;

    public static long getReportSeq() {
        // The current time serves as the sequence number.
        return TimeUtil.now();
    }

    /**
     * 结合一些数据，创造对应的具体的Board数据类型
     */
    public DataBase buildFromShape(DrawOperation shape) {
        // The base returns itself unchanged; subclasses fill their fields from the shape.
        return this;
    }

    public JSONObject buildJsonData() throws JSONException {
        JSONObject requestData = new JSONObject();
        requestData.put("type", type);
        requestData.put("seq", seq);
        requestData.put("boardId", boardId);

        JSONObject content = new JSONObject();
        content.put("boardId", boardId);
        requestData.put("content", content);
        return requestData;
    }

    public List<MotionEvent> convertToMotionEvent() {
        // The base has no events to replay.
        return null;
    }

    public String getBoardId() {
        return boardId;
    }

    public String getContent() {
        return content;
    }

    public long getSeq() {
        return seq;
    }

    public DataBase setBoardId(String boardId) {
        this.boardId = boardId;
        return this;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public int getType() {
        return type;
    }

    // ARGB -> RGBA
    public int transToJsonColor(int androidColor) {
        // Example: 0x80FF0000 gives alpha 0x80, and the shift gives 0xFF000000, which combine to
        // 0xFF000080.
        int temp = (androidColor >> 24) & 0xff;
        int temp2 = androidColor << 8;

        return temp2 | temp;
    }

    // RGBA -> ARGB
    public int transToAndroidColor(int jsonColor) {
        int temp = (jsonColor & 0xff);
        // The unsigned shift keeps the top byte zero. For example, 0xFF000080 gives 0x80000000 |
        // 0x00FF0000 = 0x80FF0000, which undoes transToJsonColor.
        int temp2 = jsonColor >>> 8;

        return temp << 24 | temp2;
    }

    public DataBase() {
    }

    public DataBase(int type, JSONObject json) throws JSONException {
        // A null json leaves the defaults: type 0, seq 0, boardId "0", and jsonContent null.
        if (json == null) {
            return;
        }
        this.type = type;
        seq = json.optLong("seq", 0);
        // content holds JSON as a string, so it is parsed again. getString throws if the key is
        // missing, and the cast throws if the text is not an object.
        String contentString = json.getString("content");
        jsonContent = (JSONObject) new JSONTokener(contentString).nextValue();
        boardId = jsonContent.optString("boardId");
        // optString gives empty text for a missing key, and a JSON null can come back as the text
        // null, so both map to "0".
        if (TextUtils.isEmpty(boardId) || "null".equals(boardId)) {
            boardId = "0";
        }
    }

    public DataBase(int type, long seq, String boardId) {
        this.type = type;
        this.seq = seq;
        this.boardId = boardId;
    }
}
