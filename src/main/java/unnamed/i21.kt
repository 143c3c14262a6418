package unnamed

/** The shrunk name of a two-parameter base that g21 joins (it declares no members here). */
interface i21<T, V>
