/*
 * Has no fields or methods, so an instance carries no state.
 */
package login;

public class LoginRegisterFieldsConfig {
}
