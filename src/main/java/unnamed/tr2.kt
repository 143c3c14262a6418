package unnamed

import kotlinx.coroutines.Job

typealias tr2 = Job
