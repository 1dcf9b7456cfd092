/*
 * Opens a location as a URL stream, returning null when the resource is not found.
 */
package unnamed;

import java.io.*;
import java.net.URL;

class StreamSource {

    InputStream openStream(String location) throws IOException {
	try {
	    return new URL(location).openStream();
	} catch (FileNotFoundException e) {
	    return null;
	}
    }
}
