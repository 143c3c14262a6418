/*
 * Each function returns one ColorScheme colour as its packed Long, which the Long-taking helpers
 * rebuild with Color(toULong()).
 */
package unnamed

import androidx.compose.material3.ColorScheme


fun ColorScheme.a(): Long = background.value.toLong()

fun ColorScheme.m(): Long = onSurface.value.toLong()

fun ColorScheme.n(): Long = onSurfaceVariant.value.toLong()

fun ColorScheme.s(): Long = primary.value.toLong()

fun ColorScheme.z(): Long = surfaceVariant.value.toLong()

fun ColorScheme.b(): Long = error.value.toLong()

fun ColorScheme.x(): Long = surface.value.toLong()
