/*
 * A mutable pair of int width and height.
 */
package unnamed;

class Size {

    int width, height;

    Size(int width, int height) {
	this.width = width;
	this.height = height;
    }
}
