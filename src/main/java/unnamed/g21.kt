/*
 * Joins i21<T, V> and j21 into one type and declares nothing else.
 */
package unnamed

interface g21<T, V> : i21<T, V>, j21
