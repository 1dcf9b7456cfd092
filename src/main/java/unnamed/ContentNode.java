/*
 * A Node with a Content slot besides its background and border.
 */
package unnamed;

class ContentNode extends Node {

    Content content = new Content();

    Content getContent() {
	return content;
    }
}
