/*
 * Shared state for loads: the stream source, the collected style sheets, and an Observable whose
 * refresh marks it changed and notifies observers.
 */
package unnamed;

import java.util.*;

class RenderContext extends Observable {

    StreamSource streams = new StreamSource();

    Vector styleSheets = new Vector();

    StreamSource getStreamSource() {
	return streams;
    }

    Object getErrorHandler() {
	return null;
    }

    void addStyleSheet(StyleSheet sheet) {
	styleSheets.addElement(sheet);
    }

    void refresh() {
	setChanged();
	notifyObservers();
    }
}
