/*
 * Exposes foundation's internal DefaultDebugIndication as a_4; the suppressions grant access to
 * that internal member.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.DefaultDebugIndication
import androidx.compose.foundation.Indication

object z20 {
    /** foundation's DefaultDebugIndication. */
    @JvmField val a_4: Indication = DefaultDebugIndication
}
