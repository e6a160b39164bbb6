package core;

/**
 * A page of the app, looked up by its type with AppConfig.findPageWithType.
 */
public class Page {
	private String type;

	public Page(String type) {
		this.type = type;
	}

	public boolean isOfType(String type) {
		// A null argument throws NullPointerException; a page whose own type is null matches no
		// type.
		return type.equals(this.type);
	}

}
