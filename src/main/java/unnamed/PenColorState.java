/*
 * Holds a board's background colour and texture mode in memory and copies both into or out of a
 * BoardInfo; restoreFrom with null changes nothing and returns false.
 */
package unnamed;

import com.tool.doodlesdk.bean.BoardInfo;

/**
 * The board background's colour and texture type (mode), kept per board in its BoardInfo.
 */
public final class PenColorState {
    /**
     * A new board starts with this opaque dark colour and mode 0 until restoreFrom replaces them.
     */
    private int color = 0xFF1F222C;
    private int mode;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void saveTo(BoardInfo info) {
        info.backgroundColor = color;
        info.textureType = mode;
    }

    public boolean restoreFrom(BoardInfo info) {
        if (info == null) {
            return false;
        }
        color = info.backgroundColor;
        mode = info.textureType;
        return true;
    }
}
