/*
 * Holds a style-sheet location, read back through getLocation.
 */
package unnamed;

class StyleSource {

    static final String DEFAULT_TYPE = "text/css";

    String location;

    StyleSource(String location, String type) {
	this.location = location;
    }

    String getLocation() {
	return location;
    }
}
