/*
 * Immutable holder for a saved file's metadata: background color, page count, current page index,
 * save time, a version number and an app version string. All six are set once in the constructor
 * and printed together by toString.
 */
package unnamed;

/**
 * 文件元数据封装类。
 *
 * <p><b>字段说明：</b>
 * <ul>
 *   <li>backgroundColor：背景颜色</li>
 *   <li>pageCount：总页数</li>
 *   <li>currentPageIndex：当前页索引</li>
 *   <li>saveTime：保存时间</li>
 *   <li>version：版本号</li>
 * </ul>
 */
public final class FileMetadata {
    /**
     * Declared first, but passed as the fifth constructor argument, after saveTime.
     */
    public final int version;

    /** 背景颜色 */
    public final int backgroundColor;

    /** 总页数 */
    public final int pageCount;

    /** 当前页索引 */
    public final int currentPageIndex;

    /** 保存时间 */
    public final long saveTime;

    /** 生成该文件的应用版本 */
    public final String appVersion;

    /**
     * No range checks are made, so the page count and index are stored as given, and the int
     * arguments must be passed in exactly this order.
     */
    public FileMetadata(int backgroundColor, int pageCount, int currentPageIndex, long saveTime, int version, String appVersion) {
        this.backgroundColor = backgroundColor;
        this.pageCount = pageCount;
        this.currentPageIndex = currentPageIndex;
        this.saveTime = saveTime;
        this.version = version;
        this.appVersion = appVersion;
    }

    @Override
    public String toString() {
        // appVersion is wrapped in single quotes, so a null value prints as 'null'.
        return "FileMetadata{" +
                "backgroundColor=" + backgroundColor +
                ", pageCount=" + pageCount +
                ", currentPageIndex=" + currentPageIndex +
                ", saveTime=" + saveTime +
                ", version=" + version +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }
}
