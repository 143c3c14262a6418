package unnamed

typealias a13 = okio.Timeout
