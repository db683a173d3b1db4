/*
 * Direction of a wildcard bound. TypeArgumentWrapper maps '+' to UPPER_BOUND and '-' to
 * LOWER_BOUND.
 */
package classindex;

public enum BoundKind {

   UPPER_BOUND,
   LOWER_BOUND;

}
