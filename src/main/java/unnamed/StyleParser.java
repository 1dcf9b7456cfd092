/*
 * Parses style text into a StyleSheet keyed by selector text, each selector mapped to a table of
 * property names and values.
 */
package unnamed;

import java.io.*;
import java.util.*;
import java.util.regex.*;

class StyleParser {

    static final StyleParser INSTANCE = new StyleParser();

    static StyleParser getInstance() {
	return INSTANCE;
    }

    StyleSheet parse(Reader r, InputStream in, RenderContext ctx, String location) {
	StyleSheet sheet = new StyleSheet();
	for (Scanner rules = new Scanner(r).useDelimiter("}"); rules.hasNext();) {
	    String[] rule = rules.next().split("\\{");
	    // Chunks without exactly one opening brace, such as the text after the last closing brace,
	    // are skipped.
	    if (rule.length == 2) {
		Hashtable props = new Hashtable();
		Matcher decl = Pattern.compile("([^:;]+):([^;]*)").matcher(rule[1]);
		while (decl.find()) {
		    props.put(decl.group(1).trim(), decl.group(2).trim());
		}
		sheet.put(rule[0].trim(), props);
	    }
	}
	return sheet;
    }
}
