/*
 * Starts with every entry of initialExtras put into its own map.
 */
package unnamed

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }
}
