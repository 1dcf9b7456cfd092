/*
 * Marker type with no methods, stored by Background.setRenderer.
 */
package unnamed;

interface Renderer {
}
