/*
 * Template keys that several parts of the program name.
 */
package allbuttons.navigator.constants;

/**
 * Holds the shared template keys.
 */
public final class Constants {

	/**
	 * The keys of the sub-menu fonts of both mouse states, which share one size.
	 */
	public static final String[] SUB_MENU_FONT = { "font_active", "font_non_active" };

	/**
	 * Not constructed.
	 */
	private Constants() {
	}

}
