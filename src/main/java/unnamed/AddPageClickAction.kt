package unnamed

/** Adding a page is a VIP feature once there is more than one page. */
typealias AddPageClickAction = MultiPageVipAction
