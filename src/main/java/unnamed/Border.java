/*
 * A Background with no added members; Node keeps one as its border.
 */
package unnamed;

class Border extends Background {
}
