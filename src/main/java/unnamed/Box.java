/*
 * Keeps edge values in an array; getEdge reads one by index.
 */
package unnamed;

class Box {

    int[] edges = new int[4];

    int getEdge(int i) {
	return edges[i];
    }
}
