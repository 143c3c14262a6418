package unnamed

typealias kk = okio.Buffer
