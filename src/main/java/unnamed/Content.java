/*
 * A Background with no added members; ContentNode keeps one as its content.
 */
package unnamed;

class Content extends Background {
}
