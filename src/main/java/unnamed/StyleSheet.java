/*
 * A selector-to-properties table whose resolve rewrites each url(...) value against a base URL,
 * for one rule or, when given null, for every rule.
 */
package unnamed;

import java.net.*;
import java.util.*;

class StyleSheet extends Hashtable {

    Hashtable getProperty(Object key) {
	return (Hashtable) get(key);
    }

    void resolve(Hashtable rule, String base) throws MalformedURLException {
	for (Object each : rule == null ? values() : Collections.singleton(rule)) {
	    Hashtable props = (Hashtable) each;
	    for (Object name : props.keySet()) {
		String value = (String) props.get(name);
		int start = value.indexOf("url(") + 4, end = value.indexOf(')', start);
		// When url( is absent, indexOf gives -1, so start is 3 and the test fails.
		if (start > 3 && end > 0) {
		    props.put(name, value.substring(0, start) + new URL(new URL(base), value.substring(start, end))
			    + value.substring(end));
		}
	    }
	}
    }
}
