package unnamed

/** The bottom bar's "+": adding a page is the VIP feature MULTI_PAGE. */
typealias AddPageClickAction = MultiPageVipAction
