/*
 * Persisted root that holds the list of boards, the id of one board and a type that defaults to
 * TYPE_BOARD, the only type defined here.
 */
package com.tool.doodlesdk.bean;

import java.util.List;

import unnamed.Persisted;

public class DoodleData {

    public static final int TYPE_BOARD = 1;

    @Persisted
    public List<BoardInfo> boardList;
    @Persisted
    public String boardId;
    @Persisted
    public int type = TYPE_BOARD;

    @Override
    public String toString() {
        return "DoodleData{" +
                "boardList=" + boardList +
                ", boardId='" + boardId + '\'' +
                ", type=" + type +
                '}';
    }
}
