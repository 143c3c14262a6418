/*
 * A read-only Map that also exposes a ParamSpec through spec.
 */
package unnamed

interface ParametricMap<K, V> : Map<K, V> {
    val spec: ParamSpec
}
