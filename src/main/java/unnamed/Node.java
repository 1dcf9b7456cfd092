/*
 * Base element with background and border slots; recalculate only marks it as needing layout.
 */
package unnamed;

class Node {

    Background background = new Background();

    Border border = new Border();

    boolean needsLayout;

    Background getBackground() {
	return background;
    }

    Border getBorder() {
	return border;
    }

    void recalculate() {
	needsLayout = true;
    }
}
