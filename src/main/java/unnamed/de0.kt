package unnamed

typealias de0 = EventLoop
