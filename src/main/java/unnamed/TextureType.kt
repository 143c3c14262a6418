/*
 * Lets texture code name the ColorInfo type as TextureType; both are one type.
 */
package unnamed

typealias TextureType = ColorInfo
