/*
 * Describes one saved doodle file by its path and metadata. createFromPath copies the background
 * color, page count, current page, version and save time from a FileMetadata when one is given;
 * otherwise these values stay zero. The display name and the id both come from the last path
 * segment, which has the form name@@id.ext. getFileName returns the part before the last @@, and
 * getFileUuid returns the part after it.
 */
package com.tool.doodlesdk.bean;

import unnamed.FileMetadata;

public class DoodleFile {
    private String filePath;
    private long fileTime;
    private int backgroundColor;
    private int pageCount;
    private int currentPageIndex;
    private int version;

    public DoodleFile() {
    }

    public static DoodleFile createFromPath(String filePath, FileMetadata metaData, String fileId) {
        final DoodleFile dest = new DoodleFile();
        dest.filePath = filePath;
        if (metaData != null) {
            dest.backgroundColor = metaData.backgroundColor;
            dest.pageCount = metaData.pageCount;
            dest.currentPageIndex = metaData.currentPageIndex;
            dest.version = metaData.version;
            dest.fileTime = metaData.saveTime;
        }
        return dest;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public String getFileName() {
        // filePath must be non-null. A value with no slash is returned whole, with any extension
        // or @@ part kept.
        String name = filePath;
        if (name.contains("/")) {
            // The last segment must contain a dot. For /a/b/note@@x1.db this gives note@@x1, and
            // then note.
            name = name.substring(name.lastIndexOf("/") + 1, name.lastIndexOf("."));
            if (name.contains("@@")) {
                return name.substring(0, name.lastIndexOf("@@"));
            }
        }
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileTime() {
        return fileTime;
    }

    public String getFileUuid() {
        String id = "";
        if (filePath == null || filePath.isEmpty()) {
            return id;
        }
        // A bare value with no slash and no @@ is taken to be the id itself.
        if (!filePath.contains("/") && !filePath.contains("@@")) {
            return filePath;
        }
        // A value with only one of slash or @@ yields empty text. For /a/b/note@@x1.db the id is
        // x1.
        if (filePath.contains("/") && filePath.contains("@@")) {
            String temp = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."));
            id = temp.substring(temp.lastIndexOf("@@") + "@@".length());
        }
        return id;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getVersion() {
        return version;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileTime(long fileTime) {
        this.fileTime = fileTime;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "DoodleFile{" +
                "filePath='" + filePath + '\'' +
                ", fileTime=" + fileTime +
                ", backgroundColor=" + backgroundColor +
                ", pageCount=" + pageCount +
                ", currentPageIndex=" + currentPageIndex +
                ", version=" + version +
                '}';
    }
}
