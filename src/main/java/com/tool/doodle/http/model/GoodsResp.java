/*
 * Describes one purchasable item from a response, whose display field may carry a JSON object with
 * a note, an original price and a label. getLabel, getNotes and getOriginPrice each parse display
 * again on every call, through JsonParser into GoodsExtra. Each falls back to empty text or -1
 * when display is empty, does not start with a brace, or fails to parse. getPrice and
 * getOriginPriceStr turn an integer price into text with the 元 unit through BoolFormatter.
 */
package com.tool.doodle.http.model;

import android.text.TextUtils;

import unnamed.BoolFormatter;
import unnamed.JsonParser;
import unnamed.TextUtil;

public class GoodsResp {
    public String id;
    public String type;
    public int amount;
    public Boolean isdefault;
    public String notes;
    public String name;
    public String display;
    public int originPrice;

    public static class GoodsExtra {
        public String notes;
        public int price;
        public String label;
    }

    public String getLabel() {
        if (!TextUtils.isEmpty(display) && display.startsWith("{")) {
            String label = "";
            try {
                // A parse failure is caught below, so label stays as the empty text set above.
                GoodsExtra extra = (GoodsExtra) JsonParser.getInstance().fromJson(GoodsExtra.class, display);
                label = extra.label;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A parsed object with no label also yields empty text.
            return label != null ? label : "";
        }
        return "";
    }

    public String getNotes() {
        if (!TextUtils.isEmpty(display) && display.startsWith("{")) {
            try {
                GoodsExtra extra = (GoodsExtra) JsonParser.getInstance().fromJson(GoodsExtra.class, display);
                return extra.notes;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public int getOriginPrice() {
        if (!TextUtils.isEmpty(display) && display.startsWith("{")) {
            try {
                GoodsExtra extra = (GoodsExtra) JsonParser.getInstance().fromJson(GoodsExtra.class, display);
                return extra.price;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // -1 marks "no original price"; getOriginPriceStr checks for this value.
        return -1;
    }

    public String getOriginPriceStr() {
        int price = getOriginPrice();
        // Prevents an item without an original price from showing as "-1元".
        if (price == -1) {
            return "";
        }
        return BoolFormatter.withUnit(TextUtil.toText(""+price), "元");
    }

    public String getPrice() {
        return BoolFormatter.withUnit(TextUtil.toText(""+amount), "元");
    }
}
