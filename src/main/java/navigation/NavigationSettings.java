/*
 * Has no fields or methods, so an instance carries no state.
 */
package navigation;

public class NavigationSettings {
}
