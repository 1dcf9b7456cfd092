/*
 * A Node with an edge box, a width and height, text and an image, each held as set; the size
 * starts at zero by zero.
 */
package unnamed;

class InlineElement extends Node {

    Box box = new Box();

    Size size = new Size(0, 0);

    String text;

    Bitmap image;

    Box getBox() {
	return box;
    }

    int getWidth() {
	return size.width;
    }

    int getHeight() {
	return size.height;
    }

    void setSize(Size size) {
	this.size = size;
    }

    void setText(String text) {
	this.text = text;
    }

    void setImage(Bitmap image) {
	this.image = image;
    }
}
