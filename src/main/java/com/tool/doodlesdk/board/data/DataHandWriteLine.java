/*
 * One handwritten stroke as a board item of type 0. It holds color, width, scale, a hidden flag,
 * an eraser flag, a brush mode, offsets and a list of points. It is filled either from a
 * PlainStroke drawing (mode 0) or a SmoothBrushStroke drawing (mode 2), or from JSON. It writes
 * itself back to JSON through buildJsonData and replays itself through convertToMotionEvent as one
 * down event, move events and one up event.
 */
package com.tool.doodlesdk.board.data;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DownEvent;
import unnamed.DrawOperation;
import unnamed.MotionEvent;
import unnamed.MoveEvent;
import unnamed.PlainStroke;
import unnamed.PointData;
import unnamed.SmoothBrushStroke;
import unnamed.StrokePoint;
import unnamed.UpEvent;

public final class DataHandWriteLine extends DataBase {

    public int color;
    public int width;
    public float scale;
    public boolean hidden;
    public boolean eraser;
    public int sharpMode;
    /**
     * The list is final and reused; buildFromShape clears it before filling it again.
     */
    public final LinkedList<PointData> points = new LinkedList<>();
    public int xOffset;
    public int yOffset;

    public DataHandWriteLine() {
        super();
        type = 0;
    }

    @Override
    public final DataBase buildFromShape(DrawOperation shape) {
        // A shape of any other kind leaves every field unchanged.
        if (shape instanceof PlainStroke) {
            PlainStroke stroke = (PlainStroke) shape;

            points.clear();
            // Each build takes a new time-based seq, so building again gives a different seq.
            seq = getReportSeq();
            color = stroke.color;
            scale = stroke.scale;
            // Width and offsets are cut to int, so a width of 2.7 becomes 2.
            width = (int) stroke.width;
            hidden = false;
            eraser = stroke.eraser;
            sharpMode = 0;
            xOffset = (int) stroke.xOffset;
            yOffset = (int) stroke.yOffset;

            for (StrokePoint point : stroke.points) {
                int x = (int) point.startX;
                int y = (int) point.startY;
                // The first point takes the stroke's hidden flag, and later points take their own.
                if (points.size() == 0) {
                    points.add(new PointData(x, y, stroke.hidden));
                } else {
                    points.add(new PointData(x, y, point.hidden));
                }
            }
        } else if (shape instanceof SmoothBrushStroke) {
            SmoothBrushStroke stroke = (SmoothBrushStroke) shape;

            points.clear();
            seq = getReportSeq();
            color = stroke.color;
            scale = stroke.scale;
            width = (int) stroke.width;
            hidden = false;
            eraser = stroke.eraser;
            sharpMode = 2;
            xOffset = (int) stroke.xOffset;
            yOffset = (int) stroke.yOffset;

            // This branch copies pendingPoints, where the plain stroke branch copies points.
            for (StrokePoint point : stroke.pendingPoints) {
                int x = (int) point.startX;
                int y = (int) point.startY;
                if (points.size() == 0) {
                    points.add(new PointData(x, y, stroke.hidden));
                } else {
                    points.add(new PointData(x, y, point.hidden));
                }
            }
        }
        return this;
    }

    /**
     * json must be non-null, because the reads below use jsonContent, which the base constructor
     * parses.
     */
    public DataHandWriteLine(JSONObject json) throws JSONException {
        super(0, json);

        // The JSON color is RGBA, so it is turned back into Android ARGB.
        color = transToAndroidColor(jsonContent.getInt("color"));
        width = jsonContent.getInt("width");
        // scale is optional. optDouble returns NaN when the key is missing, so scale becomes NaN.
        scale = (float) jsonContent.optDouble("scale");
        // hidden and isEraser are stored as 1 for true; any other number reads as false.
        hidden = 1 == jsonContent.getInt("hidden");
        eraser = 1 == jsonContent.getInt("isEraser");
        sharpMode = jsonContent.optInt("sharpMode");
        xOffset = jsonContent.getInt("xOffset");
        yOffset = jsonContent.getInt("yOffset");

        JSONArray pointArray = jsonContent.getJSONArray("points");
        for (int i = 0; i < pointArray.length(); i++) {
            JSONObject pointJson = pointArray.getJSONObject(i);
            PointData data = new PointData();
            data.seq = pointJson.getLong("seq");
            data.x = pointJson.getInt("x");
            data.y = pointJson.getInt("y");
            points.add(data);
            // The item's seq becomes the first point's seq and replaces the top-level seq the base
            // read. With no points, the top-level value stays.
            if (i == 0) {
                seq = data.getSeq();
            }
        }
    }

    @Override
    public final JSONObject buildJsonData() throws JSONException {
        // Starts from the base object and adds the stroke fields to its content object.
        JSONObject requestData = super.buildJsonData();
        JSONObject content = requestData.getJSONObject("content");

        // Color goes out as RGBA, the reverse of the constructor's conversion.
        content.put("color", transToJsonColor(color));
        content.put("width", width);
        content.put("scale", scale);
        content.put("hidden", hidden ? 1 : 0);
        content.put("isEraser", eraser ? 1 : 0);
        content.put("sharpMode", sharpMode);
        content.put("xOffset", xOffset);
        content.put("yOffset", yOffset);

        JSONArray pointArray = new JSONArray();
        for (PointData point : points) {
            pointArray.put(point.buildJsonData());
        }
        content.put("points", pointArray);

        // As a side effect, the content text is also kept in the content field.
        this.content = content.toString();
        return requestData;
    }

    @Override
    public final List<MotionEvent> convertToMotionEvent() {
        // The first point becomes a down event, middle points become moves, and the last becomes
        // an up. Every later event carries downSeq, which ties it to its down.
        final List<MotionEvent> events = new LinkedList<>();

        long downSeq = 0;
        for (int i = 0, size = points.size(); i < size; i++) {
            PointData point = points.get(i);

            if (i == 0) {
                downSeq = point.getSeq();
                DownEvent downEvent = new DownEvent(point.getSeq(), point.x, point.y,
                        scale, color, width, eraser, xOffset, yOffset);
                // The hidden flag becomes visible = false on the down event, and sharpMode becomes
                // its toolType.
                downEvent.visible = !hidden;
                downEvent.toolType = sharpMode;
                events.add(downEvent);
            } else {
                // A single point gives only a down event with no up, and two points give a down
                // then an up.
                if (size - 1 == i) {
                    UpEvent upEvent = new UpEvent(point.getSeq(), downSeq, point.x, point.y);
                    upEvent.eraser = eraser;
                    events.add(upEvent);
                } else {
                    MoveEvent moveEvent = new MoveEvent(point.getSeq(), downSeq, point.x, point.y);
                    moveEvent.eraser = eraser;
                    events.add(moveEvent);
                }
            }
        }
        return events;
    }

    @Override
    public final String toString() {
        return "DataHandWriteLine{" +
                "color=" + color +
                ", width=" + width +
                ", scale=" + scale +
                ", xOffset=" + xOffset +
                ", yOffset=" + yOffset +
                ", hidden=" + hidden +
                ", isEraser=" + eraser +
                ", sharpMode=" + sharpMode +
                '}';
    }
}
