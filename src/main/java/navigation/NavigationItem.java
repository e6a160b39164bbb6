/*
 * Has no fields or methods, so equals falls back to identity.
 */
package navigation;

public class NavigationItem {
}
