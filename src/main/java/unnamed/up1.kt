package unnamed

/** Graphics' Outline, as ContentBrushDrawer names it: only its nested generic (path) outline [a] (a typealias can't carry the nested class). */
interface up1 {
    interface a
}
