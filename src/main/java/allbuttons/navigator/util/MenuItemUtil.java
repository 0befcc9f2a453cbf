/*
 * Turns a menu item alignment into the index of its radio button: left 0, centre 1, right 2.
 */
package allbuttons.navigator.util;

import java.util.Arrays;
import java.util.List;

/**
 * Helpers for the menu item settings.
 */
public class MenuItemUtil {

	/**
	 * The alignments in the order of their indexes.
	 */
	private static final List<String> ALIGNMENTS = Arrays.asList("left", "centre", "right");

	/**
	 * @param alignment
	 *            The alignment of the item labels.
	 * @return 0 for left, 1 for centre, 2 for right and -1 for anything else.
	 */
	public static int getAlignmentIndex(String alignment) {
		return ALIGNMENTS.indexOf(alignment);
	}

}
