/*
 * A touch point with coordinates, a hidden flag and a seq value; the value constructor stamps seq
 * with TimeUtil.now(), while the empty constructor leaves every field at zero or false.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PointData {
    public long seq;
    public int x;
    public int y;
    public boolean hidden;

    public PointData() {
    }

    public PointData(int x, int y, boolean hidden) {
        this.seq = TimeUtil.now();
        this.x = x;
        this.y = y;
        this.hidden = hidden;
    }

    public long getSeq() {
        return seq;
    }

    /**
     * Writes only seq, x and y; the JSON object has no hidden key.
     */
    public JSONObject buildJsonData() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("seq", seq);
        json.put("x", x);
        json.put("y", y);
        return json;
    }
}
