/*
 * Holds an image and a renderer, each replaced by its setter.
 */
package unnamed;

class Background {

    Bitmap image;

    Renderer renderer;

    void setImage(Bitmap image) {
	this.image = image;
    }

    void setRenderer(Renderer renderer) {
	this.renderer = renderer;
    }
}
