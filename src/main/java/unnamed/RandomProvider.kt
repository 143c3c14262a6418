/*
 * Returns the calling thread's ThreadLocalRandom as the Random, so threads do not share one
 * generator.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomProvider : PlatformRandomBase() {
    override fun random(): Random {
        val current: ThreadLocalRandom = ThreadLocalRandom.current()
        return current
    }
}
