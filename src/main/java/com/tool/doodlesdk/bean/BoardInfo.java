/*
 * Persisted state for one drawing board: view scale and offsets, background color, texture and the
 * list of drawn items. Identity rests on boardId alone. equals and hashCode use only boardId, so
 * two boards with the same id match in sets and lists whatever their content. boardId must be
 * non-null for both methods to work.
 */
package com.tool.doodlesdk.bean;

import com.tool.doodlesdk.board.data.DataBase;

import java.util.List;

import unnamed.Persisted;

public class BoardInfo {
    @Persisted
    public String boardId;
    @Persisted
    public float scale;
    @Persisted
    public int xOffset;
    @Persisted
    public int yOffset;
    @Persisted
    public float lastScale;
    /**
     * Default is opaque ARGB with alpha 0xFF. volatile makes a write on one thread visible to
     * reads on another.
     */
    @Persisted
    public volatile int backgroundColor = 0xFF1F222C;
    @Persisted
    public volatile int textureType = 0;

    @Persisted
    public List<DataBase> dataList;

    /**
     * Only the id is set; scale, offsets and dataList start as 0 or null.
     */
    public BoardInfo(String boardId) {
        this.boardId = boardId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BoardInfo)) return false;

        BoardInfo boardInfo = (BoardInfo) o;
        return boardId.equals(boardInfo.boardId);
    }

    @Override
    public int hashCode() {
        return boardId.hashCode();
    }

    @Override
    public String toString() {
        // The background color prints as eight hex digits, for example 0xFF1F222C.
        return "BoardInfo{" +
                "boardId='" + boardId + '\'' +
                ", scale=" + scale +
                ", xOffset=" + xOffset +
                ", yOffset=" + yOffset +
                ", lastScale=" + lastScale +
                ", backgroundColor=" + String.format("0x%08X", backgroundColor) +
                ", textureType=" + textureType +
                ", dataList=" + dataList +
                '}';
    }
}
